/*
 * Both processors walk their mode array in order and dispatch on each mode's ordinal. Ordinal 0 is
 * skipped, 1 calls applyPrimary and 2 calls applySecondary, each with the target and the element's
 * index.
 */
package unnamed

class EnumBatchProcessor(
    private val modes: Array<EntryMode>,
    private val handler: BatchHandler,
    private val target: TargetScope
) {
    suspend fun process() {
        for ((i, v) in modes.withIndex()) {
            // For modes with ordinals [1, 0, 2], this calls applyPrimary(target, 0) and then
            // applySecondary(target, 2). An ordinal above 2 throws and stops the walk.
            when (v.ordinal) {
                0 -> {}
                1 -> handler.applyPrimary(target, i)
                2 -> handler.applySecondary(target, i)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}

class SecondaryBatchProcessor(
    private val modes: Array<SecondaryEntryMode>,
    private val handler: SecondaryBatchHandler,
    private val target: SecondaryTargetScope
) {
    suspend fun process() {
        for ((i, v) in modes.withIndex()) {
            when (v.ordinal) {
                0 -> {}
                1 -> handler.applyPrimary(target, i)
                2 -> handler.applySecondary(target, i)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
