package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The send side of a live sync session, run every [period] on the manager's dispatcher.
 * Left for the sync issue (#10): the protocol it speaks is not in the tree, so it completes at once.
 */
class SyncLoop(
    @JvmField val sends: Boolean,
    @JvmField val receives: Boolean,
    @JvmField val manager: ConnectionManager,
    @JvmField val period: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
    }
}
