package unnamed

import com.brarovik.linkora.domain.model.Folder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Deletes the links of the folder [folderId]: the contents step of deleting a folder tree ([FolderCleanupWorker]). */
class ZeroCommand(private val links: BookmarkStore, private val folderId: Long) : suspend () -> Unit {
    override suspend fun invoke() = links.linksDao.deleteLinksOfFolder(folderId)
}

/** A flow that runs [command] when collected and emits its result. */
fun <T> resultFlow(command: suspend () -> T): Flow<T> = flow { emit(command()) }

/** Creates a folder named [name] with [note] under [parentFolderId] (null for a root folder); returns its id. */
suspend fun FolderRepository.createFolder(name: String, note: String, parentFolderId: Long?): Long =
    foldersDao.insertANewFolder(Folder(name = name, note = note, parentFolderId = parentFolderId, lastModified = now()))

/** Renames the folder [folderId], in the folders table and in the panels that show it. */
suspend fun FolderRepository.renameFolder(folderId: Long, newName: String) {
    foldersDao.renameAFolderName(folderId, newName)
    panelsRepository.panelsDao.updateAFolderName(folderId, newName)
    foldersDao.updateFolderTimestamp(now(), folderId)
}

/** Sets the note of the folder [folderId]; an empty note deletes it. */
suspend fun FolderRepository.updateFolderNote(folderId: Long, newNote: String) {
    if (newNote.isEmpty()) foldersDao.deleteAFolderNote(folderId) else foldersDao.renameAFolderNote(folderId, newNote)
    foldersDao.updateFolderTimestamp(now(), folderId)
}

/** Archives the folder [folderId], or brings it back from the archive. */
suspend fun FolderRepository.setFolderArchived(folderId: Long, archived: Boolean) {
    if (archived) foldersDao.markFolderAsArchive(folderId) else foldersDao.markFolderAsRegularFolder(folderId)
    foldersDao.updateFolderTimestamp(now(), folderId)
}

/** Deletes the folder [folderId] with every folder and link under it, and its panel entries. */
suspend fun FolderRepository.deleteFolderWithChildren(folderId: Long) {
    FolderCleanupWorker(folderId, this).run()
    panelsRepository.panelsDao.deleteAFolderFromAllPanels(folderId)
    contentsRepository.linksDao.deleteLinksOfFolder(folderId)
    foldersDao.deleteAFolder(folderId)
}
