/*
 * Tracks at most one pending panel state from tree-node events and publishes it on bus:
 * ensurePending creates and emits a PanelPending if none exists, and the clearing paths emit a
 * PendingUpdate wrapping it, then reset the field. bus must be set before any of these run.
 */
package unnamed

import kotlinx.coroutines.launch

class TrackPlaybackController : TreeNode2(), TreeNode2Listener {

    var bus: PointerSink? = null
    var pending: PanelPending? = null

    override fun onRemoved() {
        flushPending()
    }

    override fun onEvent(event: TreeNodeEvent, pass: DispatcherType, size: Long) {

        if (pass == DispatcherType.Main) {
            // Event type 4 opens the pending state, type 5 closes it
            when (event.type) {

                4 -> {
                    coroutineScope.launch { ensurePending() }
                }

                5 -> {
                    coroutineScope.launch { clearPendingAsync() }
                }
            }
        }
    }

    suspend fun ensurePending() {

        if (pending == null) {
            pending = PanelPending().also {
                bus!!.emit(it)
            }
        }
    }

    suspend fun clearPendingAsync() {

        pending?.let {
            bus!!.emit(PendingUpdate(it))
            pending = null
        }
    }

    /**
     * Uses the non-suspending tryEmit because onRemoved and onCancel call it outside a coroutine.
     */
    fun flushPending() {

        pending?.let {
            bus!!.tryEmit(PendingUpdate(it))
            pending = null
        }
    }

    override fun onCancel() {
        flushPending()
    }
}
