package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarovik.linkora.data.local.dao.LinksDao
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.ui.domain.model.LinkTagsPair
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The link menu's model: the link whose menu is open and the operations the menu's entries run on
 * it through the links repository. The screen that shows a link list creates one, sets [menuLink]
 * and [sheetState] when it opens the menu, and reads [openRequests], [shareRequests],
 * [captureRequests] and [editRequest] for the entries it carries out itself (opening or sharing a
 * URL, a capture, an edit form).
 */
class LinkViewModel(
    private val store: BookmarkStore,
    /** True where archiving makes no sense (the archive's own list): the menu leaves it out. */
    @JvmField val hideArchive: Boolean,
) : ViewModel() {

    /** The link whose menu is open; null while no menu is. */
    @JvmField
    val menuLink: MutableState<LinkTagsPair?> = mutableStateOf(null)

    /** The menu's bottom sheet, hidden by the menu's close entry. */
    @JvmField
    var sheetState: SheetState? = null

    /** URLs the open entry asks the screen to open. */
    @JvmField
    val openRequests = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** Links the server entries ask to capture: the link and whether as a download (else a web page). */
    @JvmField
    val captureRequests = MutableSharedFlow<Pair<LinkTagsPair, Boolean>>(extraBufferCapacity = 1)

    /** Links the share tile asks the screen to share. */
    @JvmField
    val shareRequests = MutableSharedFlow<LinkTagsPair>(extraBufferCapacity = 1)

    /** The field the edit entries ask the screen to edit (a title or a note form). */
    @JvmField
    val editRequest: MutableState<LinkField?> = mutableStateOf(null)

    /** The fields of a link the menu edits. */
    enum class LinkField { TITLE, NOTE }

    /** Hides the menu's sheet. */
    suspend fun hideMenu() {
        sheetState?.hide()
    }

    fun open() {
        menuLink.value?.let { openRequests.tryEmit(it.link.url) }
    }

    fun capture(item: LinkTagsPair, download: Boolean) {
        captureRequests.tryEmit(item to download)
    }

    fun share(item: LinkTagsPair) {
        shareRequests.tryEmit(item)
    }

    /** The capture entries' handlers, given the menu link's URL: as a download, and as a web page. */
    @JvmField
    val downloadHandler: (String) -> Unit = { _ -> menuLink.value?.let { capture(it, true) } }

    @JvmField
    val webCaptureHandler: (String) -> Unit = { _ -> menuLink.value?.let { capture(it, false) } }

    /** Opens a URL: the screen opens what [openRequests] carries. */
    @JvmField
    val openHandler: (String) -> Unit = { url -> openRequests.tryEmit(url) }

    fun edit(field: LinkField) {
        editRequest.value = field
    }

    /**
     * Important links are copies of a link under the important type: marking adds the copy unless
     * one with the URL exists, unmarking (on the copy) removes it.
     */
    fun toggleImportant() = withLink { item ->
        val link = item.link
        if (link.linkType == LinkType.IMPORTANT_LINK) {
            store.linksDao.deleteALink(link.localId)
        } else if (!store.linksDao.doesLinkExist(LinkType.IMPORTANT_LINK, link.url)) {
            store.linksDao.addMultipleLinks(
                listOf(link.copy(linkType = LinkType.IMPORTANT_LINK, localId = 0, remoteId = null, idOfLinkedFolder = -3, lastModified = now()))
            )
        }
    }

    /** Archives the link; on an archived link, brings it back as a saved link under the same id. */
    fun toggleArchive() = withLink { item ->
        val link = item.link
        if (link.linkType == LinkType.ARCHIVE_LINK) {
            store.linksDao.unarchiveLink(link, now())
        } else {
            ArchiveLinkCoroutine(0, store, link.localId, now())()
        }
    }

    fun deleteNote() = withLink { ArchiveLinkCoroutine(1, store, it.link.localId, now())() }

    /** Writes the edited [field] of the menu's link. */
    fun update(field: LinkField, value: String) = withLink {
        UpdateLinkFieldCoroutine(if (field == LinkField.NOTE) 0 else 1, store, it.link.localId, value, now())()
    }

    /** Removes the link; the menu closes with it. */
    suspend fun remove() {
        val item = menuLink.value ?: return
        // With a sync server set, the server is told too.
        (LinkoraDatabaseProvider.syncRepository.value as SyncRepository).deleteItems(emptyList(), listOf(item.link.localId), now())
        menuLink.value = null
    }

    private fun withLink(block: suspend (LinkTagsPair) -> Unit) {
        val item = menuLink.value ?: return
        viewModelScope.launch { block(item) }
    }
}

/** Brings the archived [link] back as a saved link under the same id (the link menu's and the selection bar's Unarchive). */
suspend fun LinksDao.unarchiveLink(link: Link, timestamp: Long) {
    deleteALink(link.localId)
    addMultipleLinks(listOf(link.copy(linkType = LinkType.SAVED_LINK, idOfLinkedFolder = -2, lastModified = timestamp)))
}
