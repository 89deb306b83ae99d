package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIO

/** The app's HTTP engine and the one client built on it. */
class AppServices {
    @JvmField
    val engine: HttpClientEngine = CIO.create()

    @JvmField
    val module: HttpClient = HttpClient(engine)

    fun root(): HttpClient = module

    fun provide(): HttpClient = module

    /** Readies the client for a connection; the one client is made with the container, so none is due. */
    suspend fun prepare(force: Boolean) = Unit
}
