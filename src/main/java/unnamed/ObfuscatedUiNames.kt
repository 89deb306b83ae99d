package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Obfuscated Compose names the first commit's Java composables call, forwarding to the real
// library functions. A composable is run in the caller's composer with Composer.compose; a bit
// set in a `defaults` mask means the parameter takes the library's default.


@Suppress("UNCHECKED_CAST")
private fun Any.asContent() = this as @Composable () -> Unit

/** material3 Surface: wd5.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults). */
object wd5 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<*, *, *>, composer: ax1, changed: Int, defaults: Int,
    ) = composer.c.compose {
        val surfaceColor = if (defaults.isDefault(2)) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Surface(
            modifier = if (defaults.isDefault(0)) Modifier else modifier!!,
            shape = if (defaults.isDefault(1)) RectangleShape else shape!!,
            color = surfaceColor,
            contentColor = if (defaults.isDefault(3)) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation = if (defaults.isDefault(4)) 0.dp else tonalElevation.dp,
            shadowElevation = if (defaults.isDefault(5)) 0.dp else shadowElevation.dp,
            border = if (defaults.isDefault(6)) null else border,
            content = content.asContent(),
        )
    }
}

/** material3 Scaffold: bh4.b(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults). */
object bh4 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        modifier: Modifier?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?, snackbarHost: Function2<*, *, *>?,
        floatingActionButton: Function2<*, *, *>?, floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long,
        contentWindowInsets: WindowInsets?, content: Function3<*, *, *, *>, composer: ax1, changed: Int, defaults: Int,
    ) = composer.c.compose {
        val background = if (defaults.isDefault(6)) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
        Scaffold(
            modifier = if (defaults.isDefault(0)) Modifier else modifier!!,
            topBar = if (defaults.isDefault(1)) ({}) else topBar!!.asContent(),
            bottomBar = if (defaults.isDefault(2)) ({}) else bottomBar!!.asContent(),
            snackbarHost = if (defaults.isDefault(3)) ({}) else snackbarHost!!.asContent(),
            floatingActionButton = if (defaults.isDefault(4)) ({}) else floatingActionButton!!.asContent(),
            floatingActionButtonPosition = if (defaults.isDefault(5)) FabPosition.End
            else listOf(FabPosition.Start, FabPosition.End, FabPosition.Center, FabPosition.EndOverlay)
                .first { it.hashCode() == floatingActionButtonPosition },
            containerColor = background,
            contentColor = if (defaults.isDefault(7)) contentColorFor(background) else Color(contentColor.toULong()),
            contentWindowInsets = if (defaults.isDefault(8)) ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
            content = unchecked<@Composable (PaddingValues) -> Unit>(content),
        )
    }
}

/** Modifiers and buttons of foundation and material3. */
object gd {
    /** Modifier.padding(all). */
    @JvmStatic
    fun D(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.composed(factory), as navigationBarsPadding builds its modifier. */
    @JvmStatic
    fun Q(modifier: Modifier, factory: @Composable Modifier.() -> Modifier): Modifier = modifier.composed(factory = factory)

    /** navigationBarsPadding's factory: padding by the navigation bars' insets. */
    @JvmField
    val C: @Composable Modifier.() -> Modifier = { windowInsetsPadding(WindowInsets.navigationBars) }

    /**
     * material3 Button with onClick, modifier and content; the compiled call keeps no defaults
     * mask, and the remaining parameters are the library's defaults (null, or the constant the
     * compiler left for enabled).
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun f(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, content: Function3<*, *, *, *>, composer: ax1, changed: Int,
    ) = composer.c.compose {
        Button(
            onClick = onClick as () -> Unit,
            modifier = modifier,
            shape = shape ?: ButtonDefaults.shape,
            colors = colors ?: ButtonDefaults.buttonColors(),
            elevation = elevation ?: ButtonDefaults.buttonElevation(),
            border = border,
            content = unchecked<@Composable RowScope.() -> Unit>(content),
        )
    }

    /** material3 OutlinedButton: gd.c(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun c(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Function3<*, *, *, *>, composer: ax1, changed: Int, defaults: Int,
    ) = composer.c.compose {
        val isEnabled = defaults.isDefault(2) || enabled
        OutlinedButton(
            onClick = onClick as () -> Unit,
            modifier = if (defaults.isDefault(1)) Modifier else modifier!!,
            enabled = isEnabled,
            shape = if (defaults.isDefault(3)) ButtonDefaults.outlinedShape else shape!!,
            colors = if (defaults.isDefault(4)) ButtonDefaults.outlinedButtonColors() else colors!!,
            elevation = if (defaults.isDefault(5)) null else elevation,
            border = if (defaults.isDefault(6)) ButtonDefaults.outlinedButtonBorder(isEnabled) else border,
            contentPadding = if (defaults.isDefault(7)) ButtonDefaults.ContentPadding else contentPadding!!,
            content = unchecked<@Composable RowScope.() -> Unit>(content),
        )
    }

    /** Modifier.padding(start, top, end, bottom); a set bit of [defaults] leaves that side at 0. */
    @JvmStatic
    fun H(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(
        start = if (defaults.isDefault(0)) 0.dp else start.dp,
        top = if (defaults.isDefault(1)) 0.dp else top.dp,
        end = if (defaults.isDefault(2)) 0.dp else end.dp,
        bottom = if (defaults.isDefault(3)) 0.dp else bottom.dp,
    )

    /** PaddingValues(start, top, end, bottom); a set bit of [defaults] leaves that side at 0. */
    @JvmStatic
    fun i(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues = PaddingValues(
        start = if (defaults.isDefault(0)) 0.dp else start.dp,
        top = if (defaults.isDefault(1)) 0.dp else top.dp,
        end = if (defaults.isDefault(2)) 0.dp else end.dp,
        bottom = if (defaults.isDefault(3)) 0.dp else bottom.dp,
    )

    /** Alignment.Center. */
    @JvmField
    val h: Alignment = Alignment.Center

    /** material3 OutlinedButton: gd.g(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun g(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, shape: Shape?, colors: ButtonColors?, border: BorderStroke?,
        contentPadding: PaddingValues?, content: Function3<*, *, *, *>, composer: ax1, changed: Int, defaults: Int,
    ) = composer.c.compose {
        OutlinedButton(
            onClick = onClick as () -> Unit,
            modifier = modifier,
            enabled = defaults.isDefault(2) || enabled,
            shape = if (defaults.isDefault(3)) ButtonDefaults.outlinedShape else shape!!,
            colors = if (defaults.isDefault(4)) ButtonDefaults.outlinedButtonColors() else colors!!,
            border = if (defaults.isDefault(5)) ButtonDefaults.outlinedButtonBorder(defaults.isDefault(2) || enabled) else border,
            contentPadding = if (defaults.isDefault(6)) ButtonDefaults.ContentPadding else contentPadding!!,
            content = unchecked<@Composable RowScope.() -> Unit>(content),
        )
    }
}

/** Modifier.fillMaxWidth(fraction). */
object c45 {
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.wrapContentHeight(); bits 0 and 1 of [defaults] keep its alignment and bounds. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun s(modifier: Modifier, align: Alignment.Vertical?, defaults: Int): Modifier = modifier.wrapContentHeight(align ?: Alignment.CenterVertically)

    /** Modifier.height. */
    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.fillMaxSize(fraction) (d is fillMaxWidth). */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** Modifier.width. */
    @JvmStatic
    fun p(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}

/** Modifier.animateContentSize() with its default spring. */
object qd4 {
    @JvmStatic
    fun q(modifier: Modifier): Modifier = modifier.animateContentSize()
}

/** Modifier.background(color, shape). */
object BackgroundModifier {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}

/** RectangleShape, the default shape of Modifier.background. */
object py {
    @JvmField
    val B: Shape = RectangleShape

    /** The close button's icon, a composable lambda of the composer. */
    @JvmField
    val m: Any = ColorValue(-1202, false, CloseIconContent())
}

private class CloseIconContent : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (composer as Composer).compose { Icon(LinkMenuIcons.close, contentDescription = null) }
}

/** The Modifier companion, the empty modifier chains start from. */
object ld3 {
    @JvmField
    val b: Modifier = Modifier
}

/** Arrangement. */
object fy {
    @JvmField
    val a: Arrangement = Arrangement
}

/** Arrangement.Top. */
object xq {
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val g: Arrangement.Horizontal = Arrangement.SpaceBetween
}

/** Composer.Empty, what rememberedValue returns for a slot never written. */
object vl0 {
    @JvmField
    val a: Any? = Composer.Empty
}
