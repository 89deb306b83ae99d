/*
 * Scrolls the owner to a position: modes 0 to 2 animate there, while any other mode waits for
 * awaitReady, then snaps to the coerced position.
 */
package unnamed

class ScrollToPositionTask(
    private val owner: TransitionContext,
    private val position: Int,
    private val mode: Byte
) {
    suspend fun run() {
        when (mode.toInt()) {
            0, 1, 2 -> owner.animateScrollTo(position)
            else -> {
                owner.awaitReady()
                owner.snapTo(owner.coercePosition(position), 0F, true)
            }
        }
    }

}
