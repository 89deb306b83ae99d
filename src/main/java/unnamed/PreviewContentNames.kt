package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The names PreviewContentLambda's preview pieces give foundation and material3 calls, each
// forwarding to the library's own. A bit set in a `defaults` mask means the parameter takes the
// library's default; sizes arrive as plain dp floats.

private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

/** foundation Spacer. */
object DelayHelper {
    /** Spacer(modifier), run in [composer]. */
    @JvmStatic
    fun Surface(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }
}

/** material3 HorizontalDivider. */
object Dividers {
    /** HorizontalDivider(modifier, thickness, color); bits 0-2 of [defaults] take the library's defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) = composer.compose {
        HorizontalDivider(
            modifier = if (defaults.isDefault(0)) Modifier else modifier!!,
            thickness = if (defaults.isDefault(1)) DividerDefaults.Thickness else thickness.dp,
            color = if (defaults.isDefault(2)) DividerDefaults.color else Color(color.toULong()),
        )
    }
}

/** Size modifiers of foundation's layout package. */
object PaddingKt {
    /** Modifier.height(height). */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.width(width). */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}

/** Padding modifiers of foundation's layout package. */
object ModifierKt {
    /** Modifier.padding(start, top, end, bottom). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Modifier.padding(start, top, end, bottom); bits 0-3 of [defaults] keep a side at 0 dp. */
    @JvmStatic
    fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults.isDefault(0)) 0.dp else start.dp,
            top = if (defaults.isDefault(1)) 0.dp else top.dp,
            end = if (defaults.isDefault(2)) 0.dp else end.dp,
            bottom = if (defaults.isDefault(3)) 0.dp else bottom.dp,
        )
}
