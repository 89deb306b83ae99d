package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The settings destinations of the navigation host, with the serial names DataRouteProvider gives
// their serializers. The layout settings destination is LayoutSettingsScreen.

/** General settings. */
@Serializable
@SerialName("com.example.linkora.ui.navigation.Navigation.Settings.GeneralSettingsScreen")
data object GeneralSettingsScreen

/** Theme settings. */
@Serializable
@SerialName("com.example.linkora.ui.navigation.Navigation.Settings.ThemeSettingsScreen")
data object ThemeSettingsScreen

/** Data settings: import and export. */
@Serializable
@SerialName("com.example.linkora.ui.navigation.Navigation.Settings.DataSettingsScreen")
data object DataSettingsScreen

/** Language settings. */
@Serializable
@SerialName("com.example.linkora.ui.navigation.Navigation.Settings.LanguageSettingsScreen")
data object LanguageSettingsScreen

/** The snapshots, under data settings. */
@Serializable
@SerialName("com.example.linkora.ui.navigation.Navigation.Settings.Data.SnapshotsScreen")
data object SnapshotsScreen

/** The web page captures, under data settings. */
@Serializable
@SerialName("com.example.linkora.ui.navigation.Navigation.Settings.Data.WebPageCapturesScreen")
data object WebPageCapturesScreen
