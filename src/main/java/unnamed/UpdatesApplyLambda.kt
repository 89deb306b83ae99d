package unnamed

import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.panel.Panel
import com.brarovik.linkora.domain.model.panel.PanelFolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

/**
 * The step of a pull that runs after its folders and tags ([ServerUpdatesSync]), chosen by [kind]:
 * 15 applies the answer's links (a link the server knows by an id not stored here is created, a
 * known one is updated), then its panels and the folders on them, and then keeps the server's time
 * as the time of the last pull.
 */
class UpdatesApplyLambda(
    @JvmField val producer: ProducerScope<Any?>,
    @JvmField val serverData: ServerUpdates,
    @JvmField val appContainer: SyncOrchestrator,
    @JvmField val target: SyncTarget?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            15 -> {
                producer.channel.send(SyncProgress("Processing links..."))
                for (link in serverData.links) {
                    producer.channel.send(SyncProgress("Processing link with id: ${link.remoteId}"))
                    appContainer.applyLink(link)
                }
                producer.channel.send(SyncProgress("Processing panels..."))
                for (panel in serverData.panels) {
                    producer.channel.send(SyncProgress("Processing panel with id: ${panel.remoteId}"))
                    appContainer.applyPanel(panel)
                }
                // After all the panels, so each folder finds its panel.
                producer.channel.send(SyncProgress("Processing panel folders..."))
                for (entry in serverData.panelFolders) {
                    producer.channel.send(SyncProgress("Adding folder to panel with id: ${entry.remoteId}"))
                    appContainer.applyPanelFolder(entry)
                }
                // Kept only once everything before it went through; a failure leaves it for the next pull.
                appContainer.preferences.recordTimestamp(serverData.eventTimestamp)
            }
            else -> throw IllegalStateException("UpdatesApplyLambda kind $kind")
        }
    }
}

/** Applies one link of the server's answer, its folder id turned into the local one. */
suspend fun SyncOrchestrator.applyLink(link: Link) {
    val dao = linksDao
    val remoteId = link.remoteId ?: return
    val folder = link.idOfLinkedFolder?.let { if (it > 0) foldersDao.getLocalIdOfAFolder(it) else it }
    val localId = dao.getLocalIdOfALink(remoteId)
    // A link whose folder is gone here, or that a queued delete is about to remove, is not brought back.
    if (folder == null && (link.idOfLinkedFolder ?: 0) > 0 || localId == null && remoteId in queuedDeletes { it.linkIds }) return
    if (localId == null) {
        dao.addMultipleLinks(listOf(link.copy(localId = 0L, idOfLinkedFolder = folder)))
    } else {
        val stored = dao.getLink(localId)
        // A local change made after (or in the same second as) the server's is not undone; it goes up with the next push.
        if (stored.lastModified >= link.lastModified) return
        if (stored.title != link.title) dao.updateLinkTitle(localId, link.title)
        if (stored.note != link.note) dao.updateLinkNote(localId, link.note)
        if (folder != null && folder > 0 && stored.idOfLinkedFolder != folder) dao.moveLinks(listOf(localId), folder, link.lastModified)
        if (link.linkType == LinkType.ARCHIVE_LINK && stored.linkType != link.linkType) dao.archiveALink(localId)
        dao.updateLinkTimestamp(link.lastModified, localId)
    }
}

/** Applies one panel of the server's answer: one with an id not stored here is created, a known one gets the server's name unless changed here since. */
suspend fun SyncOrchestrator.applyPanel(panel: ServerPanel) {
    val dao = linkRepository.panelsDao
    val localId = dao.getLocalPanelId(panel.remoteId)
    // A panel made here whose server id has not come back yet: it is the server's panel.
    val unsent = if (localId == null) dao.getUnSyncedPanels().lastOrNull { it.panelName == panel.panelName } else null
    if (unsent != null) {
        storePanelRemoteId(dao, unsent.localId, panel.remoteId, panel.lastModified)
    } else if (localId == null) {
        dao.addANewPanel(Panel(lastModified = panel.lastModified, remoteId = panel.remoteId, panelName = panel.panelName))
    } else {
        val stored = dao.getPanel(localId)
        if (panel.lastModified >= stored.lastModified) dao.updateAPanel(stored.copy(panelName = panel.panelName, lastModified = panel.lastModified))
    }
}

/**
 * Applies one folder on a panel from the server's answer: one not stored here is added to its panel
 * (last), when the panel and the folder are here; a stored one is left as it is.
 */
suspend fun SyncOrchestrator.applyPanelFolder(entry: ServerPanelFolder) {
    val dao = linkRepository.panelsDao
    if (dao.getLocalPanelFolderId(entry.remoteId) != null) return
    val panelId = entry.panelId?.let { dao.getLocalPanelId(it) } ?: return
    val folderId = entry.folderId?.let { foldersDao.getLocalIdOfAFolder(it) } ?: return
    val onPanel = dao.getAllThePanelFoldersAsAList().filter { it.connectedPanelId == panelId }
    val unsent = onPanel.lastOrNull { it.folderId == folderId && it.remoteId == null }
    if (unsent != null) {
        // The same folder added here and not sent yet: it is the server's row.
        storePanelFolderRemoteId(dao, unsent, entry.remoteId, entry.lastModified)
        return
    }
    val name = entry.folderName ?: foldersDao.getThisFolderData(folderId).name
    dao.addANewFolderInAPanel(PanelFolder(0L, entry.remoteId, folderId, onPanel.size.toLong(), name, panelId, entry.lastModified))
}
