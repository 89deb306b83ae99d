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
    val savedLinksLabel: String = "Saved links",
    val importantLinksLabel: String = "Important links",
    val folderNameLabel: String = "Folder name",
    val editFolderLabel: String = "Edit the folder",
    val panelNameLabel: String = "Panel name",
    val newPanelLabel: String = "New panel",
    val renamePanelLabel: String = "Rename the panel",
    val deletePanelLabel: String = "Delete the panel",
    val addFolderToPanelLabel: String = "Add a folder",
    val removeFolderFromPanelLabel: String = "Remove a folder",
    // StateMachineTask
    @JvmField val noEmailAppText: String = "No email app found",
    // ComposeLambda2
    @JvmField val crashHeading: String = "The app crashed",
    // links: add/edit forms and the link menu
    @JvmField val noCompactLabel: String = "Close",
    @JvmField val openLabel: String = "Open",
    @JvmField val downloadLabel: String = "Save a copy of the page",
    @JvmField val webLabel: String = "Capture the web page",
    @JvmField val titleLabel: String = "Edit",
    @JvmField val editTitleLabel: String = "Edit the title",
    @JvmField val editNoteLabel: String = "Edit the note",
    @JvmField val markImportantLabel: String = "Mark as important",
    @JvmField val unmarkImportantLabel: String = "Remove from important links",
    @JvmField val archiveLabel: String = "Archive",
    @JvmField val unarchiveLabel: String = "Unarchive",
    @JvmField val noteLabel: String = "Delete the note",
    @JvmField val removeLabel: String = "Remove",
    @JvmField val editLinkLabel: String = "Edit the link",
    @JvmField val tagsLabel: String = "Tags",
    @JvmField val linkUrlLabel: String = "Link URL",
    @JvmField val linkTitleFieldLabel: String = "Title",
    @JvmField val linkNoteFieldLabel: String = "Note",
    @JvmField val linkImageUrlLabel: String = "Image URL",
    @JvmField val tagQueryLabel: String = "Find or create a tag",
    @JvmField val createTagLabel: String = "Create",
    @JvmField val saveLabel: String = "Save",
    @JvmField val cancelLabel: String = "Cancel",
    @JvmField val actionLabel: String = "Copy",
    @JvmField val extraLabel: String = "Share",
    // selection bar
    @JvmField val copyTitle: String = "Copying the selected items",
    @JvmField val moveTitle: String = "Moving the selected items",
    @JvmField val singleSelection: String = "1 link selected",
    @JvmField val multipleSelection: String = "%s links selected",
    @JvmField val singleItemSelection: String = "1 folder selected",
    @JvmField val multipleItemSelection: String = "%s folders selected",
    @JvmField val pasteLabel: String = "Paste here",
    @JvmField val shareLabel: String = "Share",
    @JvmField val copyLabel: String = "Copy",
    @JvmField val deleteLabel: String = "Delete",
    @JvmField val moveLabel: String = "Move",
    @JvmField val copyHint: String = "Open the folder to copy the selected items into, then paste them there",
    @JvmField val moveHint: String = "Open the folder to move the selected items into, then paste them there",
    @JvmField val moveToRootLabel: String = "Move to the root",
    @JvmField val navigateBackLabel: String = "Back",
    // home panels' folder pages (issue #6)
    @JvmField val folderLabel: String = "Folder",
    @JvmField val refreshLabel: String = "Refresh",
    // the create-folder dialog's refusals (issue #6)
    @JvmField val folderNameEmptyMessage: String = "A folder needs a name",
    @JvmField val folderExistsMessage: String = "A folder named \"%s\" is already here",
)

/** The same strings under the names other files give them. */
typealias RouteSettings = LocalizedStrings
typealias Strings = LocalizedStrings
