package unnamed

import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.model.PendingSyncQueue
import io.ktor.client.HttpClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

// The steps of SyncRepository's flows (see createFlow): whether to sync, the remote request, what
// follows its success, what follows its failure (the change is queued), and the local write.

/** The copy request: the items' server ids, the link type and server id of the new parent. */
@Serializable
data class ItemsTransferRequest(
    val folderIds: List<Long?>,
    val linkIds: List<Long?>,
    val linkType: LinkType?,
    val newParentFolderId: Long,
    val eventTimestamp: Long,
    val correlation: Correlation?
)

/** Folders and links that one sync step acts on, and when. */
@Serializable
data class ItemsRequest(val folderIds: List<Long?>, val linkIds: List<Long?>, val eventTimestamp: Long, val correlation: Correlation?)

/** Syncs only when a server is set. */
class StartAction(private val settings: CaptureSettings) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = settings.isServerSyncEnabled()
}

/** Nothing is left to do after the server took the change. */
class NoOpAction(private val repository: SyncRepository) : suspend () -> Any? {
    override suspend fun invoke(): Any? = Unit
}

/** Queues the copy with local ids; the queue sends it when the server is reached. */
class LinkRemoteIdSync(
    private val repository: SyncRepository,
    private val linkIds: List<Long>,
    private val folderIds: List<Long>,
    private val linkType: LinkType,
    private val folderId: Long,
    private val eventTimestamp: Long,
    private val settings: CaptureSettings
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val request = ItemsTransferRequest(folderIds, linkIds, linkType, folderId, eventTimestamp, settings.origin)
        repository.remoteLinkSource.send(PendingSyncQueue(0L, "COPY_ITEMS", Json.encodeToString(ItemsTransferRequest.serializer(), request)))
        return Unit
    }
}

/** Copies the links, as [linkType], and the folder trees into the folder [folderId]. */
class RemoteLinkSync(
    private val repository: SyncRepository,
    private val folderId: Long,
    private val linkIds: List<Long>,
    private val eventTimestamp: Long,
    private val linkType: LinkType,
    private val folderIds: List<Long>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val linksDao = repository.linksDao
        linksDao.addMultipleLinks(linkIds.map {
            linksDao.getLink(it).copy(localId = 0L, remoteId = null, linkType = linkType, idOfLinkedFolder = folderId, lastModified = eventTimestamp)
        })
        val folders = folderIds.map { repository.foldersDao.getThisFolderData(it) }
        return repository.syncFolderTree(folderId, folders, eventTimestamp)
    }
}

/** Sends the archiving of the folders and links to the server, by their server ids. */
class LinkSyncAction(
    private val repository: SyncRepository,
    private val folderIds: List<Long>,
    private val linkIds: List<Long>,
    private val timestamp: Long,
    private val settings: CaptureSettings
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val request = ItemsRequest(repository.foldersDao.getRemoteIds(folderIds), repository.linksDao.getRemoteIds(linkIds), timestamp, settings.origin)
        val client = repository.remoteService.client.invoke() as HttpClient
        return postToServer(client, settings, "ARCHIVE_ITEMS", Json.encodeToString(ItemsRequest.serializer(), request))
    }
}

/** Queues the archiving of the folders and links. */
class FolderSyncAction(
    private val repository: SyncRepository,
    private val folderIds: List<Long?>,
    private val linkIds: List<Long?>,
    private val timestamp: Long,
    private val settings: CaptureSettings
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val request = ItemsRequest(folderIds, linkIds, timestamp, settings.origin)
        repository.remoteLinkSource.send(PendingSyncQueue(0L, "ARCHIVE_ITEMS", Json.encodeToString(ItemsRequest.serializer(), request)))
        return Unit
    }
}

/** Archives the folders and the links here. */
class FolderTreeSyncAction(
    private val repository: SyncRepository,
    private val folderIds: List<Long>,
    private val timestamp: Long,
    private val linkIds: List<Long>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        repository.foldersDao.markMultipleFoldersAsArchive(folderIds, timestamp)
        linkIds.forEach { repository.linksDao.archiveALink(it) }
        return Unit
    }
}

/** Nothing is left to do after the server took the change. */
class TagSyncAction(
    private val repository: SyncRepository,
    private val linkIds: List<Long>,
    private val folderIds: List<Long>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = Unit
}

/** Deletes the links and the folders here. */
class RemoteSyncAction(
    private val repository: SyncRepository,
    private val linkIds: List<Long>,
    private val folderIds: List<Long>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        linkIds.forEach { repository.linksDao.deleteALink(it) }
        folderIds.forEach { repository.foldersDao.deleteAFolder(it) }
        return Unit
    }
}
