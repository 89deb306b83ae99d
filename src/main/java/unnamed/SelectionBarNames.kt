package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.currentBackStackEntryAsState
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// The names AppThemeUtils.SelectionActionBar gives the Compose, Material 3 and navigation calls it
// makes, each pointing at the library's own. A bit set in a `defaults` mask means the parameter
// takes the library's default.

typealias Scope = CoroutineScope
typealias BackStackEntry = NavBackStackEntry
typealias DerivedState<T> = State<T>
typealias TypographyScheme = androidx.compose.material3.Typography
typealias SnapshotIterator = Iterator<*>

/** Closes a node group when [node] is true, else a replace group (the compiler's end calls). */
fun Composer.end(node: Boolean) = endGroup(node)

/** The compiler's `changed` check for an Int parameter. */
fun Composer.changedInt(value: Int): Boolean = changed(value)

/** Lets `composer.currentCompositionLocalMap()` read the composer's property, as the compiled calls do. */
operator fun CompositionLocalMap.invoke(): CompositionLocalMap = this

/** A path builder as the material icon builders create it. */
@Suppress("UNUSED_PARAMETER")
fun PathBuilder(defaults: Byte): androidx.compose.ui.graphics.vector.PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder()

/** RowScope's weight(1f), as the bar's equal-width buttons use it. */
fun RowScope.weighted(modifier: Modifier): Modifier = with(this) { modifier.weight(1f) }

object Composition {
    @JvmField
    val empty: Any? = Composer.Empty
}

object Alignments {
    @JvmField
    val center: Alignment.Horizontal = Alignment.CenterHorizontally

    /** The bar's height follows its content. */
    @JvmStatic
    fun insetPadding(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}

object RowScopeImpl {
    @JvmField
    val instance: RowScope = ComposeUiNodes.rowScope as RowScope
}

object RowPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        ComposeUiNodes.rowPolicy(arrangement, alignment, composer, changed) as androidx.compose.ui.layout.MeasurePolicy
}

object ScopeModifiers {
    /** ColumnScope.align(alignment). */
    @JvmStatic
    fun align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = with(ColumnScopeImpl.instance as ColumnScope) { modifier.align(alignment) }
}

object Sizing {
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun wrapContentWidth(modifier: Modifier): Modifier = modifier.wrapContentWidth()

    /** ColumnScope's align(alignment), under the name ComposeLambda calls. */
    @JvmStatic
    fun matchParentSize(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = ServerFormNames.alignHorizontally(modifier, alignment)
}

object Backgrounds {
    @JvmStatic
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** material3 HorizontalDivider(modifier, thickness, color); bits 0-2 of [defaults] keep each default. */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) = composer.compose {
        HorizontalDivider(
            modifier = if (defaults and 1 != 0) Modifier else modifier!!,
            thickness = if (defaults and 2 != 0) androidx.compose.material3.DividerDefaults.Thickness else thickness.dp,
            color = if (defaults and 4 != 0) androidx.compose.material3.DividerDefaults.color else Color(color.toULong()),
        )
    }
}

/** The bar's colour and shape. */
object TokenSet {
    @JvmField
    val barColor: ColorToken = ColorToken.SurfaceContainerLow

    @JvmField
    val barShape: Shape = RectangleShape
}

/** The colour scheme's colour for a [ColorToken]. */
object ColorResolver {
    @JvmStatic
    fun fromToken(token: ColorToken, composer: Composer): Color = composer.composeValue {
        val scheme = MaterialTheme.colorScheme
        when (token) {
            ColorToken.Error -> scheme.error
            ColorToken.OnPrimary -> scheme.onPrimary
            ColorToken.OnPrimaryContainer -> scheme.onPrimaryContainer
            ColorToken.OnSurface -> scheme.onSurface
            ColorToken.OnSurfaceVariant -> scheme.onSurfaceVariant
            ColorToken.Outline -> scheme.outline
            ColorToken.Primary -> scheme.primary
            ColorToken.Surface -> scheme.surface
            ColorToken.SurfaceContainerHighest -> scheme.surfaceContainerHighest
            ColorToken.SurfaceContainerLow -> scheme.surfaceContainerLow
        }
    }
}

object Typography {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val local: ProvidableCompositionLocal<TypographyScheme> = ThemeLocals.localTypography as ProvidableCompositionLocal<TypographyScheme>
}

object Units {
    /** [value].sp, packed as the text calls take it. */
    @JvmStatic
    fun sp(value: Int): Long = TextUnits.sp(value)
}

object Texts {
    /** material3 Text, in [TextKt.text]'s parameter form; a null [modifier] is Modifier. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TypographyStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextKt.text(text, modifier ?: Modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
        style, ax1(composer), changed, changed1, defaults)
}

typealias TypographyStyle = androidx.compose.ui.text.TextStyle

object Progress {
    /** material3's indeterminate LinearProgressIndicator(modifier); the colours and stroke keep their defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun indicator(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { LinearProgressIndicator(modifier) }
}

object IconButtons {
    /** material3 IconButton(onClick, modifier) with [content]; enabled, colours and interaction source keep their defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun iconButton(onClick: Action, modifier: Modifier, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { IconButton(onClick = { onClick.invoke() }, modifier = modifier, content = content as @Composable () -> Unit) }
}

object ButtonStyles {
    /** ButtonDefaults.outlinedButtonBorder(enabled = true). */
    @JvmStatic
    fun defaultBorder(composer: Composer): BorderStroke = composer.composeValue { ButtonDefaults.outlinedButtonBorder(true) }
}

object ActionButtons {
    /** A tile button: [icon] over [label] in a filled tonal button of [shape] ([TileButtons.render]). */
    @JvmStatic
    fun iconAction(shape: Shape, modifier: Modifier, onClick: Action, label: String, icon: ImageVector, iconSize: Float, composer: Composer, changed: Int, defaults: Int) =
        TileButtons.render(shape, modifier, onClick, label, icon, iconSize, ax1(composer), changed, defaults)
}

object ComposableLambdas {
    /** A composable lambda remembered in the composition under [key]. */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = RuntimeHelpers.rememberLambda(key, block, composer)

    /** bk0.P, under the name ComposeLambda calls. */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: ax1): ComposableLambda = bk0.P(key, block, composer)
}

object ComposeUtils {
    @JvmStatic
    fun currentEntryAsState(navigator: Navigator, composer: Composer): State<NavBackStackEntry?> =
        composer.composeValue { navigator.currentBackStackEntryAsState() }

    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** The move button's icon, built on first use. */
    @JvmField
    var driveFileMoveIcon: ImageVector? = null
}

object ComposeHelpers {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer, changed: Int): State<*> =
        @Suppress("UNCHECKED_CAST")
        StateCollectors.collectAsState(flow as StateFlow<Any?>, composer, changed)

    @JvmStatic
    fun hasDestination(destination: NavDestination, route: KClass<*>): Boolean = destination.hasRoute(route)
}

object KClasses {
    @JvmStatic
    fun of(type: Class<*>): KClass<*> = type.kotlin
}

object States {
    /** derivedStateOf(calculation). */
    @JvmStatic
    fun derived(calculation: Action): DerivedState<Any?> = derivedStateOf { calculation.invoke() }
}

object CollectionUtils {
    @JvmStatic
    fun contains(items: List<*>, element: Any?): Boolean = items.contains(element)
}

object Shapes {
    @JvmStatic
    fun rounded(all: Float): Shape = CornerShapes.roundedAll(all)

    @JvmStatic
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        CornerShapes.roundedCorners(topStart, topEnd, bottomEnd, bottomStart)
}

/** The paste button's icon, built on first use. */
object PasteIconHolder {
    @JvmField
    var icon: ImageVector? = null
}

/** The unarchive button's icon, built on first use. */
object MiscCache {
    @JvmField
    var unarchiveIcon: ImageVector? = null
}

/** The close button's content and the archive button's icon. */
object ComponentTokens {
    @JvmField
    var archiveIcon: ImageVector? = null

    /** The close ("Filled.Close") icon an icon button shows. */
    @JvmField
    val dismissIconContent: @Composable () -> Unit = { Icon(SelectionIcons.close, contentDescription = null) }
}

object Screens {
    @JvmStatic
    fun shareIcon(): ImageVector = LinkTileIcons.share

    /** The button's height follows its label. */
    @JvmStatic
    fun decorate(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}

object CopyIcons {
    @JvmStatic
    fun icon(): ImageVector = LinkTileIcons.copy
}

object DeleteIcons {
    @JvmStatic
    fun icon(): ImageVector = SelectionIcons.delete
}

/** The bar's 24 by 24 material icons that the first commit does not build itself. */
object SelectionIcons {
    val close by lazy {
        ImageVector.Builder("Filled.Close", 24.dp, 24.dp, 24f, 24f).addPath(
            addPathNodes("M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z"),
            fill = VectorDefaults.blackFill(),
        ).build()
    }

    val delete by lazy {
        ImageVector.Builder("Filled.Delete", 24.dp, 24.dp, 24f, 24f).addPath(
            addPathNodes("M6,19c0,1.1 0.9,2 2,2h8c1.1,0 2,-0.9 2,-2V7H6v12zM19,4h-3.5l-1,-1h-5l-1,1H5v2h14V4z"),
            fill = VectorDefaults.blackFill(),
        ).build()
    }
}
