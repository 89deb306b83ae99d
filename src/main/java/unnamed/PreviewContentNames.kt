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


/** foundation Spacer. */
object DelayHelper {
    /** Spacer(modifier), run in [composer]. */
    @JvmStatic
    fun Surface(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }

    /**
     * Opens [url] through [opener]; a failure (no app takes the link) is printed and the user gets
     * [strings]' could-not-open message instead.
     */
    @JvmStatic
    suspend fun invokeSafely(opener: androidx.compose.ui.platform.UriHandler, url: String, strings: LocalizedStrings) {
        try {
            opener.openUri(url)
        } catch (e: Exception) {
            e.printStackTrace()
            UiEventBus.send(UiMessage(strings.couldNotOpenLinkMessage))
        }
    }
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
