package unnamed

import com.brarovik.linkora.data.local.dao.LinksDao
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.model.panel.PanelFolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** One folder's rows on a home panel: its subfolders then its links, as far as pages are loaded. */
data class PanelFolderPage(
    @JvmField val rows: List<FolderListItem> = emptyList(),
    @JvmField val isRetrieving: Boolean = false,
    @JvmField val isPagesFinished: Boolean = false
)

/**
 * The chosen panel's folders' contents, a page at a time: one PageCollectionController per folder
 * (pageSync keeps them in step with the folders and the order), and each folder's rows so far in
 * [pageStates], by folder id.
 */
class PageSyncOwner(@JvmField val scope: CoroutineScope, @JvmField val linksDao: LinksDao) {
    @JvmField
    val controllers = LinkedHashMap<Long, PageCollectionController>()

    @JvmField
    val pageStates = MutableStateFlow<Map<Long, PanelFolderPage>>(emptyMap())

    /** Stops every folder's paging and forgets its rows; pageSync then starts each folder again. */
    suspend fun resetPages() {
        controllers.values.forEach { it.reset() }
        controllers.clear()
        pageStates.value = emptyMap()
    }

    /** Asks for the next page of [folderId]'s rows (when the list has scrolled to its end). */
    fun loadNextPage(folderId: Long) {
        val controller = controllers[folderId] ?: return
        scope.launch { controller.collectPage() }
    }

    /**
     * The page of [parent]'s folder after the row [afterId] ([afterName]; null for the first page),
     * in the order [signature] and [inverted] give.
     */
    fun collectPage(parent: PanelFolder, signature: String, inverted: Boolean, afterId: Long?, afterName: String): Flow<Any?> = flow {
        val last = pageStates.value[parent.folderId]?.rows?.lastOrNull()
        val afterTypeOrder = if (afterId == null || last == null) null else if (last.itemType == "FOLDER") 0 else 1
        emit(
            if (signature == BY_NAME) {
                linksDao.getFolderContents(parent.folderId, LinkType.FOLDER_LINK, afterTypeOrder, !inverted, afterName, afterId, PAGE_SIZE)
            } else {
                linksDao.getFolderContentsSortedById(parent.folderId, LinkType.FOLDER_LINK, afterTypeOrder, inverted, afterId, PAGE_SIZE)
            }
        )
    }

    /** Adds a page of [parent]'s rows and tells its controller where the next page starts. */
    fun emitPageCount(parent: PanelFolder, key: Any?, page: Any?): Any? {
        val rows = unchecked<List<FolderListItem>>(page!!)
        pageStates.update {
            val before = it[parent.folderId] ?: PanelFolderPage()
            LinkedHashMap(it).apply { put(parent.folderId, before.copy(rows = before.rows + rows, isRetrieving = false)) }
        }
        val last = rows.lastOrNull()
        controllers[parent.folderId]?.pageArrived(
            key as RouteKey,
            last?.folderLocalId ?: last?.linkLocalId ?: -1L,
            last?.folderName ?: last?.linkTitle ?: "",
            rows.size < PAGE_SIZE
        )
        return Unit
    }

    /** Marks [parent]'s folder as loading a page. */
    fun startHandler(parent: PanelFolder) {
        pageStates.update {
            LinkedHashMap(it).apply { put(parent.folderId, (it[parent.folderId] ?: PanelFolderPage()).copy(isRetrieving = true)) }
        }
    }

    /** Marks [parent]'s folder as fully loaded. */
    fun finishHandler(parent: PanelFolder) {
        pageStates.update {
            LinkedHashMap(it).apply { put(parent.folderId, (it[parent.folderId] ?: PanelFolderPage()).copy(isPagesFinished = true)) }
        }
    }

    companion object {
        /** Pages follow the rows' ids (newest first, or oldest first when inverted). */
        const val BY_ID = "id"

        /** Pages follow the rows' names (A to Z, or Z to A when inverted). */
        const val BY_NAME = "name"

        const val PAGE_SIZE = 25
    }
}
