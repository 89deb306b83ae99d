package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf as composeMutableStateOf

/** Compose runtime calls under the name the decompiled classes use. */
object CaptureHelper {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = composeMutableStateOf(value)
}
