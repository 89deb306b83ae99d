package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The home destinations that manage panels; [NavigationHomeSerializer] is their serializer. */
@Serializable
@SerialName("com.example.linkora.ui.navigation.Navigation.Home")
sealed class NavigationHome

/** The list of all panels. */
@Serializable
@SerialName("com.example.linkora.ui.navigation.Navigation.Home.PanelsManagerScreen")
data object PanelsManagerScreen : NavigationHome()

/** The folders of one panel. */
@Serializable
@SerialName("com.example.linkora.ui.navigation.Navigation.Home.SpecificPanelManagerScreen")
data object SpecificPanelManagerScreen : NavigationHome()
