/*
 * Reads pointer events in the Main pass in a loop with no exit condition and reacts only to mouse
 * pointers. An Enter event launches a HoverEnterTask in the held scope, an Exit event hides the
 * holder, and all other event types are ignored.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispatchedLauncher(
    val scope: CoroutineScope,
    val holder: ViewStateHolder
) {
    suspend operator fun invoke(pointerScope: AwaitPointerEventScope) {
        while (true) {
            val event = pointerScope.awaitPointerEvent(PointerEventPass.Main)
            // only mouse pointers react to hover enter / exit
            if (event.changes[0].type == PointerType.Mouse) {
                when (event.type) {
                    PointerEventType.Enter -> {
                        // The task is launched rather than called, so the loop returns at once to
                        // awaiting the next event while the hover task suspends.
                        scope.launch(block = HoverEnterTask(holder))
                    }
                    PointerEventType.Exit -> {
                        holder.hide()
                    }
                }
            }
        }
    }
}
