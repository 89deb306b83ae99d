package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

/** The dispatcher the remote sync steps send their requests on. */
object AppDispatchers {
    @JvmField
    val io = Dispatchers.IO
}

/** The request flow of a remote step: it sends its request once it is collected. */
typealias RequestFlow = FlowBlock

/** Runs a remote step's request flow and gives the server's answer; a refused request throws. */
suspend fun wrapResult(flow: Flow<Any?>): Any? = flow.single()

/**
 * Sends [body] to the sync server set in [settings], under [endpoint], with the settings' token,
 * and gives the server's JSON answer. An answer that is not a success throws.
 */
suspend fun postToServer(client: HttpClient, settings: RouteIndex, endpoint: String, body: String): JsonElement {
    val response = client.post(settings.serverUrl.trimEnd('/') + "/" + endpoint) {
        bearerAuth(settings.authToken)
        contentType(ContentType.Application.Json)
        setBody(body)
    }
    val answer = response.bodyAsText()
    check(response.status.isSuccess()) { "$endpoint: ${response.status} $answer" }
    return Json.parseToJsonElement(answer.ifBlank { "null" })
}

/**
 * The body of the remote data sources' request flows: sends [request] as JSON, on [context], to
 * the endpoint that [kind] stands for on the server set in the app's settings, and emits the
 * server's answer. The client comes from [client]; the two other suppliers are the data sources'
 * DAOs.
 */
class RemoteRequestBlock(
    @JvmField val client: ServiceFactory,
    @JvmField val baseUrl: ContinuationFunction,
    @JvmField val authToken: ContinuationFunction,
    @JvmField val context: CoroutineContext,
    @JvmField val request: Any,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val endpoint = when (kind.toInt()) {
            13 -> "COPY_ITEMS"
            17 -> "RENAME_TAG"
            else -> throw IllegalArgumentException("request kind $kind has no endpoint")
        }
        val body = Json.encodeToString(serializer(request.javaClass), request)
        val settings = LinkoraDatabaseProvider.provideScopeProvider().config()
        collector.emit(withContext(context) { postToServer(client.invoke() as HttpClient, settings, endpoint, body) })
    }
}
