/*
 * Carries out one folder or tag change chosen by kind: queuing a serialized folder update, writing
 * the folder through the DAO, or renaming a tag. Both public constructors feed the private one;
 * the tag one fixes kind at 2, the folder one passes its kind through.
 */
package unnamed

import com.brarovik.linkora.data.local.dao.FoldersDao
import com.brarovik.linkora.data.local.dao.TagsDao
import com.brarovik.linkora.domain.model.Folder

class FolderUpdateTask private constructor(
    private val kind: Byte,
    private val source: Any,
    private val payload: Any,
    private val folderId: Long?
) {

    constructor(tagsRepository: TagsRepository, tagId: Long, newName: String) :
        this(2, tagsRepository, newName, tagId)

    constructor(foldersRepository: FoldersRepository, folder: Folder, folderId: Long?, kind: Byte) :
        this(kind, foldersRepository, folder, folderId)

    suspend operator fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val queue = (source as FoldersRepository).pendingQueue
                // Kinds 0 and 1 both re-parent the folder under folderId first, so a null folderId
                // clears its parent.
                val updated = (payload as Folder).copy(parentFolderId = folderId)
                val serialized = JsonCodec.Default.encode(Folder.serializer(), updated)
                queue.add(PendingOperation(0L, "UPDATE_FOLDER", serialized))
            }

            1 -> {
                val dao: FoldersDao = (source as FoldersRepository).foldersDao
                dao.updateFolder((payload as Folder).copy(parentFolderId = folderId))
            }

            else -> {
                val dao: TagsDao = (source as TagsRepository).tagsDao
                // folderId carries the tag id here; the tag constructor always sets it, so the
                // assertion holds on that path.
                dao.renameATag(folderId!!, payload as String)
            }
        }
    }
}
