package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.http.isSuccess

/** Holds the supplier of the HTTP client for the live connection. */
class ScopedResource(@JvmField val client: ServiceFactory) {
    /** Asks [url] whether the server takes [token]; true when it answers with a success. */
    suspend fun authenticate(url: String, token: String): Boolean =
        (client.invoke() as HttpClient).get(url) { bearerAuth(token) }.status.isSuccess()
}
