package unnamed

import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.link.Link
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.channelFlow

/**
 * The pull: asks the server for everything changed since [lastSyncTime] and applies it here. A
 * folder or link the server knows by an id not stored here is created, a known one is updated;
 * the server's folder ids are turned into local ones. The progress goes to the producer.
 */
class ServerUpdatesSync(
    val appContainer: SyncOrchestrator,
    val lastSyncTime: Long,
    val scopeArg: SyncTarget?
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // All progress messages go through the producer's channel.
        val producer = scope
        producer.send(SyncProgress("Fetching updates from server..."))

        val httpClient = appContainer.services.root()
        val settings = appContainer.preferences.captureSettings()
        val baseUrl = settings.serverUrl
        val token = settings.authToken

        val serverData = PendingQueuePush.fetchUpdates(httpClient, baseUrl, token, lastSyncTime)

        producer.send(SyncProgress("Received updates from server. Processing folders..."))

        // Parents are applied before their children; a folder whose parent is not here yet waits
        // for the next pass.
        var pending = serverData.folders.map { SyncJson.decodeFromJsonElement(Folder.serializer(), it) }.sortedBy { it.remoteId }
        while (pending.isNotEmpty()) {
            val waiting = pending.filter { folder ->
                val parent = folder.parentFolderId
                parent != null && parent > 0 && appContainer.foldersDao.getLocalIdOfAFolder(parent) == null &&
                    pending.any { it.remoteId == parent }
            }
            for (folder in pending - waiting.toSet()) {
                producer.send(SyncProgress("Processing folder with id: ${folder.remoteId}"))
                applyFolder(folder)
            }
            if (waiting.size == pending.size) break
            pending = waiting
        }

        producer.send(SyncProgress("Processing links..."))
        for (link in serverData.links.map { SyncJson.decodeFromJsonElement(Link.serializer(), it) }) {
            producer.send(SyncProgress("Processing link with id: ${link.remoteId}"))
            applyLink(link)
        }

        // The time is stored only after folders and links have all been applied; an earlier
        // exception leaves it for the next pull.
        appContainer.preferences.recordTimestamp(serverData.eventTimestamp)
        producer.send(SyncProgress("Sync complete"))
    }

    private suspend fun applyFolder(folder: Folder) {
        val dao = appContainer.foldersDao
        val remoteId = folder.remoteId ?: return
        val parent = folder.parentFolderId?.let { if (it > 0) dao.getLocalIdOfAFolder(it) else it }
        val localId = dao.getLocalIdOfAFolder(remoteId)
        if (localId == null) {
            dao.insertANewFolder(folder.copy(localId = 0L, parentFolderId = parent))
        } else {
            dao.updateFolder(folder.copy(localId = localId, parentFolderId = parent))
        }
    }

    private suspend fun applyLink(link: Link) {
        val dao = appContainer.linksDao
        val remoteId = link.remoteId ?: return
        val folder = link.idOfLinkedFolder?.let { if (it > 0) appContainer.foldersDao.getLocalIdOfAFolder(it) else it }
        val localId = dao.getLocalIdOfALink(remoteId)
        if (localId == null) {
            dao.addMultipleLinks(listOf(link.copy(localId = 0L, idOfLinkedFolder = folder)))
        } else {
            val stored = dao.getLink(localId)
            if (stored.title != link.title) dao.updateLinkTitle(localId, link.title)
            if (stored.note != link.note) dao.updateLinkNote(localId, link.note)
            if (folder != null && folder > 0 && stored.idOfLinkedFolder != folder) dao.moveLinks(listOf(localId), folder, link.lastModified)
            if (link.linkType == com.brarovik.linkora.domain.LinkType.ARCHIVE_LINK && stored.linkType != link.linkType) dao.archiveALink(localId)
            dao.updateLinkTimestamp(link.lastModified, localId)
        }
    }

    companion object {
        /** Runs one pull from the time of the last one, giving its progress to [onProgress]. */
        suspend fun pull(orchestrator: SyncOrchestrator, target: SyncTarget?, onProgress: suspend (Any?) -> Unit) {
            val since = orchestrator.preferences.store.read(CaptureSettings.timestampKey) ?: 0L
            channelFlow { ServerUpdatesSync(orchestrator, since, target).invoke(this) }.collect { onProgress(it) }
        }
    }
}
