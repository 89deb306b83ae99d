package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarovik.linkora.data.local.dao.FoldersDao
import com.brarovik.linkora.data.local.dao.PanelsDao
import com.brarovik.linkora.domain.model.Folder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces the folder dialogs' save lambdas (SwitchLambda kinds 1 and 2) call.

/**
 * The ids of the collections screen's own lists that are not folders (saved, important, archive and
 * the other fixed entries); a folder created while one of them is open goes to the root.
 */
object IdRegistry {
    // The same ids as the first commit's DelayHelper.reservedIds.
    private val RESERVED: List<Long> = listOf(-2L, -3L, -4L, -1L, -5L, -6L)

    @JvmStatic
    fun reservedIds(): List<Long> = RESERVED
}

/**
 * A folder the create-folder dialog asks its host to add, and what to run once it is saved; the
 * host hands it to [EditorViewModel.create].
 */
data class SaveRequest(@JvmField val folder: Folder, @JvmField val onDone: Function0<*>)

/** The folder an edit-folder dialog edits (the one whose menu opened it). */
class EditorState(@JvmField val folder: State<Folder?>) {
    fun currentEntry(): Folder = checkNotNull(folder.value) { "no folder is being edited" }
}

/**
 * Saves what the folder dialogs return: a new folder, or an edited folder's name and note. The
 * collections and folder screens create one over the local database's folders and panels DAOs.
 */
class EditorViewModel(@JvmField val foldersDao: FoldersDao, @JvmField val panelsDao: PanelsDao) : ViewModel() {
    /**
     * Adds the request's folder, then runs its onDone. A folder without a name, or with the name of
     * a folder its parent already holds (the DAO's existence checks), is not added: the user is told.
     */
    fun create(request: SaveRequest, strings: LocalizedStrings) {
        val folder = request.folder
        viewModelScope.launch {
            val parent = folder.parentFolderId
            when {
                folder.name.isBlank() -> UiEventBus.send(UiMessage(strings.folderNameEmptyMessage))
                if (parent == null) foldersDao.doesThisRootFolderExists(folder.name) else foldersDao.doesFolderExists(folder.name, parent) ->
                    UiEventBus.send(UiMessage(strings.folderExistsMessage.format(folder.name)))
                else -> foldersDao.insertANewFolder(folder)
            }
        }.invokeOnCompletion { request.onDone() }
    }
}

/**
 * The edit-folder dialog's save: writes [folder] (its new name and note) over the stored row and
 * renames it in the panels that show it; with a sync server set, the edit is also queued for it
 * (UPDATE_FOLDER, sent by the next sync round).
 */
class FolderEditTask(
    private val viewModel: EditorViewModel,
    private val folder: Folder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val edited = folder.copy(lastModified = now())
        val repository = LinkoraDatabaseProvider.provideFolderRepository()
        FolderUpdateTask(repository, edited, edited.parentFolderId, 1)()
        viewModel.panelsDao.updateAFolderName(folder.localId, folder.name)
        if (LinkoraDatabaseProvider.provideScopeProvider().config().isServerSyncEnabled()) {
            FolderUpdateTask(repository, edited, edited.parentFolderId, 0)()
        }
    }
}

/** Runs the edit dialog's two callbacks in order once the save has ended. */
class FolderSavedActions(private val afterSave: Function0<*>, private val onDone: Function0<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        afterSave()
        onDone()
    }
}
