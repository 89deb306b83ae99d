package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer

// Compose calls under the names the small content lambdas (ComposeLabelContent,
// DrawableContentLambda, IconContentLambda) use, forwarding to the real library functions. A bit
// set in a `defaults` mask means the parameter takes the library's default.


/** material3 Icon(imageVector, contentDescription, modifier, tint). */
object IconComposables {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun icon(image: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: ax1, changed: Int, defaults: Int) =
        composer.c.compose {
            Icon(
                imageVector = image,
                contentDescription = contentDescription,
                modifier = if (defaults.isDefault(2)) Modifier else modifier!!,
                tint = if (defaults.isDefault(3)) LocalContentColor.current else Color(tint.toULong()),
            )
        }
}

/** foundation Spacer(modifier). */
object Spacers {
    @JvmStatic
    fun spacer(composer: ax1, modifier: Modifier) = composer.c.compose { Spacer(modifier) }

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }

    /** The ids of the collections screen's lists that are not folders ([IdRegistry.reservedIds]). */
    @JvmStatic
    fun reservedIds(): List<Long> = IdRegistry.reservedIds()
}

/** Size modifiers taking dp as a float, a Compose Color object as its packed value, a boxed Dp. */
object ContentSizes {
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun argb(color: Any?): Long = (color as Color).value.toLong()

    /** [value] as a boxed Compose Dp (what a `() -> Dp` lambda returns). */
    @JvmStatic
    fun dp(value: Float): Any = Dp(value)
}
