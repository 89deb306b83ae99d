/*
 * Deletes the folders below folderId, but not folderId itself, using a stack seeded with its
 * direct children. Each popped folder is removed from all panels and deleted, its contents flow is
 * collected, and then its own children are pushed.
 */
package unnamed

import com.brarovik.linkora.domain.model.Folder
import kotlinx.coroutines.flow.collect

class FolderCleanupWorker(
    private val folderId: Long,
    private val holder: FolderRepository
) {
    suspend fun run() {
        val foldersDao = holder.foldersDao
        val stack = ArrayDeque<Folder>()
        stack.addAll(foldersDao.getChildFoldersAsList(folderId))

        // depth-first removal of the whole subfolder tree
        while (stack.isNotEmpty()) {
            // Taking the last entry makes the walk depth-first.
            val folder = stack.removeLast()
            holder.panelsRepository.panelsDao.deleteAFolderFromAllPanels(folder.localId)
            foldersDao.deleteAFolder(folder.localId)
            resultFlow(
                ZeroCommand(
                    holder.contentsRepository,
                    folder.localId
                )
            ).collect()
            stack.addAll(foldersDao.getChildFoldersAsList(folder.localId))
        }
    }
}
