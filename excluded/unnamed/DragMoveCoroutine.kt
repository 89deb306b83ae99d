/*
 * Handles one press of a drag: it emits the starting state, turns the packed pointer position into
 * an offset along the layout's axis, stores that in dragOffset, then waits for release and emits a
 * follow-up event.
 */
package unnamed

internal suspend fun PressScope.dragMove(
    position: Long,
    sink: PointerSink, layout: DragLayout,

) {

    val state = PointerState(
        position
    )

    try {

        sink.tryEmit(state)

        // The packed position holds x in the high 32 bits and y in the low 32 bits
        val position = when (layout.orientation) {

            Orientation.Vertical -> {
                Float.fromBits((position and 0xFFFFFFFFL).toInt())
            }

            else -> {

                // Reversed tracks measure from the far end, so x 30 on a trackSize of 200 gives
                // 170 before startOffset is subtracted.
                if (layout.reverseDirection) {
                    layout.trackSize.get() - Float.fromBits((position shr 32).toInt())
                } else {
                    Float.fromBits((position shr 32).toInt())
                }
            }
        }.toFloat() - layout.startOffset.get()

        layout.dragOffset.set(position)

        val released = awaitRelease()

        when {

            released -> {
                sink.tryEmit(PointerDown(state))
            }

            else -> {
                sink.tryEmit(PointerUp(state))
            }
        }
    } catch (e: Throwable) {
        sink.emit(PointerUp(state))
        throw e
    }
}
