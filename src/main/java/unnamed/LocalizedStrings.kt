package unnamed

/**
 * The app's texts. Each property's default is the plain English its name says; a downloaded
 * language replaces them.
 */
data class LocalizedStrings(
    val homeLabel: String = "Home",
    val searchLabel: String = "Search",
    val collectionsLabel: String = "Collections",
    val settingsLabel: String = "Settings",
    val fallbackLabel: String = "Unknown",
    val twoWayLabel: String = "Two-way sync",
    val clientToServerLabel: String = "Client to server",
    val serverToClientLabel: String = "Server to client",
    // --- crash-log screen (ComposeLambda2 case 6, StateMachineTask case 11; Java reads the fields) ---
    @JvmField val crashHeading: String = "The app crashed",
    @JvmField val noEmailAppText: String = "No email app found",
)

/** The same strings under the names other files give them. */
typealias RouteSettings = LocalizedStrings
typealias Strings = LocalizedStrings
