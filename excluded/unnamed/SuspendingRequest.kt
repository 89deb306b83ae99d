/*
 * Starts collecting one of the host's streams into a StateCollector built from the same arguments,
 * with kind choosing both the stream and the collector's tag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendingRequest(
    private val host: StreamHost,
    private val arg1: ValueHolder,
    private val arg2: ValueHolder,
    private val scope: CoroutineScope,
    private val item: SyncRepository,
    private val kind: Byte
) {

    // Collects the host's stream; collection does not return on its own.
    suspend operator fun invoke(receiver: CoroutineScope) {
        // Kind 0 reads the primary's snapshot stream through EventStream; 1 and any other value
        // collect the secondary stream, differing only in that tag.
        when (kind.toInt()) {
            0 -> {
                val stream = host.primary.snapshot().stream
                EventStream.collectFrom(stream, StateCollector(arg1, arg2, scope, item, 0))
            }

            1 -> {
                val stream = host.secondary.stream
                stream.collect(StateCollector(arg1, arg2, scope, item, 1))
            }

            else -> {
                val stream = host.secondary.stream
                stream.collect(StateCollector(arg1, arg2, scope, item, 2))
            }
        }
    }
}
