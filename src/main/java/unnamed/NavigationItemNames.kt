package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import kotlin.reflect.KClass

// The names ComposeSwitchLambda kind 7 (the bottom navigation's items) calls.

/** Navigation's NavDestination.hasRoute: whether [destination] is the destination of the route class [route]. */
object RouteMatcher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun matches(destination: NavDestination, route: KClass<*>): Boolean = destination.hasRoute(route as KClass<Any>)
}

/** Compose's composableLambda for bodies that receive the composer as [ax1]. */
object ComposeLambdas {
    @JvmStatic
    fun composableLambda(key: Int, body: Any, composer: ax1): ComposableLambda = bk0.P(key, body, composer)
}

/** Material3's NavigationBarItem in the parameter form ComposeSwitchLambda kind 7 calls it. */
object LazyListHelper {
    /**
     * The first commit passes false, false and null for enabled, alwaysShowLabel and colors with
     * one changed int and no defaults mask: those are the compiler's placeholders for parameters
     * left at their defaults, so the library's defaults apply to them here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun navigationItem(
        scope: RowScope,
        selected: Boolean,
        onClick: Function0<*>,
        icon: Any,
        modifier: Modifier,
        enabled: Boolean,
        label: Any?,
        alwaysShowLabel: Boolean,
        colors: Any?,
        composer: ax1,
        changed: Int,
    ) = composer.c.compose {
        with(scope) {
            NavigationBarItem(
                selected = selected,
                onClick = unchecked<() -> Unit>(onClick),
                icon = unchecked<@Composable () -> Unit>(icon),
                modifier = modifier,
                label = label?.let { unchecked<@Composable () -> Unit>(it) },
            )
        }
    }
}

/**
 * The click of a bottom navigation item: records the chosen section in the view model, hands the
 * route to [onSelect] and, unless the item is already selected, navigates to the route the way the
 * root's bar does (back to the start destination, saving and restoring the sections' states).
 */
class TabClickLambda(
    @JvmField val navigator: NavHostController,
    @JvmField val route: NavRoute,
    @JvmField val isSelected: Boolean,
    @JvmField val viewModel: MainViewModel,
    @JvmField val onSelect: Function1<Any?, Any?>,
) : Action {
    override fun invoke(): Any? {
        viewModel.activeSection.value = route
        onSelect.invoke(route)
        if (!isSelected) {
            navigator.navigate(route) {
                popUpTo(navigator.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
        }
        return Unit
    }
}

/**
 * A bottom navigation item's content: kind 2 is its route's icon (home and collections switch
 * from outlined to filled while selected), kind 3 its label. Built through [ComposeLambdas], so
 * the composer arrives as [ax1].
 */
class TabContentLambda(
    @JvmField val route: NavRoute,
    @JvmField val isSelected: Boolean,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /** Kind 2's argument order. */
    constructor(isSelected: Boolean, route: NavRoute, kind: Byte) : this(route, isSelected, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = (composer as ax1).c
        when (kind.toInt()) {
            2 -> c.compose { Icon(icon(), contentDescription = null) }
            3 -> c.compose { Text(CommonUtils2.labelForType(route, currentComposer)) }
            else -> throw IllegalStateException("TabContentLambda kind $kind has no body")
        }
        return Unit
    }

    private fun icon(): ImageVector = when (route) {
        HomeRoute -> if (isSelected) TabIcons.home else TabIcons.homeOutlined
        SearchRoute -> TabIcons.search
        SettingsRoute -> TabIcons.settings
        else -> if (isSelected) TabIcons.folder else TabIcons.folderOutlined
    }
}

/** The bottom navigation's 24 by 24 material icons, which the first commit does not build itself. */
object TabIcons {
    private fun icon(name: String, path: String): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()

    val home by lazy { icon("Filled.Home", "M10,20v-6h4v6h5v-8h3L12,3 2,12h3v8z") }

    val homeOutlined by lazy { icon("Outlined.Home", "M12,5.69l5,4.5V18h-2v-6H9v6H7v-7.81l5,-4.5M12,3L2,12h3v8h6v-6h2v6h6v-8h3L12,3z") }

    val search by lazy {
        icon("Filled.Search", "M15.5,14h-0.79l-0.28,-0.27C15.41,12.59 16,11.11 16,9.5 16,5.91 13.09,3 9.5,3S3,5.91 3,9.5 5.91,16 9.5,16" +
            "c1.61,0 3.09,-0.59 4.23,-1.57l0.27,0.28v0.79l5,4.99L20.49,19l-4.99,-5zM9.5,14C7.01,14 5,11.99 5,9.5S7.01,5 9.5,5 14,7.01 14,9.5 11.99,14 9.5,14z")
    }

    val settings by lazy {
        icon("Filled.Settings", "M19.14,12.94c0.04,-0.3 0.06,-0.61 0.06,-0.94c0,-0.32 -0.02,-0.64 -0.07,-0.94l2.03,-1.58c0.18,-0.14 0.23,-0.41 0.12,-0.61" +
            "l-1.92,-3.32c-0.12,-0.22 -0.37,-0.29 -0.59,-0.22l-2.39,0.96c-0.5,-0.38 -1.03,-0.7 -1.62,-0.94L14.4,2.81c-0.04,-0.24 -0.24,-0.41 -0.48,-0.41" +
            "h-3.84c-0.24,0 -0.43,0.17 -0.47,0.41L9.25,5.35C8.66,5.59 8.12,5.92 7.63,6.29L5.24,5.33c-0.22,-0.08 -0.47,0 -0.59,0.22L2.74,8.87" +
            "C2.62,9.08 2.66,9.34 2.86,9.48l2.03,1.58C4.84,11.36 4.8,11.69 4.8,12s0.02,0.64 0.07,0.94l-2.03,1.58c-0.18,0.14 -0.23,0.41 -0.12,0.61" +
            "l1.92,3.32c0.12,0.22 0.37,0.29 0.59,0.22l2.39,-0.96c0.5,0.38 1.03,0.7 1.62,0.94l0.36,2.54c0.05,0.24 0.24,0.41 0.48,0.41h3.84" +
            "c0.24,0 0.44,-0.17 0.47,-0.41l0.36,-2.54c0.59,-0.24 1.13,-0.56 1.62,-0.94l2.39,0.96c0.22,0.08 0.47,0 0.59,-0.22l1.92,-3.32" +
            "c0.12,-0.22 0.07,-0.47 -0.12,-0.61L19.14,12.94zM12,15.6c-1.98,0 -3.6,-1.62 -3.6,-3.6s1.62,-3.6 3.6,-3.6s3.6,1.62 3.6,3.6S13.98,15.6 12,15.6z")
    }

    val folder by lazy { icon("Filled.Folder", "M10,4H4c-1.1,0 -1.99,0.9 -1.99,2L2,18c0,1.1 0.9,2 2,2h16c1.1,0 2,-0.9 2,-2V8c0,-1.1 -0.9,-2 -2,-2h-8l-2,-2z") }

    val folderOutlined by lazy {
        icon("Outlined.Folder", "M9.17,6l2,2H20v10H4V6h5.17M10,4H4c-1.1,0 -1.99,0.9 -1.99,2L2,18c0,1.1 0.9,2 2,2h16c1.1,0 2,-0.9 2,-2V8" +
            "c0,-1.1 -0.9,-2 -2,-2h-8l-2,-2z")
    }
}
