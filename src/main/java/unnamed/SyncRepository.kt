package unnamed

import com.brarovik.linkora.data.local.dao.FoldersDao
import com.brarovik.linkora.data.local.dao.LinksDao
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.PendingSyncQueue
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.tag.LinkTag
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The folders to put at the root, as MARK_FOLDERS_AS_ROOT carries them (queued with local ids), and when. */
@Serializable
data class RootFoldersRequest(val folderIds: List<Long>, val eventTimestamp: Long, val correlation: Correlation?)

class SyncRepository(
    val linksDao: LinksDao,
    val foldersDao: FoldersDao,
    val scopeProvider: ScopeProvider,
    val syncStateStore: SyncStateStore,
    val remoteLinkSource: RemoteLinkSource,
    val folderRepository: FolderRepository,
    val linkTagRepository: ExportSettings,
    val logger: SyncLogger?
) {
    /** The server's client, as the remote steps send through it. */
    val remoteService: RemoteStateStore get() = LinkoraDatabaseProvider.remoteState.value as RemoteStateStore

    fun syncLinksWithFolder(
        folderIds: List<Long>,
        linkIds: List<Long>,
        mode: LinkType,
        timestamp: Long,
        isUntrackedMode: Boolean
    ): SyncFlow<*> {
        // Every action in this flow shares this one event timestamp, separate from the caller's
        // timestamp.
        val eventTimestamp = now()
        // Settings are captured once, so all actions see the same snapshot.
        val settings = scopeProvider.captureSettings()
        return createFlow(
            hasLogging = !isUntrackedMode,
            StartAction(settings),
            FolderRemoteIdSync(this, linkIds, folderIds, timestamp, mode, eventTimestamp, settings),
            NoOpAction(this),
            LinkRemoteIdSync(this, linkIds, folderIds, mode, timestamp, eventTimestamp, settings),
            RemoteLinkSync(this, timestamp, linkIds, eventTimestamp, mode, folderIds)
        )
    }

    suspend fun syncFolderTree(parentId: Long, folders: List<Folder>, timestamp: Long): List<CopiedFolder> {
        val copiedFolders = mutableListOf<CopiedFolder>()

        // Each entry pairs a folder with the local id of the parent it gets copied into.
        val folderQueue = ArrayDeque<Pair<Folder, Long>>()
        folderQueue.addAll(folders.map { it to parentId })

        while (folderQueue.isNotEmpty()) {
            // removeLast takes the newest entry, so the queue works as a stack and copies the tree
            // depth-first; a child is always queued after its parent is inserted, so its new
            // parent id already exists.
            val (currentFolder, newParentId) = folderQueue.removeLast()

            // localId 0 and a null remoteId make this insert a new local folder rather than
            // overwrite the source.
            val newFolderId = foldersDao.insertANewFolder(
                currentFolder.copy(
                    parentFolderId = newParentId,
                    localId = 0L,
                    remoteId = null,
                    lastModified = timestamp
                )
            )

            val links = linksDao.getLinksOfThisFolderAsList(currentFolder.localId)
            val newLinkIds = linksDao.addMultipleLinks(links.map {
                it.copy(localId = 0L, remoteId = null, idOfLinkedFolder = newFolderId, lastModified = timestamp)
            })

            // Only folders with a remoteId are reported in the result.
            val folderRemoteId = currentFolder.remoteId
            if (folderRemoteId != null) {
                // The remote parent comes from the source folder's parent, not the copy's.
                val remoteParentId = currentFolder.parentFolderId?.let { foldersDao.getRemoteFolderId(it) }
                val copiedFolder = CopiedItem(
                    newFolderId,
                    newParentId,
                    folderRemoteId,
                    remoteParentId,
                    newParentId == parentId
                )
                // Relies on addMultipleLinks returning ids in the same order as links. Links
                // without a remoteId yield null entries.
                val copiedLinks = newLinkIds.mapIndexed { index, newLinkId ->
                    val linkRemoteId = links[index].remoteId ?: return@mapIndexed null
                    // Links carry a placeholder in the parent id slot.
                    CopiedItem(
                        newLinkId,
                        -45454L,
                        linkRemoteId,
                        links[index].idOfLinkedFolder?.let { foldersDao.getRemoteFolderId(it) },
                        false
                    )
                }
                copiedFolders.add(CopiedFolder(copiedFolder, copiedLinks.toMutableList()))
            }

            if (links.isNotEmpty()) {
                val tagsByLinkId = linkTagRepository.getTagsForLinks(links.map { it.localId })
                // Pairs old and new link ids by position. Tags of a link with no new id are
                // dropped.
                val newIdsByOldId = links.map { it.localId }.zip(newLinkIds).toMap()
                val linkTags = tagsByLinkId.flatMap { (oldLinkId, tags) ->
                    val newLinkId = newIdsByOldId[oldLinkId]
                    if (newLinkId != null) {
                        tags.map { LinkTag(newLinkId, it.localId) }
                    } else {
                        emptyList()
                    }
                }
                linkTagRepository.linkTagsDao.createLinkTags(linkTags)
            }

            // Children are read from the source folder and queued under its copy.
            val childFolders = folderRepository.foldersDao.getChildFoldersAsList(currentFolder.localId)
            folderQueue.addAll(childFolders.map { it to newFolderId })
        }

        return copiedFolders.toMutableList()
    }

    fun performFullSync(folderIds: List<Long>, linkIds: List<Long>, isUntrackedMode: Boolean): SyncFlow<*> {
        // One timestamp for every step, so all rows written by this sync match.
        val timestamp = now()
        val settings = scopeProvider.captureSettings()
        return createFlow(
            hasLogging = !isUntrackedMode,
            StartAction(settings),
            LinkSyncAction(this, folderIds, linkIds, timestamp, settings),
            NoOpAction(this),
            FolderSyncAction(this, folderIds, linkIds, timestamp, settings),
            FolderTreeSyncAction(this, folderIds, timestamp, linkIds)
        )
    }

    fun performReverseSync(folderIds: List<Long>, linkIds: List<Long>, isUntrackedMode: Boolean): SyncFlow<*> {
        val timestamp = now()
        val settings = scopeProvider.captureSettings()
        return createFlow(
            hasLogging = !isUntrackedMode,
            StartAction(settings),
            LinkSyncAction(this, folderIds, linkIds, timestamp, settings),
            TagSyncAction(this, linkIds, folderIds),
            FolderSyncAction(this, linkIds, folderIds, timestamp, settings),
            FolderTreeSyncAction(this, linkIds, timestamp, folderIds)
        )
    }

    suspend fun syncRemoteIds(linkIds: List<Long>, folderIds: List<Long>, isUntrackedMode: Boolean): SyncFlow<*> {
        val timestamp = now()
        // Remote ids are resolved before the flow is built.
        val remoteLinkIds = linksDao.getRemoteIds(linkIds)
        val remoteFolderIds = foldersDao.getRemoteIds(folderIds)
        val settings = scopeProvider.captureSettings()
        return createFlow(
            hasLogging = !isUntrackedMode,
            StartAction(settings),
            FolderSyncAction(this, remoteLinkIds, remoteFolderIds, timestamp, settings),
            NoOpAction(this),
            FolderSyncAction(this, remoteLinkIds, remoteFolderIds, timestamp, settings),
            RemoteSyncAction(this, linkIds, folderIds)
        )
    }

    /** [folderIds] without the folder [targetId] and its ancestors, which cannot go into it. */
    suspend fun idsMovableInto(targetId: Long, folderIds: List<Long>): List<Long> {
        val ancestors = HashSet<Long>()
        var current: Long? = targetId
        while (current != null && current > 0 && ancestors.add(current)) {
            current = foldersDao.getThisFolderData(current).parentFolderId
        }
        return folderIds.filter { it !in ancestors }
    }

    /**
     * Moves the folders [folderIds] (those that can go there) and links [linkIds] into the folder
     * [targetId]; with a sync server set, each moved row is queued for it as an edit (UPDATE_FOLDER,
     * UPDATE_LINK), whose push gives the server the new parent by its id there.
     */
    suspend fun moveItemsToFolder(folderIds: List<Long>, linkIds: List<Long>, targetId: Long, timestamp: Long) {
        val movable = idsMovableInto(targetId, folderIds)
        if (movable.isNotEmpty()) foldersDao.moveFolders(targetId, movable, timestamp)
        if (linkIds.isNotEmpty()) linksDao.moveLinks(linkIds, targetId, timestamp)
        if (scopeProvider.config().isServerSyncEnabled()) {
            for (id in movable) FolderUpdateTask(folderRepository, foldersDao.getThisFolderData(id), targetId, 0)()
            for (id in linkIds) queueLinkUpdate(LinkoraDatabaseProvider.provideBookmarkStore(), id, timestamp)
        }
    }

    /** Copies [links] with their tags into the folder [folderId] as new folder links; returns the new ids. */
    suspend fun copyLinksToFolder(links: List<Link>, folderId: Long, timestamp: Long): List<Long> {
        if (links.isEmpty()) return emptyList()
        val newIds = linksDao.addMultipleLinks(links.map {
            it.copy(linkType = LinkType.FOLDER_LINK, localId = 0L, remoteId = null, idOfLinkedFolder = folderId, lastModified = timestamp)
        })
        val tagsByLinkId = linkTagRepository.getTagsForLinks(links.map { it.localId })
        linkTagRepository.linkTagsDao.createLinkTags(links.zip(newIds).flatMap { (link, newId) ->
            tagsByLinkId[link.localId].orEmpty().map { LinkTag(newId, it.localId) }
        })
        return newIds
    }

    /**
     * Deletes the folders [folderIds] with everything under them (the folder-tree delete) and the
     * links [linkIds]; with a sync server set, the deletion of those the server knows is queued by
     * their ids there (DELETE_ITEMS), read before the rows are gone. The others were never sent.
     */
    suspend fun deleteItems(folderIds: List<Long>, linkIds: List<Long>, timestamp: Long) {
        val remoteFolderIds = foldersDao.getRemoteIds(folderIds).filterNotNull()
        val remoteLinkIds = linksDao.getRemoteIds(linkIds).filterNotNull()
        for (id in folderIds) folderRepository.deleteFolderWithChildren(id)
        for (id in linkIds) linksDao.deleteALink(id)
        val settings = scopeProvider.captureSettings()
        if (settings.isServerSyncEnabled() && (remoteFolderIds.isNotEmpty() || remoteLinkIds.isNotEmpty())) {
            val request = ItemsRequest(remoteFolderIds, remoteLinkIds, timestamp, settings.origin)
            remoteLinkSource.send(PendingSyncQueue(0L, "DELETE_ITEMS", Json.encodeToString(ItemsRequest.serializer(), request)))
        }
    }

    /** Brings the folders [folderIds] back from the archive; with a sync server set each is queued as an edit (UPDATE_FOLDER). */
    suspend fun unarchiveFolders(folderIds: List<Long>, timestamp: Long) {
        if (folderIds.isEmpty()) return
        foldersDao.markMultipleFoldersAsRegular(folderIds, timestamp)
        if (scopeProvider.config().isServerSyncEnabled()) {
            for (id in folderIds) foldersDao.getThisFolderData(id).let { FolderUpdateTask(folderRepository, it, it.parentFolderId, 0)() }
        }
    }

    /** Makes the folders [folderIds] root folders; with a sync server set this is queued (MARK_FOLDERS_AS_ROOT, local ids). */
    suspend fun moveFoldersToRoot(folderIds: List<Long>, timestamp: Long) {
        if (folderIds.isEmpty()) return
        foldersDao.markFoldersAsRoot(folderIds)
        foldersDao.updateFoldersTimestamp(timestamp, folderIds)
        val settings = scopeProvider.captureSettings()
        if (settings.isServerSyncEnabled()) {
            val request = RootFoldersRequest(folderIds, timestamp, settings.origin)
            remoteLinkSource.send(PendingSyncQueue(0L, "MARK_FOLDERS_AS_ROOT", Json.encodeToString(RootFoldersRequest.serializer(), request)))
        }
    }
}
