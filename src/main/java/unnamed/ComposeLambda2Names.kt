package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer

// The names ComposeLambda2's cases give foundation and material3 calls, each forwarding to the
// library's own. A bit set in a `defaults` mask means the parameter takes the library's default;
// a text unit travels as the library's packed long (unit type in the high half, float bits below).


/** Modifier chains: then, padding, and the wrap-content modifiers. */
object ModifierKt {
    /** Modifier.then. */
    @JvmStatic
    fun chain(modifier: Modifier, next: Modifier): Modifier = modifier.then(next)

    /** Modifier.padding(all). */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.padding(start, top, end, bottom). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Modifier.padding(start, top, end, bottom); bits 0-3 of [defaults] keep a side at 0 dp. */
    @JvmStatic
    fun paddingWithMask(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults.isDefault(0)) 0.dp else start.dp,
            top = if (defaults.isDefault(1)) 0.dp else top.dp,
            end = if (defaults.isDefault(2)) 0.dp else end.dp,
            bottom = if (defaults.isDefault(3)) 0.dp else bottom.dp,
        )

    /** Modifier.wrapContentHeight(). */
    @JvmField
    val wrapHeight: Modifier = Modifier.wrapContentHeight()

    /** Modifier.wrapContentWidth(). */
    @JvmField
    val wrapWidth: Modifier = Modifier.wrapContentWidth()

    // members ScreenContentLambda calls

    /** Modifier.padding(start, top, end, bottom); bits 0-3 of [defaults] keep a side at 0 dp. */
    @JvmStatic
    fun H(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        paddingWithMask(modifier, start, top, end, bottom, defaults)

    /** Modifier.padding(horizontal, vertical); bits 0-1 of [defaults] keep that pair at 0 dp. */
    @JvmStatic
    fun F(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(
        horizontal = if (defaults.isDefault(0)) 0.dp else horizontal.dp,
        vertical = if (defaults.isDefault(1)) 0.dp else vertical.dp,
    )

    /** The Filled.Coffee icon, built on first use by ScreenContentLambda case 21. */
    @JvmField
    var G: androidx.compose.ui.graphics.vector.ImageVector? = null

    // names ComposeLambda calls

    /** padding(start, top, end, bottom) with a defaults mask (as [H]). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = H(modifier, start, top, end, bottom, defaults)

    /** The token the form's buttons' background colour is read for ([RowDefaults.colorFor]). */
    @JvmField
    val CENTER_VERTICAL: Alignment.Vertical = Alignment.CenterVertically

    /** material3 Button(onClick, modifier) { content }; the nulls take the library's defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Button(onClick: Function0<*>, modifier: Modifier, enabled: Boolean, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, content: Any, composer: ax1, changed: Int, defaults: Int) =
        ServerFormNames.button(onClick, modifier, content, composer)

    /** material3 OutlinedButton(onClick, modifier) { content }; the nulls take the library's defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Card(onClick: Function0<*>, modifier: Modifier, enabled: Boolean, a: Any?, b: Any?, c: Any?, d: Any?, content: Any, composer: ax1, changed: Int, defaults: Int) =
        ServerFormNames.outlinedButton(onClick, modifier, content, composer)
}

/** Size and padding modifiers of foundation's layout package. */
object PaddingKt {
    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.height(height). */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.width(width). */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** Modifier.fillMaxSize(fraction). */
    @JvmStatic
    fun fillSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** Modifier.padding(paddingValues): the inner padding a Scaffold hands its content. */
    @JvmStatic
    fun scopedModifier(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** wrapContentSize() (the null alignment and the mask take the defaults). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun wrapContent(modifier: Modifier, alignment: Any?, defaults: Int): Modifier = Modifiers.applyDefaults(modifier)
}

/** Scrolling: rememberScrollState and the vertical or horizontal scroll modifier. */
object TileModeConverter {
    /** Modifier.verticalScroll(state) when [vertical], else Modifier.horizontalScroll(state). */
    @JvmStatic
    fun scrollable(modifier: Modifier, state: ScrollState, vertical: Boolean): Modifier =
        if (vertical) modifier.verticalScroll(state) else modifier.horizontalScroll(state)

    /** rememberScrollState(), starting at 0. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun rememberScroll(composer: ax1, changed: Int, defaults: Int): ScrollState = composer.c.composeValue { rememberScrollState() }

    /** kotlin's Result.throwOnFailure, as BackgroundTaskLambda calls it. */
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)

    // names ComposeLambda calls
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun rememberState(composer: ax1, changed: Int, defaults: Int): ScrollState = ServerFormNames.rememberScroll(composer)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun withScroll(modifier: Modifier, state: ScrollState, vertical: Boolean): Modifier = ServerFormNames.withScroll(modifier, state)

    /** material3 IconButton(onClick, modifier) { content }. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun iconButton(onClick: Function0<*>, modifier: Modifier, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, composer: ax1, changed: Int, defaults: Int) =
        ServerFormNames.iconButton(onClick, modifier, content, composer)
}

/** Column's measure policy. */
object Layouts {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: ax1, changed: Int): MeasurePolicy =
        ColumnPolicies.columnPolicy(arrangement, alignment, composer.c, changed)

    /** The navigation bars' padding, applied by [insetsPadding]. */
    @JvmField
    val navigationInsets: Modifier = Modifier.navigationBarsPadding()

    @JvmStatic
    fun insetsPadding(modifier: Modifier, insets: Modifier): Modifier = modifier.then(insets)

    /** Modifier.padding(start, top, end, bottom); bits 0-3 of [defaults] keep a side at 0 dp. */
    @JvmStatic
    fun paddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        ModifierKt.paddingWithMask(modifier, start, top, end, bottom, defaults)

    @JvmStatic
    fun horizontalPadding(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = horizontal.dp)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = ModifierKt.padding(modifier, start, top, end, bottom)

    /** material3 OutlinedButton(onClick, modifier) with [content] as its row content; the other parameters keep their defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun outlinedActionButton(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, contentPadding: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        OutlinedButton(onClick = { onClick.invoke() }, modifier = modifier, content = unchecked<@Composable RowScope.() -> Unit>(content))
    }
}

/** Alignments and the layout node's setters, as the inlined layouts use them. */
object ComposeKeys {
    @JvmField
    val alignStart: Alignment.Horizontal = Alignment.Start

    @JvmField
    val alignTopStart: Alignment = Alignment.TopStart

    @JvmField
    val setMeasurePolicy: Function2<Any?, Any?, Any?> = ComposeUiNodes.setMeasurePolicy

    @JvmField
    val setLocalMap: Function2<Any?, Any?, Any?> = ComposeUiNodes.setLocalMap

    @JvmField
    val setCompositeHash: Function2<Any?, Any?, Any?> = ComposeUiNodes.setCompositeKeyHash

    @JvmField
    val setModifier: Function2<Any?, Any?, Any?> = ComposeUiNodes.setModifier

    // names ComposeLambda calls
    @JvmField
    val ALIGN_START: Alignment.Horizontal = Alignment.Start

    @JvmField
    val ALIGN_CENTER: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val SET_LAYOUT: Function2<Any?, Any?, Any?> = ComposeUiNodes.setMeasurePolicy

    @JvmField
    val SET_CONTEXT: Function2<Any?, Any?, Any?> = ComposeUiNodes.setLocalMap

    @JvmField
    val SET_KEY_HASH: Function2<Any?, Any?, Any?> = ComposeUiNodes.setCompositeKeyHash

    @JvmField
    val SET_MODIFIER: Function2<Any?, Any?, Any?> = ComposeUiNodes.setModifier
}

/** Text units in the library's packed form. */
object TextUnits {
    private const val TYPE_MASK = 0xFF_0000_0000L
    private const val TYPE_SP = 0x1_0000_0000L
    private const val TYPE_EM = 0x2_0000_0000L

    /** [value].sp, packed. */
    @JvmStatic
    fun sp(value: Int): Long = TYPE_SP or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)

    /** The TextUnit a packed long stands for. */
    @JvmStatic
    fun unpack(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and TYPE_MASK) {
            TYPE_SP -> TextUnit(value, TextUnitType.Sp)
            TYPE_EM -> TextUnit(value, TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }

    /** [value].sp, packed (ScreenContentLambda's name). */
    @JvmStatic
    fun B(value: Int): Long = sp(value)

    /** [value].sp for a fractional size, packed. */
    @JvmStatic
    fun A(value: Double): Long = TYPE_SP or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)
}

/** A text alignment (TextAlign's value), as the compiled calls box it. */
class TextOverflowValue(@JvmField val value: Int) {
    /** The TextAlign with this value. */
    fun toTextAlign(): TextAlign = TextAlign.values().first { it.hashCode() == value }
}

/** material3 Text. */
object TextKt {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
     * overflow, softWrap, maxLines, minLines, style); [defaults] numbers the parameters as the
     * library's Text with autoSize does (color 2, fontSize 4, fontWeight 6, letterSpacing 8,
     * textAlign 10, lineHeight 11, overflow 12, softWrap 13, maxLines 14, minLines 15, style 17).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun text(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: ax1, changed: Int, changed1: Int, defaults: Int,
    ) = composer.c.compose {
        Text(
            text = text,
            modifier = modifier,
            color = if (defaults.isDefault(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (defaults.isDefault(4)) TextUnit.Unspecified else TextUnits.unpack(fontSize),
            fontWeight = if (defaults.isDefault(6)) null else fontWeight as FontWeight?,
            letterSpacing = if (defaults.isDefault(8)) TextUnit.Unspecified else TextUnits.unpack(letterSpacing),
            textAlign = if (defaults.isDefault(10)) null else (textAlign as TextOverflowValue?)?.toTextAlign(),
            lineHeight = if (defaults.isDefault(11)) TextUnit.Unspecified else TextUnits.unpack(lineHeight),
            overflow = if (defaults.isDefault(12)) TextOverflow.Clip else textOverflow(overflow),
            softWrap = defaults.isDefault(13) || softWrap,
            maxLines = if (defaults.isDefault(14)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.isDefault(15)) 1 else minLines,
            style = if (defaults.isDefault(17)) LocalTextStyle.current else style!!,
        )
    }

    /** The TextOverflow with this value. */
    @JvmStatic
    fun textOverflow(value: Int): TextOverflow =
        listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)
            .first { it.hashCode() == value }

    /** [text] with the modifier left out when bit 1 of [defaults] is set (ScreenContentLambda's name). */
    @JvmStatic
    fun d(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: ax1, changed: Int, changed1: Int, defaults: Int,
    ) = text(
        text, if (defaults.isDefault(1)) Modifier else modifier!!, color, fontSize, fontWeight, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}

/** CompositionLocalProvider and the locals the cases provide. */
object ProvidedLocals {
    @JvmField
    val localLayoutDirection: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection

    /** CompositionLocalProvider(value, content). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: ax1, changed: Int) =
        composer.c.compose { CompositionLocalProvider(value, content = content as @Composable () -> Unit) }
}
