package unnamed

import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.client.request.bearerAuth
import io.ktor.websocket.Frame
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * The receive side of a live sync session: a WebSocket to the server's EVENTS (ws for an http
 * server, wss for https) on which the server tells of each stored change; each message starts a
 * pull, whose progress goes to the session's flow. A lost connection is opened again.
 */
class ReceiveLoop(
    @JvmField val receives: Boolean,
    @JvmField val manager: ConnectionManager,
    @JvmField val target: SyncTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        if (!receives) return
        val orchestrator = manager.manager
        val client = orchestrator.services.root().config { install(WebSockets) }
        try {
            while (true) {
                val settings = orchestrator.preferences.captureSettings()
                try {
                    client.webSocket(endpoint(settings.serverUrl, "EVENTS").replaceFirst("http", "ws"), request = { bearerAuth(settings.authToken) }) {
                        for (frame in incoming) {
                            if (frame is Frame.Text) SyncRounds.mutex.withLock { ServerUpdatesSync.pull(orchestrator, target) { collector.emit(it) } }
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    currentCoroutineContext().ensureActive()
                    collector.emit(SyncProgress("Live connection lost: ${e.message}"))
                }
                delay(5_000)
            }
        } finally {
            client.close()
        }
    }
}
