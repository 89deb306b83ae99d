/*
 * Emits delayMs as the page count to the owner's primary controller for type 0, and to its
 * secondary controller otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedSignal(owner: SignalOwner, delayMs: Long, type: Byte) {

    private val owner = owner
    private val delayMs = delayMs
    private val type = type


    suspend fun run(scope: CoroutineScope) {

        when (type) {
            0.toByte() -> {owner.primaryController.emitPageCount(delayMs)}
            else -> owner.secondaryController.emitPageCount(delayMs)
        }

    }
}
