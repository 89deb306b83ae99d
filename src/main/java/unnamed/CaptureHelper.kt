package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf as composeMutableStateOf

/** Compose runtime calls under the name the decompiled classes use. */
object CaptureHelper {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = composeMutableStateOf(value)

    /** A new state holding value. */
    @JvmStatic
    fun stateOf(value: Any?): MutableState<Any?> = composeMutableStateOf(value)

    /** A set of the one element. */
    @JvmStatic
    fun <T> singleSet(element: T): Set<T> = setOf(element)

    /** A remembered state's initial value: Compose's mutableStateOf. */
    @JvmStatic
    fun lookup(value: Any?): MutableState<Any?> = composeMutableStateOf(value)
}
