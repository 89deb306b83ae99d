package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * The focus callbacks of CommonUtils2's modifiers, one class for all; [kind] picks the callback.
 * Kind 27 records in [state] (a MutableState) whether the element has focus.
 */
class FocusLambda(@JvmField val state: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(focusState: Any?): Any? {
        when (kind.toInt()) {
            27 -> (state as MutableState<Any?>).value = (focusState as FocusState).isFocused
            else -> throw IllegalStateException("FocusLambda has no kind $kind")
        }
        return Unit
    }
}
