package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

// Names that CommonUtils2's helpers and its RootScaffold both use: the helpers' side of them.

typealias StateHolder = MutableState<Any?>
typealias TaskScope = CoroutineScope

/** Compose's layout constants under the first commit's names. */
object LayoutDefaults {
    @JvmField
    val centerAlignment: Alignment = Alignment.Center
}

/** Compose's size modifiers in the first commit's call form (sizes in dp as plain floats). */
object SizeModifiers {
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}

/** Compose's border modifier in the first commit's call form; a null shape draws a rectangle. */
object UiHelpers {
    fun border(modifier: Modifier, width: Float, color: Color, shape: Shape?): Modifier =
        modifier.border(width.dp, color, shape ?: RectangleShape)
}

/** Compose's background modifier in the first commit's call form; a null shape fills a rectangle. */
object DrawHelpers {
    fun background(modifier: Modifier, color: Color, shape: Shape?): Modifier =
        modifier.background(color, shape ?: RectangleShape)
}
