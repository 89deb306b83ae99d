package unnamed

import com.brarovik.linkora.data.local.dao.PanelsDao
import com.brarovik.linkora.domain.model.PendingSyncQueue
import com.brarovik.linkora.domain.model.panel.Panel
import com.brarovik.linkora.domain.model.panel.PanelFolder
import io.ktor.client.HttpClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/** A panel change as the server and the sync queue take it. */
@Serializable
data class PanelRequest(
    val panelId: Long?,
    val folderId: Long? = null,
    val panelName: String? = null,
    val folderName: String? = null,
    val eventTimestamp: Long,
    val correlation: Correlation? = null
)

/**
 * The panels' remote data source and the steps of PanelRepository's flows: the HTTP client, and
 * the panels and panel-folders DAOs that its two suppliers give.
 */
class RemoteStateStore(
    @JvmField val client: ServiceFactory,
    @JvmField val baseUrl: ContinuationFunction,
    @JvmField val authToken: ContinuationFunction
) {
    @Suppress("UNCHECKED_CAST")
    private suspend fun panelsDao(): PanelsDao = (baseUrl as suspend () -> Any?).invoke() as PanelsDao

    private suspend fun send(endpoint: String, request: PanelRequest, settings: RouteIndex) =
        postToServer(client.invoke() as HttpClient, settings, endpoint, Json.encodeToString(PanelRequest.serializer(), request))

    private suspend fun queue(operation: String, request: PanelRequest) {
        LinkoraDatabaseProvider.pendingActions().send(PendingSyncQueue(0L, operation, Json.encodeToString(PanelRequest.serializer(), request)))
    }

    /** The server's id for what it just made, from its answer `{"id": ...}`. */
    private fun idOf(answer: Any?): Long? = (answer as? kotlinx.serialization.json.JsonObject)?.get("id")?.jsonPrimitive?.long

    /** The panel's row for [folderId] on the panel [panelId] that the server has no id for yet. */
    private suspend fun unsentPanelFolder(panelId: Long, folderId: Long): PanelFolder? =
        panelsDao().getUnSyncedPanelFolders().lastOrNull { it.connectedPanelId == panelId && it.folderId == folderId }

    /** The panel row just written here for [panel] at [timestamp] that the server has no id for yet. */
    private suspend fun unsentPanel(panel: Panel, timestamp: Long): Panel? =
        panelsDao().getUnSyncedPanels().filter { it.panelName == panel.panelName && it.lastModified == timestamp }.maxByOrNull { it.localId }

    /** The server's time in its answer `{"timeStamp": {"eventTimestamp": ...}}`. */
    private fun timeOf(answer: Any?, otherwise: Long): Long =
        (answer as? kotlinx.serialization.json.JsonObject)?.get("timeStamp")?.jsonObject?.get("eventTimestamp")?.jsonPrimitive?.long ?: otherwise

    /**
     * Sends the folder's addition to the panel (when the server has both) and keeps the server's id
     * on the row written here; answers that id. Without both ids it fails, and the change is queued.
     */
    suspend fun resolvePanel(folderRemoteId: Long?, panelRemoteId: Long?, panelFolder: PanelFolder, timestamp: Long, settings: RouteIndex): Long? {
        requireNotNull(folderRemoteId) { "the folder is not on the server yet" }
        requireNotNull(panelRemoteId) { "the panel is not on the server yet" }
        val answer = send("ADD_A_NEW_FOLDER_IN_A_PANEL", PanelRequest(panelRemoteId, folderRemoteId, folderName = panelFolder.folderName, eventTimestamp = timestamp, correlation = settings.origin), settings)
        val id = idOf(answer)
        val row = unsentPanelFolder(panelFolder.connectedPanelId, panelFolder.folderId)
        if (id != null && row != null) storePanelFolderRemoteId(panelsDao(), row, id, timeOf(answer, timestamp))
        return id
    }

    /** Nothing is left to do once the server has the change. */
    fun acknowledge(result: Any?) = Unit

    /** The same, after a change that carries no server id. */
    fun refresh() = Unit

    /** Queues the folder's addition to the panel. */
    suspend fun applyLocally(result: Any?, panelFolder: PanelFolder, settings: RouteIndex, timestamp: Long) =
        queue("ADD_A_NEW_FOLDER_IN_A_PANEL", PanelRequest(panelFolder.connectedPanelId, panelFolder.folderId, folderName = panelFolder.folderName, eventTimestamp = timestamp, correlation = settings.origin))

    /** Adds the folder to the panel here, with the server's id when the server gave one. */
    suspend fun deletePanelRecords(remoteId: Any?, panelFolder: PanelFolder, timestamp: Long): Long =
        panelsDao().addANewFolderInAPanel(PanelFolder(panelFolder.localId, remoteId as Long?, panelFolder.folderId, panelFolder.panelPosition, panelFolder.folderName, panelFolder.connectedPanelId, timestamp))

    /** Sends the new panel and keeps the server's id on the row written here; answers that id. */
    suspend fun createPanel(panel: Panel, settings: RouteIndex, timestamp: Long): Long? {
        val row = unsentPanel(panel, timestamp)
        val answer = send("ADD_A_NEW_PANEL", PanelRequest(null, panelName = panel.panelName, eventTimestamp = timestamp, correlation = settings.origin), settings)
        val id = idOf(answer)
        if (id != null && row != null) storePanelRemoteId(panelsDao(), row.localId, id, timeOf(answer, timestamp))
        return id
    }

    /** Queues the new panel, by the local id of its row here. */
    suspend fun createPanelLocally(remoteId: Any?, panel: Panel, settings: RouteIndex, timestamp: Long) {
        val row = unsentPanel(panel, timestamp) ?: return
        queue("ADD_A_NEW_PANEL", PanelRequest(row.localId, panelName = panel.panelName, eventTimestamp = timestamp, correlation = settings.origin))
    }

    /** Adds the panel here, with the server's id when the server gave one. */
    suspend fun deletePanelRecords(remoteId: Any?, panel: Panel, timestamp: Long): Long =
        panelsDao().addANewPanel(panel.copy(remoteId = remoteId as Long?, lastModified = timestamp))

    /** Sends the folder's removal from the panel; nothing when the server never had the panel or the folder. */
    suspend fun requestPanelExistence(panelRemoteId: Long?, folderRemoteId: Long?, timestamp: Long, settings: RouteIndex) =
        if (panelRemoteId == null || folderRemoteId == null) Unit else send("DELETE_A_FOLDER_FROM_A_PANEL", PanelRequest(panelRemoteId, folderRemoteId, eventTimestamp = timestamp, correlation = settings.origin), settings)

    /** Queues the folder's removal from the panel. */
    suspend fun addFolderToPanelLocally(panelRemoteId: Long?, folderRemoteId: Long?, timestamp: Long, settings: RouteIndex) =
        queue("DELETE_A_FOLDER_FROM_A_PANEL", PanelRequest(panelRemoteId, folderRemoteId, eventTimestamp = timestamp, correlation = settings.origin))

    /** Sends the panel's deletion; nothing when the server never had it. */
    suspend fun exists(panelRemoteId: Long?, settings: RouteIndex) =
        if (panelRemoteId == null) Unit else send("DELETE_A_PANEL", PanelRequest(panelRemoteId, eventTimestamp = now(), correlation = settings.origin), settings)

    /** Queues the panel's deletion. */
    suspend fun recordCheck(panelRemoteId: Long?, timestamp: Long, settings: RouteIndex) =
        queue("DELETE_A_PANEL", PanelRequest(panelRemoteId, eventTimestamp = timestamp, correlation = settings.origin))

    /** Sends the panel's new name; a panel not on the server yet fails it, and the rename is queued (its creation sends the name). */
    suspend fun updatePanelName(panelRemoteId: Long?, name: String, timestamp: Long, settings: RouteIndex) =
        if (panelRemoteId == null) throw IllegalStateException("the panel is not on the server yet") else send("UPDATE_A_PANEL_NAME", PanelRequest(panelRemoteId, panelName = name, eventTimestamp = timestamp, correlation = settings.origin), settings)

    /** Queues the panel's new name. */
    suspend fun recordRename(name: String, localId: Long, timestamp: Long, settings: RouteIndex) =
        queue("UPDATE_A_PANEL_NAME", PanelRequest(localId, panelName = name, eventTimestamp = timestamp, correlation = settings.origin))
}
