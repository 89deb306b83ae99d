package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import okio.Buffer

// The library classes and functions that CommonUtils2's helpers call, under the first commit's
// names.

typealias AxisBias = BiasAlignment.Horizontal
typealias CornerShape = Shape
typealias AppColorScheme = ColorScheme
typealias TintFilter = ColorFilter
typealias AlignmentSpec = Alignment
typealias DataBuffer = Buffer
typealias InsetValues = PaddingValues
typealias PaddingSpec = PaddingValues
typealias LayoutDir = LayoutDirection
typealias RetryPolicy = ViewModel
typealias SharedState = StateFlow<Any?>
typealias MutableFlow = MutableSharedFlow<Any?>
typealias MutableFlowState = MutableStateFlow<Any?>

/** The shape the border and background take by default: the library's own default, a rectangle. */
object BasicShapes {
    @JvmField
    val defaultShape: CornerShape = RectangleShape
}

/** Compose's snapshot state factory. */
object SnapshotStates {
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}

/** Compose modifiers that take a callback or insets. */
object ModifierOps {
    fun onFocusChanged(modifier: Modifier, onFocusChanged: Callback): Modifier = modifier.onFocusChanged { onFocusChanged(it) }

    fun consumeInsets(modifier: Modifier, insets: PaddingValues): Modifier = modifier.consumeWindowInsets(insets)
}

/** Color constants and the alpha copy. */
object ColorUtils {
    val TRANSPARENT: Color = Color.Transparent

    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}

/** One hexadecimal digit's value, as the URL percent-coding reads it. */
object HexUtils {
    /** 0 to 15 for an ASCII hex digit of either case, -1 for any other character. */
    @JvmStatic
    fun decodeHexDigit(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> -1
    }
}

/** okio's ranged UTF-8 write, with the range first as the first commit calls it. */
fun Buffer.writeUtf8Range(beginIndex: Int, endIndex: Int, string: String): Buffer = writeUtf8(string, beginIndex, endIndex)

/** The buffer read as an okio source. */
fun Source(buffer: Buffer): okio.Source = buffer

/** The painting modifier of [painter], sized to its intrinsic size. */
fun PainterNode(painter: Painter, alignment: Alignment, alpha: Float, colorFilter: ColorFilter?): Modifier =
    Modifier.paint(painter, alignment = alignment, alpha = alpha, colorFilter = colorFilter)

/** Padding modifiers and values in the first commit's call form (dp as plain floats). */
object LayoutHelpers {
    /** The inset padding: keeps content clear of the system bars. */
    @JvmField
    val defaultInsets: (Modifier) -> Modifier = { it.systemBarsPadding() }

    fun insetsPadding(modifier: Modifier, insets: (Modifier) -> Modifier): Modifier = insets(modifier)

    /** Bits 1, 2, 4 and 8 of [defaults] leave start, top, end and bottom at 0. */
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
        )

    fun startPadding(insets: PaddingValues, direction: LayoutDirection): Float = insets.calculateStartPadding(direction).value

    fun endPadding(insets: PaddingValues, direction: LayoutDirection): Float = insets.calculateEndPadding(direction).value

    /** Bits 1, 2, 4 and 8 of [defaults] leave start, top, end and bottom at 0. */
    fun paddingValuesOf(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
        )

    fun contentPadding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
}

/** Compose's graphics layer in the first commit's call form. */
object LayerModifiers {
    /**
     * A set bit of [defaults] leaves that parameter at the library's default; the bits follow the
     * library's parameter order (scaleX 0, scaleY 1, alpha 2, translationX 3, translationY 4,
     * transformOrigin 10, shape 11, clip 12, ambientShadowColor 14, spotShadowColor 15,
     * compositingStrategy 16). The transform origin packs its two fractions as float bits, the
     * shadow colors are packed colors and the strategy is 0 (auto), 1 (offscreen) or 2 (modulate
     * alpha).
     */
    fun graphicsLayer(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        transformOrigin: Long,
        shape: Shape?,
        clip: Boolean,
        ambientShadowColor: Long,
        spotShadowColor: Long,
        compositingStrategy: Int,
        defaults: Int,
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (defaults and 1 != 0) 1f else scaleX,
        scaleY = if (defaults and 2 != 0) 1f else scaleY,
        alpha = if (defaults and 4 != 0) 1f else alpha,
        translationX = if (defaults and 8 != 0) 0f else translationX,
        translationY = if (defaults and 0x10 != 0) 0f else translationY,
        transformOrigin = if (defaults and 0x400 != 0) {
            TransformOrigin.Center
        } else {
            TransformOrigin(Float.fromBits((transformOrigin shr 32).toInt()), Float.fromBits(transformOrigin.toInt()))
        },
        shape = if (defaults and 0x800 != 0 || shape == null) RectangleShape else shape,
        clip = if (defaults and 0x1000 != 0) false else clip,
        ambientShadowColor = if (defaults and 0x4000 != 0) Color.Black else Color(ambientShadowColor.toULong()),
        spotShadowColor = if (defaults and 0x8000 != 0) Color.Black else Color(spotShadowColor.toULong()),
        compositingStrategy = when {
            defaults and 0x10000 != 0 || compositingStrategy == 0 -> CompositingStrategy.Auto
            compositingStrategy == 1 -> CompositingStrategy.Offscreen
            else -> CompositingStrategy.ModulateAlpha
        },
    )
}

/** The sharing policy that keeps a flow shared while subscribed and [stopTimeoutMillis] after. */
fun RetryPolicy2(stopTimeoutMillis: Long, replayExpirationMillis: Long): SharingStarted =
    SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)

/** kotlinx.coroutines' flow operators in the first commit's call form. */
object FlowOps {
    fun stateIn(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initialValue)
}

/** The largest height that [constraints] allow. */
fun Constraints.Companion.maxHeight(constraints: Constraints): Int = constraints.maxHeight

/** The largest width that [constraints] allow. */
fun Constraints.Companion.maxWidth(constraints: Constraints): Int = constraints.maxWidth

/** Layout errors, thrown as the library throws them. */
object LayoutErrors {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
