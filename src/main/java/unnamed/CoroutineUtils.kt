package unnamed

import androidx.compose.ui.graphics.Color

/** Library calls under the name the decompiled classes use. */
object CoroutineUtils {
    /** Compose's Color(argb) as its packed value. */
    @JvmStatic
    fun toColor(argb: Int): Long = Color(argb).value.toLong()

    /** The packed value as a Compose Color object. */
    @JvmStatic
    fun boxColor(value: Long): Any = Color(value.toULong())

    /** Compose's Color.Unspecified as its packed value. */
    @JvmField
    val UNSPECIFIED_COLOR: Long = Color.Unspecified.value.toLong()
}
