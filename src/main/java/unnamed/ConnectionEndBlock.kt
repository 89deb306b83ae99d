package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow connect returns when it stops early: kind 9 for a blank server address, 10 when
 * prepare failed, 11 when the server did not accept the token. It emits the reason once.
 */
class ConnectionEndBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(SyncProgress(when (kind.toInt()) {
            9 -> "No server address is set"
            10 -> "The connection could not be prepared"
            else -> "The server did not accept the token"
        }))
    }
}
