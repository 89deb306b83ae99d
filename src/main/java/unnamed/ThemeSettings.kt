package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The theme settings (MultiModeLambda mode 3 lists their rows) and the colours the app's theme
// takes from them.

/** Where the theme can come from: this platform can follow the system's theme. */
sealed class ThemeSource

/** A platform whose theme can follow the system's. */
data object SystemThemeSource : ThemeSource()

/** A platform that is always dark. */
data object DarkThemeSource : ThemeSource()

/** A platform whose colours are always dynamic. */
data object DynamicThemeSource : ThemeSource()

/** Which theme features this device has: following the system (Android 10) and dynamic colours (Android 12). */
object FeatureFlags {
    @JvmField
    val followSystemTheme: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @JvmField
    val dynamicTheming: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}

/** The theme settings as stored. */
data class ThemePreferences(
    @JvmField val followSystemTheme: Boolean,
    @JvmField val darkMode: Boolean,
    @JvmField val useDynamicTheming: Boolean,
) {
    /**
     * What MultiModeLambda's row conditions read as "dark mode": whether the dark-mode row gives way,
     * which it does while the theme follows the system. So the follow row is kind 0 while following
     * is off and kind 2 while it is on, never both, and the dark-mode row stays to turn it off again.
     */
    @JvmField val useDarkMode: Boolean = followSystemTheme

    companion object {
        @JvmField val FOLLOW_SYSTEM_THEME = booleanPreferencesKey("FOLLOW_SYSTEM_THEME")
        @JvmField val USE_DYNAMIC_THEMING = booleanPreferencesKey("USE_DYNAMIC_THEMING")

        /** The theme settings of the app's settings store. */
        @JvmStatic
        fun of(preferences: ScopeProvider): Flow<ThemePreferences> = preferences.store.store.data.map {
            ThemePreferences(it[FOLLOW_SYSTEM_THEME] ?: false, it[RouteIndex.DARK_MODE] ?: false, it[USE_DYNAMIC_THEMING] ?: false)
        }
    }
}

/** The colours of the theme [theme] chooses, on a system that is dark when [systemDark]. */
fun themeColors(theme: ThemePreferences, systemDark: Boolean, context: Context): ColorScheme {
    val dark = if (theme.followSystemTheme && FeatureFlags.followSystemTheme) systemDark else theme.darkMode
    return when {
        theme.useDynamicTheming && FeatureFlags.dynamicTheming -> if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        dark -> darkColorScheme()
        else -> lightColorScheme()
    }
}

/** The app's theme colours, following the theme settings. */
@Composable
fun settingsColors(preferences: ScopeProvider): ColorScheme {
    val initial = preferences.settingsFlow.value.let { ThemePreferences(false, it.useDarkTheme, false) }
    val theme = ThemePreferences.of(preferences).collectAsState(initial)
    return themeColors(theme.value, isSystemInDarkTheme(), LocalContext.current)
}

/** Compose's LazyListScope.item as the compiled calls make it (mask bit 0: no key; bit 1: no content type). */
object ComposeGroups {
    @JvmStatic
    fun addGroup(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
        scope.item(if (mask and 1 != 0) null else key, null, unchecked<@Composable LazyItemScope.() -> Unit>(content))
    }
}

/** A composable lambda kept outside composition, under its compiler key. */
class KeyedLambda(key: Int, tracked: Boolean, block: Any) : Function3<LazyItemScope, Composer, Int, Unit> {
    private val lambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        lambda.invoke(scope, composer, changed)
    }
}

/** The space after a settings list's last row. */
val footerItem: Function3<LazyItemScope, Composer, Int, Unit> = { _: LazyItemScope, composer: Composer, _: Int ->
    composer.compose { Spacer(Modifier.height(100.dp)) }
}

/**
 * A theme row: kind 0 turns following the system's theme on (MultiModeLambda shows it while it is
 * off), kind 2 is the same switch while following is on, kind 1 the dark mode (shown while not
 * following), kind 3 the dynamic colours. Each change is submitted through the settings view model.
 */
class ThemeLambda(
    @JvmField val strings: LocalizedStrings,
    @JvmField val presenter: SettingsListPresenter,
    @JvmField val state: State<*>,
    @JvmField val kind: Byte,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.compose {
        val theme = state.value as ThemePreferences
        when (kind.toInt()) {
            0, 2 -> SwitchRow(strings.followSystemThemeLabel, theme.followSystemTheme) {
                SettingsListPresenter.submitWithDefault(presenter, ThemePreferences.FOLLOW_SYSTEM_THEME, it)
            }
            1 -> SwitchRow(strings.useDarkModeLabel, theme.darkMode) {
                SettingsListPresenter.submitWithDefault(presenter, RouteIndex.DARK_MODE, it)
            }
            else -> SwitchRow(strings.useDynamicThemingLabel, theme.useDynamicTheming) {
                SettingsListPresenter.submitWithDefault(presenter, ThemePreferences.USE_DYNAMIC_THEMING, it)
            }
        }
    }
}

/** The layout and theme settings' view model. */
@Composable
fun settingsListPresenter(): SettingsListPresenter = viewModel {
    SettingsListPresenter(
        LinkoraDatabaseProvider.getScopeProvider(), null, null, CaptureLogger.getInstance().fileCleanup, null, LinkoraDatabaseProvider.getDatabase(),
    )
}

/** Theme: the rows MultiModeLambda (mode 3) lists for this platform and the current theme settings. */
@Composable
fun ThemeSettingsDestination() {
    val strings = currentComposer.consume(AppLocals.localStrings)
    val presenter = settingsListPresenter()
    val preferences = LinkoraDatabaseProvider.getScopeProvider()
    val initial = preferences.settingsFlow.value.let { ThemePreferences(false, it.useDarkTheme, false) }
    val theme = ThemePreferences.of(preferences).collectAsState(initial)
    val systemDark = isSystemInDarkTheme()
    LazyColumn {
        MultiModeLambda(SystemThemeSource, systemDark, theme, strings, presenter).invoke(this)
    }
}
