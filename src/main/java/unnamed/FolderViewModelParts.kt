package unnamed

import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.tag.Tag
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/** How many rows one page of a [FolderViewModel] list asks for. */
const val FOLDER_PAGE_SIZE = 30

/**
 * What one paged list of a [FolderViewModel] shows: whether a page is being fetched, the last
 * error's message, whether the last page has arrived, and the rows of every page so far.
 */
data class PagedListState(
    @JvmField val isRetrieving: Boolean,
    @JvmField val errorMessage: String?,
    @JvmField val pagesFinished: Boolean,
    @JvmField val data: List<Any?>
)

/**
 * The folder a [FolderViewModel] shows. A real folder, or a stand-in whose id picks a built-in
 * list: -1 the root folders (collections), -2 saved, -3 important, -4 archived and -5 history links.
 */
class FolderState(@JvmField val folder: Folder?)

/** A request a folder screen sends to [FolderViewModel.handleEvent]. */
interface FolderEvent

/** Show or stop showing the links of [linkType] (the screen's link-type filter). */
data class ToggleLinkTypeEvent(@JvmField val linkType: LinkType) : FolderEvent

/** Archive the folder [id], or bring it back from the archive when it is archived. */
data class ItemClickEvent(@JvmField val id: Long) : FolderEvent

/** Delete the folder [id] with everything under it. */
data class ItemActionEvent(@JvmField val id: Long) : FolderEvent

/** Load the shown lists again from their first page. */
object ReloadEvent : FolderEvent

/** Load every list of the view model again from its first page. */
object ResetEvent : FolderEvent

/** A multi-select action on the folders and links picked in [FolderSelection] ([MoveSelectedItems]...). */
interface PayloadEvent : FolderEvent

/** Copy the picked folders (with everything under them) and links into the folder [folderId]. */
data class CopySelectedItems(@JvmField val folderId: Long, @JvmField val onStart: Action, @JvmField val onCompletion: Action) : PayloadEvent

/** Archive the picked folders and links. */
data class ArchiveSelectedItems(@JvmField val onStart: Action, @JvmField val onCompletion: Action) : PayloadEvent

/** Delete the picked folders (with everything under them) and links. */
data class DeleteSelectedItems(@JvmField val onStart: Action, @JvmField val onCompletion: Action) : PayloadEvent

/** Bring the picked folders and links back from the archive. */
data class UnarchiveSelectedItems(@JvmField val onStart: Action, @JvmField val onCompletion: Action) : PayloadEvent

/** Move the picked folders that sit in another folder to the root. */
data class MoveSelectedItemsToRoot(@JvmField val onStart: Action, @JvmField val onCompletion: Action) : PayloadEvent

/** A setting the folder screen follows, taken from the settings flow; kind 0 is the layout mode. */
class SettingsTransform(private val settings: StateFlow<RouteIndex>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        settings.map {
            when (kind.toInt()) {
                0 -> it.layoutMode
                else -> it
            }
        }.collect(collector)
    }
}

/** Paged-list reports into a [PagedListState] flow. */
object PagedLists {
    @JvmStatic
    fun retrieving(state: MutableStateFlow<PagedListState>) = state.update { it.copy(isRetrieving = true, errorMessage = null, pagesFinished = false) }

    @JvmStatic
    fun finished(state: MutableStateFlow<PagedListState>) = state.update { it.copy(isRetrieving = false, pagesFinished = true) }

    @JvmStatic
    fun failed(state: MutableStateFlow<PagedListState>, error: Throwable) =
        state.update { it.copy(isRetrieving = false, errorMessage = error.message ?: error.toString()) }
}

/** The page cursor of a folder-contents row: its unique id and, as text, its type order and sort text. */
private fun FolderListItem.cursorText(): String =
    (if (itemType == "FOLDER") "0|" else "1|") + (if (itemType == "FOLDER") folderName else linkTitle).orEmpty()

/** A page fetch that runs off the caller's thread, so its rows arrive after the view model is built. */
private fun <T> pageOf(block: suspend () -> T): Flow<Any?> = flow<Any?> { emit(block()) }.flowOn(Dispatchers.Default)

/** Kind 2: one page of the root folders that are not archived, by name. */
class PagesFetchTask(private val viewModel: FolderViewModel, completion: Continuation<*>?, private val kind: Byte) :
    suspend (Long?, String) -> Flow<Any?> {
    override suspend fun invoke(lastId: Long?, lastName: String): Flow<Any?> = when (kind.toInt()) {
        2 -> viewModel.repository.foldersDao.getRootFoldersSortedByName(true, lastId?.let { lastName }, lastId, false, FOLDER_PAGE_SIZE)
        else -> throw IllegalStateException("PagesFetchTask kind $kind is not used")
    }
}

/** One page of the archived root folders, by name. */
class HistoryFetchTask(private val viewModel: FolderViewModel, completion: Continuation<*>?) : suspend (Long?, String) -> Flow<Any?> {
    override suspend fun invoke(lastId: Long?, lastName: String): Flow<Any?> =
        viewModel.repository.foldersDao.getRootFoldersSortedByName(true, lastId?.let { lastName }, lastId, true, FOLDER_PAGE_SIZE)
}

/** One page of the opened folder: its subfolders, then its links, each group by name. */
class FolderFetchTask(private val viewModel: FolderViewModel, completion: Continuation<*>?) : suspend (Long?, String) -> Flow<Any?> {
    override suspend fun invoke(lastId: Long?, cursor: String): Flow<Any?> {
        val folder = viewModel.folderState.folder
        // A built-in link list shares loadState with this loader, so nothing is read or reported here.
        if (folder == null || viewModel.linkType != LinkType.FOLDER_LINK) return emptyFlow()
        return pageOf {
            viewModel.preferences.linksDao.getFolderContents(
                folder.localId,
                LinkType.FOLDER_LINK,
                lastId?.let { cursor.substringBefore('|').toInt() },
                true,
                lastId?.let { cursor.substringAfter('|') },
                lastId,
                FOLDER_PAGE_SIZE
            )
        }
    }
}

/** Kind 0: the links of the built-in list the view model shows (saved, important, archived, history), as one page. */
class ImportantFetchTask(private val viewModel: FolderViewModel, completion: Continuation<*>?, private val kind: Byte) :
    suspend (Long?, String) -> Flow<Any?> {
    override suspend fun invoke(lastId: Long?, cursor: String): Flow<Any?> = when (kind.toInt()) {
        // A folder's contents share loadState with this loader, so nothing is read or reported there.
        0 -> if (viewModel.linkType == LinkType.FOLDER_LINK) {
            emptyFlow()
        } else {
            viewModel.preferences.linksDao.getLinks(viewModel.linkType, "A_TO_Z")
        }
        else -> throw IllegalStateException("ImportantFetchTask kind $kind is not used")
    }
}

/** One page of the tags by name, at the root (-1) only; like the root folders' pages, it follows the table. */
class TagsFetchTask(private val viewModel: FolderViewModel, completion: Continuation<*>?) : suspend (Long?, String) -> Flow<Any?> {
    override suspend fun invoke(lastId: Long?, lastName: String): Flow<Any?> {
        if (viewModel.folderState.folder?.localId != -1L) return emptyFlow()
        return viewModel.connectivity.tagsDao.getTagsSortedByNameAsFlow(lastId?.let { lastName }, true, lastId, FOLDER_PAGE_SIZE)
    }
}

/**
 * Takes each page a loader collects into its state (kind 0 the built-in link list and 3 the
 * folder's contents into loadState, 1 the root folders into retrievingState, 2 the archived root
 * folders into savedState, 4 the tags into tagsState) and moves the loader's cursor past it.
 */
class PageCollectTask(private val viewModel: FolderViewModel, completion: Continuation<*>?, private val kind: Byte) :
    suspend (RouteKey, Any?) -> Unit {
    /** The rows of each page, by the page's key. */
    private val pages = HashMap<RouteKey, List<Any?>>()

    override suspend fun invoke(key: RouteKey, page: Any?) {
        // A page can arrive while the view model's constructor is still setting its loaders (the
        // first page starts as each loader is built); it waits for the constructor to finish.
        while (viewModel.tagsLoader == null) yield()
        val (loader, state) = when (kind.toInt()) {
            0 -> viewModel.importantLoader to viewModel.loadState
            1 -> viewModel.pagesLoader to viewModel.retrievingState
            2 -> viewModel.historyLoader to viewModel.savedState
            4 -> viewModel.tagsLoader to viewModel.tagsState
            else -> viewModel.folderLoader to viewModel.loadState
        }
        val rows = page as List<*>
        val rowsInOrder = synchronized(pages) {
            pages[key] = rows
            // Pages from before a reset are no longer asked for and drop out. A row that a change
            // has moved into another page shows once, from its first page, until both have come again.
            pages.keys.retainAll(loader.pendingRequests.toSet())
            loader.pendingRequests.flatMap { pages[it].orEmpty() }.distinctBy { (it as? Tag)?.localId ?: (it as? Folder)?.localId ?: it }
        }
        @Suppress("UNCHECKED_CAST")
        (state as MutableStateFlow<PagedListState>).update { it.copy(isRetrieving = false, errorMessage = null, data = rowsInOrder) }
        val last = rows.lastOrNull()
        val isLast = kind.toInt() == 0 || rows.size < FOLDER_PAGE_SIZE
        when (last) {
            is Folder -> loader.pageArrived(key, last.localId, last.name, isLast)
            is Tag -> loader.pageArrived(key, last.localId, last.name, isLast)
            is FolderListItem -> loader.pageArrived(key, last.folderLocalId ?: last.linkLocalId ?: 0L, last.cursorText(), isLast)
            else -> loader.pageArrived(key, key.offset, key.cursor, true)
        }
    }
}

/** A reference to LinkDataAccess.onError bound to a [PagedListState] flow. */
class ErrorCallbackRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Throwable) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(error: Throwable): Any? = LinkDataAccess.onError(boundReceiver as MutableStateFlow<PagedListState>, error)
}

/** A reference to LinkDataAccess.onRetrieving (odd kinds) or onPagesFinished (even kinds) bound to a [PagedListState] flow. */
class StateCallbackRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val state = boundReceiver as MutableStateFlow<PagedListState>
        if (kind.toInt() % 2 == 1) LinkDataAccess.onRetrieving(state) else LinkDataAccess.onPagesFinished(state)
        return Unit
    }
}
