package unnamed

import com.brarovik.linkora.domain.model.Folder

/**
 * One folder on BookmarkExporter's export stack. The first visit renders its links into [html]
 * and records its children in [childIds]; [processed] marks that the next visit assembles it.
 */
class FolderEntry(val folder: Folder) {
    var processed: Boolean = false
    var html: String = ""
    var childIds: List<Long> = emptyList()
}

/** The export stack of folder entries. */
typealias EntryDeque = ArrayDeque<FolderEntry>
