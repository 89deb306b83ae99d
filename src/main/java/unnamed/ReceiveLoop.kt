package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The receive side of a live sync session, delivering to [target].
 * Left for the sync issue (#10): the protocol it speaks is not in the tree, so it completes at once.
 */
class ReceiveLoop(
    @JvmField val receives: Boolean,
    @JvmField val manager: ConnectionManager,
    @JvmField val target: SyncTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
    }
}
