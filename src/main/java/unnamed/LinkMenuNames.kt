package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The names the link menu (LinkPanelContent) calls, pointed at Compose's runtime, foundation and
// material3. A holder receiving the composer as ax1 runs the real composable in its composer.

/** Updater.set on the layout node being built. */
object Updaters {
    @JvmStatic
    fun set(setter: Function2<*, *, *>, composer: ax1, value: Any?) {
        composer.setNodeValue(value, setter)
    }

    /** The compiler's updater step after the key hash; it changes nothing here. */
    @JvmStatic
    fun applyKeyHash(composer: ax1) {
        composer.nodeUpdater()
    }

    /** Sets the compound key hash on the node being built. */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: ax1, setter: Function2<*, *, *>, same: ax1) {
        composer.setNodeValue(hash, setter)
    }
}

/** Alignments and node setters of Compose UI. */
object UiDefaults {
    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    @JvmStatic
    fun iconButtonColors(composer: ax1): IconButtonColors = composer.c.composeValue { IconButtonDefaults.iconButtonColors() }
}

/** The foundation and material3 pieces the menu composes. */
object Widgets {
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun rememberScrollState(composer: ax1, changed: Int, defaults: Int): ScrollState = composer.c.composeValue { rememberScrollState() }

    /** IconButton(onClick, modifier, enabled, colors) with [content] a composable lambda; bit 2 of [defaults] leaves it enabled. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun iconButton(onClick: Action, modifier: Modifier, enabled: Boolean, colors: IconButtonColors, interactionSource: Any?, content: Any,
                   composer: ax1, changed: Int, defaults: Int) = composer.c.compose {
        IconButton(onClick = { onClick.invoke() }, modifier = modifier, enabled = defaults and 4 != 0 || enabled, colors = colors, content = content as @Composable () -> Unit)
    }

    /** AnimatedVisibility in a column, with its default enter and exit transitions. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun animatedVisibility(scope: ColumnScope, visible: Boolean, modifier: Modifier, enter: Any?, exit: Any?, label: Any?,
                           content: ComposableLambda, composer: ax1, changed: Int, defaults: Int) = composer.c.compose {
        scope.AnimatedVisibility(visible, modifier) { content.invoke(this, currentComposer, 0) }
    }
}

/** A row of the link menu: its icon and label; a click runs [MenuItems.menuItem]'s action. */
object MenuItems {
    /** The download entry's icon, built on first use. */
    @JvmField
    var downloadIcon: ImageVector? = null

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun menuItem(onClick: Action, label: String, icon: ImageVector, b1: Boolean, b2: Boolean, x: Any?, y: Any?, b3: Boolean,
                 composer: ax1, changed: Int, defaults: Int) = composer.c.compose { LinkMenuRow(onClick, label, icon) }

    @JvmStatic
    fun noteIcon(): ImageVector = LinkMenuIcons.deleteNote
}

@Composable
private fun LinkMenuRow(onClick: Action, label: String, icon: ImageVector) {
    Row(
        Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 15.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null)
        Spacer(Modifier.width(12.dp))
        Text(label, style = MaterialTheme.typography.titleSmall, fontSize = 16.sp)
    }
}

/** The vector default the icon builders read. */
object VectorDefaults {
    /** PathFillType.NonZero. */
    @JvmField
    val DEFAULT_FILL_TYPE: Int = 0

    /** The icons' black fill. */
    @JvmStatic
    fun blackFill(): Brush = SolidColor(Color.Black)
}

/** The web-capture entry's icon, built on first use. */
object WebIcon {
    @JvmField
    var cached: ImageVector? = null
}

object UiKit {
    @JvmStatic
    fun compactIcon(): ImageVector = LinkMenuIcons.close

    /** A row at least the minimum touch size. */
    @JvmStatic
    fun touchTarget(modifier: Modifier): Modifier = modifier.minimumInteractiveComponentSize()
}

object ScrollModifiers {
    /** Keeps the menu above the navigation bar. */
    @JvmStatic
    fun insetPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}

object OpenIcons {
    @JvmStatic
    fun openIcon(): ImageVector = LinkMenuIcons.openInNew
}

object StringChecks {
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrBlank()
}

object ModifierHelpers {
    /** The edit row's modifier before clipping; the row takes the full width. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun safePadding(modifier: Modifier, extra: Any?, composer: ax1, defaults: Int): Modifier = modifier.fillMaxWidth()
}

object ImportantIcons {
    /** Shown by the entries that take a link away (unmark important, remove). */
    @JvmStatic
    fun filled(): ImageVector = LinkMenuIcons.delete
}

object MarkIcons {
    @JvmStatic
    fun outlined(): ImageVector = LinkMenuIcons.starOutline
}

object ArchiveIcon {
    @JvmStatic
    fun get(): ImageVector = LinkMenuIcons.archive
}

object UnarchiveIcon {
    @JvmStatic
    fun get(): ImageVector = LinkMenuIcons.unarchive
}

/** The pieces LinkPanelContent names on its edited lines. */
object LinkMenuNames {
    @JvmField
    val roundedShape: Shape = RoundedCornerShape(10.dp)

    @JvmField
    val spaceBetween: Arrangement.Horizontal = Arrangement.SpaceBetween

    /** padding(start, top, end, bottom); a set bit of [defaults] leaves that side at 0. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(
        start = if (defaults and 1 != 0) 0.dp else start.dp,
        top = if (defaults and 2 != 0) 0.dp else top.dp,
        end = if (defaults and 4 != 0) 0.dp else end.dp,
        bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
    )

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun wrapContentHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun clickable(modifier: Modifier, interactionSource: Any?, indication: Any?, onClick: Action, defaults: Int): Modifier =
        modifier.clickable { onClick.invoke() }

    @JvmStatic
    fun spacer(composer: ax1, modifier: Modifier) = composer.c.compose { Spacer(modifier) }

    @JvmStatic
    fun titleStyle(composer: ax1): TextStyle = composer.c.composeValue { MaterialTheme.typography.titleSmall }

    /** The fold button's icon. */
    @JvmField
    val expandIconContent: Any = ColorValue(-1201, false, ExpandIcon())

    private class ExpandIcon : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? =
            (composer as androidx.compose.runtime.Composer).compose { Icon(LinkMenuIcons.expand, contentDescription = null) }
    }
}

/** The menu's icons (24 by 24 material paths). */
object LinkMenuIcons {
    private fun icon(name: String, path: String, autoMirror: Boolean = false): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)
            .addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()

    val close by lazy { icon("Filled.Close", "M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z") }

    val openInNew by lazy {
        icon("AutoMirrored.Filled.OpenInNew", "M19,19H5V5h7V3H5c-1.11,0 -2,0.9 -2,2v14c0,1.1 0.89,2 2,2h14c1.1,0 2,-0.9 2,-2v-7h-2v7z" +
            "M14,3v2h3.59l-9.83,9.83 1.41,1.41L19,6.41V10h2V3h-7z", autoMirror = true)
    }

    val delete by lazy { icon("Filled.Delete", "M6,19c0,1.1 0.9,2 2,2h8c1.1,0 2,-0.9 2,-2V7H6v12zM19,4h-3.5l-1,-1h-5l-1,1H5v2h14V4z") }

    val starOutline by lazy {
        icon("Filled.StarOutline", "M22,9.24l-7.19,-0.62L12,2 9.19,8.63 2,9.24l5.46,4.73L5.82,21 12,17.27 18.18,21l-1.63,-7.03L22,9.24z" +
            "M12,15.4l-3.76,2.27 1,-4.28 -3.32,-2.88 4.38,-0.38L12,6.1l1.71,4.04 4.38,0.38 -3.32,2.88 1,4.28L12,15.4z")
    }

    val archive by lazy {
        icon("Filled.Archive", "M20.54,5.23l-1.39,-1.68C18.88,3.21 18.47,3 18,3H6c-0.47,0 -0.88,0.21 -1.16,0.55L3.46,5.23C3.17,5.57 3,6.02 3,6.5V19" +
            "c0,1.1 0.9,2 2,2h14c1.1,0 2,-0.9 2,-2V6.5c0,-0.48 -0.17,-0.93 -0.46,-1.27zM12,17.5L6.5,12H10v-2h4v2h3.5L12,17.5z" +
            "M5.12,5l0.81,-1h12l0.94,1H5.12z")
    }

    val unarchive by lazy {
        icon("Filled.Unarchive", "M20.55,5.22l-1.39,-1.68C18.88,3.21 18.47,3 18,3H6C5.53,3 5.12,3.21 4.85,3.55L3.46,5.22C3.17,5.57 3,6.01 3,6.5V19" +
            "c0,1.1 0.89,2 2,2h14c1.1,0 2,-0.9 2,-2V6.5C21,6.01 20.83,5.57 20.55,5.22zM12,9.5l5.5,5.5H14v2h-4v-2H6.5L12,9.5z" +
            "M5.12,5l0.82,-1h12l0.93,1H5.12z")
    }

    val deleteNote by lazy { icon("AutoMirrored.Filled.Notes", "M3,18h12v-2L3,16v2zM3,6v2h18L21,6L3,6zM3,13h18v-2L3,11v2z", autoMirror = true) }

    val edit by lazy {
        icon("Filled.Edit", "M3,17.25V21h3.75L17.81,9.94l-3.75,-3.75L3,17.25zM20.71,7.04c0.39,-0.39 0.39,-1.02 0,-1.41l-2.34,-2.34" +
            "c-0.39,-0.39 -1.02,-0.39 -1.41,0l-1.83,1.83 3.75,3.75 1.83,-1.83z")
    }

    val expand by lazy { icon("Filled.ExpandMore", "M16.59,8.59L12,13.17 7.41,8.59 6,10l6,6 6,-6z") }
}

/**
 * The link menu's fold-out entries (edit the title, edit the note), shown while the menu's edit
 * row is unfolded; a composable body of the animated-visibility scope, the composer, and the
 * changed flags.
 */
class LinkMenuEditItems(
    private val strings: LocalizedStrings,
    private val viewModel: LinkViewModel,
    private val onClose: Action,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ax1).c.compose {
            Column {
                LinkMenuRow(LinkMenuAction(viewModel, onClose, 7), strings.editTitleLabel, LinkMenuIcons.edit)
                LinkMenuRow(LinkMenuAction(viewModel, onClose, 8), strings.editNoteLabel, LinkMenuIcons.edit)
            }
        }
        return Unit
    }
}
