package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellableContinuation

/** A popup's state: whether it is pending display, and the caller waiting for it to close. */
class ViewStateHolder {
    @JvmField
    val state: ViewState = ViewState()

    @JvmField
    var continuation: CancellableContinuation<Unit>? = null
}

class ViewState {
    @JvmField
    val pending = mutableStateOf(false)
}
