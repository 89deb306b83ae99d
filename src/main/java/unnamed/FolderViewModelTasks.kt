package unnamed

import com.brarovik.linkora.domain.LinkType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.collect

/** Resets [loaders] and asks each for its first page again. */
private suspend fun reload(vararg loaders: PageCollectionController) {
    for (loader in loaders) {
        loader.reset()
        loader.collectPage()
    }
}

/** Every list of [viewModel] from its first page again. */
internal suspend fun reloadAll(viewModel: FolderViewModel) =
    reload(viewModel.pagesLoader, viewModel.historyLoader, viewModel.tagsLoader, shownLoader(viewModel))

/** The loader of what the view model opened: the folder's contents, or its built-in link list. */
private fun shownLoader(viewModel: FolderViewModel): PageCollectionController =
    if (viewModel.linkType == LinkType.FOLDER_LINK) viewModel.folderLoader else viewModel.importantLoader

/**
 * The view model's start, launched once all its fields are set: a folder's contents are read a
 * page at a time and do not follow the database by themselves, so while the screen lives, every
 * change to the folders or links loads them again.
 */
class FolderInitTask(private val viewModel: FolderViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val folder = viewModel.folderState.folder ?: return
        if (viewModel.linkType != LinkType.FOLDER_LINK || folder.localId < 0) return
        merge(
            viewModel.repository.foldersDao.getChildFoldersAsFlow(folder.localId).drop(1),
            viewModel.preferences.linksDao.getLinks(LinkType.FOLDER_LINK, "A_TO_Z").drop(1)
        ).collect { reload(viewModel.folderLoader) }
    }
}

/**
 * At the root: kind 0 archives the folder [id] (or brings it back) and kind 1 deletes it with
 * everything under it; then the root and archive lists load again.
 */
class LinkActionTask(private val viewModel: FolderViewModel, private val id: Long, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        when (kind.toInt()) {
            0 -> repository.setFolderArchived(id, !repository.foldersDao.getThisFolderData(id).isArchived)
            else -> viewModel.linkSource.deleteItems(listOf(id), emptyList(), now())
        }
        reloadAll(viewModel)
    }
}

/** In a folder: archives its subfolder [id] (or brings it back), then the folder loads again. */
class FolderLinkActionTask(private val viewModel: FolderViewModel, private val id: Long, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.setFolderArchived(id, !repository.foldersDao.getThisFolderData(id).isArchived)
        reload(viewModel.folderLoader, viewModel.historyLoader)
    }
}

/** Kind 3 loads the root, archive and tag lists again from their first page; kind 4 every list. */
class RefreshTask(private val viewModel: FolderViewModel, completion: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind.toInt()) {
        3 -> reload(viewModel.pagesLoader, viewModel.historyLoader, viewModel.tagsLoader)
        else -> reloadAll(viewModel)
    }
}

/** Kind 2: loads the opened folder (or built-in link list) again from its first page. */
class LoadTask(private val viewModel: FolderViewModel, completion: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reload(shownLoader(viewModel))
}

/**
 * Kind 8: carries out a multi-select action ([PayloadEvent]) on the folders and links picked in
 * [FolderSelection]: runs its onStart, does the job, leaves selection mode, loads every list
 * again and runs its onCompletion.
 */
class EventTask(private val viewModel: FolderViewModel, private val event: FolderEvent, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val folders = FolderSelection.selectedFolders.toList()
        val links = FolderSelection.selectedLinks.toList()
        val repository = viewModel.repository
        val copier = viewModel.linkSource
        val linksDao = viewModel.preferences.linksDao
        val timestamp = now()
        val onCompletion: Action
        when (val action = event) {
            is MoveSelectedItems -> {
                action.onStart.invoke()
                onCompletion = action.onCompletion
                copier.moveItemsToFolder(folders.map { it.localId }, links.map { it.localId }, action.folderId, timestamp)
            }
            is CopySelectedItems -> {
                action.onStart.invoke()
                onCompletion = action.onCompletion
                copier.copyLinksToFolder(links, action.folderId, timestamp)
                val copyable = copier.idsMovableInto(action.folderId, folders.map { it.localId }).toSet()
                copier.syncFolderTree(action.folderId, folders.filter { it.localId in copyable }, timestamp)
            }
            is ArchiveSelectedItems -> {
                action.onStart.invoke()
                onCompletion = action.onCompletion
                // SyncRepository's archive flow: archives here, then sends ARCHIVE_ITEMS (queued when the server is not reached).
                copier.performFullSync(folders.map { it.localId }, links.map { it.localId }, false).collect()
                for (link in links) linksDao.updateLinkTimestamp(timestamp, link.localId)
            }
            is DeleteSelectedItems -> {
                action.onStart.invoke()
                onCompletion = action.onCompletion
                copier.deleteItems(folders.map { it.localId }, links.map { it.localId }, timestamp)
            }
            is UnarchiveSelectedItems -> {
                action.onStart.invoke()
                onCompletion = action.onCompletion
                val archived = folders.filter { it.isArchived }.map { it.localId }
                copier.unarchiveFolders(archived, timestamp)
                for (link in links.filter { it.linkType == LinkType.ARCHIVE_LINK }) linksDao.unarchiveLink(link, timestamp)
            }
            is MoveSelectedItemsToRoot -> {
                action.onStart.invoke()
                onCompletion = action.onCompletion
                val nested = folders.filter { it.parentFolderId != null }.map { it.localId }
                copier.moveFoldersToRoot(nested, timestamp)
            }
            else -> throw IllegalStateException("EventTask: $event is not a multi-select action")
        }
        FolderSelection.clear()
        reloadAll(viewModel)
        onCompletion.invoke()
    }
}
