/*
 * Splits one input channel into two outputs by reading chunks with a limit of 4096 and writing a
 * separate copy of each chunk to each output. The loop runs while the input is open and at least
 * one output still accepts writes. A write failure cancels the input and closes both outputs with
 * that error. The finally block flushes and closes both outputs on every exit path.
 */
package unnamed

/**
 * Copies [input] into [output] and [observer] chunk by chunk, then flushes and closes both.
 * */
private class ChannelSplitCoroutine(
    private val input: InputChannel,
    private val output: OutputChannel,
    private val observer: ForwardChannel,
) {
    public suspend operator fun invoke() {
        try {
            while (!input.isClosedForRead() && (!output.isClosedForWrite() || !observer.isClosedForWrite())) {
                input.readChunk(4096L).use { packet ->
                    try {
                        output.writeChunk(packet.copy())
                        observer.writeChunk(packet.copy())
                    } catch (e: Throwable) {
                        input.cancel(e)
                        output.closeWithCause(e)
                        observer.closeWithCause(e)
                    }
                }
            }
            // Rethrows the input's close cause, so the catch below closes both outputs with that
            // cause instead of only closing them normally.
            input.closedCause()?.let { throw it }
        } catch (e: Throwable) {
            output.closeWithCause(e)
            observer.closeWithCause(e)
        } finally {
            output.flushAndClose()
            observer.flushAndClose()
        }
    }
}
