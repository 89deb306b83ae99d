/*
 * Waits, with the given delay, on the owner's entry for id; an absent entry returns at once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PendingJobWaiter(
    private val owner: TimerOwner,
    private val id: Long,
    private val delay: Long
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val entry = owner.entries[id]
        if (entry != null) {
            entry.await(delay)
        }
    }
}
