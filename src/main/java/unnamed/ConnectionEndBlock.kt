package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow connect returns when it stops early: kind 9 for a blank server address, 10 when
 * prepare failed, 11 when the server did not accept the token. Left for the sync issue (#10): what these
 * flows emit is not in the tree, so they complete without a value.
 */
class ConnectionEndBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
    }
}
