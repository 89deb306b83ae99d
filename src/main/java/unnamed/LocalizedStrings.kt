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
    val sortLabel: String = "Sort",
    val addLabel: String = "Add",
    val addNewLinkLabel: String = "Add a new link",
    val createFolderLabel: String = "Create a new folder",
    val newestFirstLabel: String = "Newest first",
    val oldestFirstLabel: String = "Oldest first",
    val aToZLabel: String = "A to Z",
    val zToALabel: String = "Z to A",
    val copyCrashReportLabel: String = "Copy the report and close",
    val sendCrashReportLabel: String = "Send the report by email",
    val foldersLabel: String = "Folders",
    val archiveLabel: String = "Archive",
    val tagsLabel: String = "Tags",
    // StateMachineTask
    @JvmField val noEmailAppText: String = "No email app found",
    // ComposeLambda2
    @JvmField val crashHeading: String = "The app crashed",
)

/** The same strings under the names other files give them. */
typealias RouteSettings = LocalizedStrings
typealias Strings = LocalizedStrings
