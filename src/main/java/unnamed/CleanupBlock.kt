package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ends a connection attempt that did not get through: when its flow completes, the manager
 * disconnects (the only place connectedState turns false). The continuation and kind are the
 * decompiled lambda's and are not read.
 */
class CleanupBlock(
    @JvmField val manager: ConnectionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        manager.disconnect()
    }
}
