package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

typealias Navigator = NavHostController

/** The values MainActivityContent provides to every screen. */
object AppLocals {
    @JvmField
    val localStrings: ProvidableCompositionLocal<LocalizedStrings> = staticCompositionLocalOf(unchecked(CompositionLocalFactory(14.toByte())))

    @JvmField
    val localScreenType: ProvidableCompositionLocal<ScreenType> = staticCompositionLocalOf { CompactScreen }

    @JvmField
    val localWindowMode: ProvidableCompositionLocal<ScreenType> = localScreenType

    @JvmField
    val localPreferences: ProvidableCompositionLocal<AppPreferences> = staticCompositionLocalOf { LinkoraDatabaseProvider.getScopeProvider() }

    @JvmField
    val localNavigator: ProvidableCompositionLocal<Navigator> = staticCompositionLocalOf { error("CompositionLocal localNavigator not present") }

    @JvmField
    val localClipboard: ProvidableCompositionLocal<ClipboardStore> = staticCompositionLocalOf { ClipboardStore.instance }
}
