package unnamed

import com.brarovik.linkora.data.local.dao.PanelsDao
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.PendingSyncQueue
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.panel.Panel
import com.brarovik.linkora.domain.model.panel.PanelFolder
import com.brarovik.linkora.domain.model.tag.Tag
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.serializer
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.first
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

// The push of pending_sync_queue and what the server answers to it and to a pull.

/** The JSON the sync reads from the server: fields it does not know are skipped. */
val SyncJson = Json { ignoreUnknownKeys = true }

/** The address of [operation] on the server whose base URL the user set. */
fun endpoint(serverUrl: String, operation: String): String = serverUrl.trimEnd('/') + "/" + operation

/** The server's time of a stored change. */
@Serializable
data class EventTime(val eventTimestamp: Long)

/** The server's answer to a change: the id it gave the new row (if any) and its time. */
@Serializable
data class RemoteIdAnswer(val id: Long? = null, val timeStamp: EventTime)

/** What GET_UPDATES gives: the folders, links, tags, panels and panel folders changed since the asked time, and the server's time now. */
@Serializable
data class ServerUpdates(
    val folders: List<Folder> = emptyList(),
    val links: List<Link> = emptyList(),
    val tags: List<ServerTag> = emptyList(),
    val panels: List<ServerPanel> = emptyList(),
    val panelFolders: List<ServerPanelFolder> = emptyList(),
    val eventTimestamp: Long
)

/** A panel as the server keeps it: its id there, its name and the time of its last change. */
@Serializable
data class ServerPanel(val remoteId: Long, val panelName: String, val lastModified: Long)

/** A folder on a panel as the server keeps it: its id there, the server's ids of the panel and the folder, and the folder's name. */
@Serializable
data class ServerPanelFolder(val remoteId: Long, val panelId: Long? = null, val folderId: Long? = null, val folderName: String? = null, val lastModified: Long)

/** A tag as the server keeps it: its id there, its name and the time of its last change. */
@Serializable
data class ServerTag(val remoteId: Long, val name: String, val lastModified: Long)

/** The last line of a pull that went through: its data ([Unit] for a pull) and an optional message. */
data class SyncSuccess(@JvmField val data: Any?, @JvmField val message: String?)

/** Reads a call's JSON answer as the type [info] names (the client has no content negotiation). */
suspend fun HttpClientCall.decoded(info: TypeInfo): Any? =
    SyncJson.decodeFromString(info.kotlinType?.let { serializer(it) } ?: serializer(info.type.java), response.bodyAsText())

/** The server refused the token: the sync stops until the user sets another one. */
class WrongTokenException(operation: String) : IllegalStateException("The server did not accept the token ($operation)")

/** A progress line of a sync session, as its flows emit them. */
data class SyncProgress(@JvmField val message: String)

/**
 * Sends the changes queued in pending_sync_queue to the server, oldest first. A change the server
 * takes is removed from the queue, and a new row gets the id the server gave it; the first change
 * that fails stops the round and stays queued, with everything after it, for the next round.
 */
class PendingQueuePush(private val orchestrator: SyncOrchestrator) {
    private val queue get() = orchestrator.remoteLinkSource.pendingSyncQueueDao

    /**
     * Queues the creation of every folder, link and tag the server does not know yet (no remote id)
     * and that is not queued already: parents before their children, folders before links, tags last.
     */
    suspend fun queueUnsynced() {
        val queued = queue.getAll().filter { it.operation in CREATES }.map { it.operation to localIdOf(it) }.toSet()
        val queuedPanelFolders = queue.getAll().filter { it.operation == "ADD_A_NEW_FOLDER_IN_A_PANEL" }
            .map { SyncJson.decodeFromString(PanelRequest.serializer(), it.payload).let { request -> request.panelId to request.folderId } }.toSet()
        val folders = orchestrator.foldersDao.getAllFoldersAsList()
        val byId = folders.associateBy { it.localId }
        val ordered = LinkedHashSet<Folder>()
        fun addWithParents(folder: Folder) {
            if (folder in ordered) return
            folder.parentFolderId?.let { byId[it] }?.let { addWithParents(it) }
            ordered += folder
        }
        folders.filter { it.remoteId == null }.forEach { addWithParents(it) }
        for (folder in ordered) {
            if (folder.remoteId == null && ("CREATE_A_NEW_FOLDER" to folder.localId) !in queued) {
                orchestrator.remoteLinkSource.send(PendingSyncQueue(0L, "CREATE_A_NEW_FOLDER", Json.encodeToString(Folder.serializer(), folder)))
            }
        }
        val links = LinkType.entries.filter { it != LinkType.FOLDER_LINK }.flatMap { orchestrator.linksDao.getLinks(it, "A_TO_Z").first() } +
            folders.flatMap { orchestrator.linksDao.getLinksOfThisFolderAsList(it.localId) }
        for (link in links.distinctBy { it.localId }.sortedBy { it.localId }) {
            if (link.remoteId == null && ("CREATE_A_NEW_LINK" to link.localId) !in queued) {
                orchestrator.remoteLinkSource.send(PendingSyncQueue(0L, "CREATE_A_NEW_LINK", Json.encodeToString(Link.serializer(), link)))
            }
        }
        for (tag in orchestrator.tagsDao.getTagsSortedByName(null, true, null, Int.MAX_VALUE).sortedBy { it.localId }) {
            if (tag.remoteId == null && ("CREATE_TAG" to tag.localId) !in queued) {
                orchestrator.remoteLinkSource.send(PendingSyncQueue(0L, "CREATE_TAG", Json.encodeToString(Tag.serializer(), tag)))
            }
        }
        // Panels, then the folders on them (sent once their panel and folder have server ids).
        val panels = orchestrator.linkRepository.panelsDao
        for (panel in panels.getUnSyncedPanels().sortedBy { it.localId }) {
            if (("ADD_A_NEW_PANEL" to panel.localId) !in queued) {
                orchestrator.remoteLinkSource.send(PendingSyncQueue(0L, "ADD_A_NEW_PANEL", Json.encodeToString(PanelRequest.serializer(), PanelRequest(panel.localId, panelName = panel.panelName, eventTimestamp = panel.lastModified))))
            }
        }
        for (entry in panels.getUnSyncedPanelFolders().sortedBy { it.localId }) {
            if ((entry.connectedPanelId to entry.folderId) !in queuedPanelFolders) {
                val request = PanelRequest(entry.connectedPanelId, entry.folderId, folderName = entry.folderName, eventTimestamp = entry.lastModified)
                orchestrator.remoteLinkSource.send(PendingSyncQueue(0L, "ADD_A_NEW_FOLDER_IN_A_PANEL", Json.encodeToString(PanelRequest.serializer(), request)))
            }
        }
    }

    /** Sends the queue in order; returns how many changes the server took. */
    suspend fun push(): Int {
        val settings = orchestrator.preferences.captureSettings()
        val client = orchestrator.services.root()
        var sent = 0
        for (item in queue.getAll().sortedBy { it.id }) {
            val body = requestBody(item)
            if (body == null) {
                // The row it was about is gone, or not on the server yet (its creation carries the edit): nothing is left to send.
                queue.deleteById(item.id)
                continue
            }
            val answer = send(client, settings.serverUrl, settings.authToken, item.operation, body)
            storeRemoteId(item, answer)
            queue.deleteById(item.id)
            sent++
        }
        return sent
    }

    /** The JSON to send for [item]: a new folder or link is read again and its folder ids translated to the server's. */
    private suspend fun requestBody(item: PendingSyncQueue): String? = when (item.operation) {
        "CREATE_A_NEW_FOLDER" -> {
            val folder = runCatching { orchestrator.foldersDao.getThisFolderData(localIdOf(item)) }.getOrNull()
            folder?.let {
                val parent = it.parentFolderId?.let { id -> if (id > 0) remoteFolderId(id) else id }
                Json.encodeToString(Folder.serializer(), it.copy(parentFolderId = parent))
            }
        }
        "CREATE_A_NEW_LINK" -> {
            val link = runCatching { orchestrator.linksDao.getLink(localIdOf(item)) }.getOrNull()
            link?.let {
                // An unset or reserved folder id (saved, important...) is sent as it is.
                val folder = it.idOfLinkedFolder?.let { id -> if (id > 0) remoteFolderId(id) else id }
                Json.encodeToString(Link.serializer(), it.copy(idOfLinkedFolder = folder))
            }
        }
        // A tag deleted here before its creation was sent is not sent; a renamed one goes with its new name.
        "CREATE_TAG" -> runCatching { orchestrator.tagsDao.getATag(localIdOf(item)) }.getOrNull()?.let { Json.encodeToString(Tag.serializer(), it) }
        "RENAME_TAG" -> {
            // Queued with the tag's local id (FolderRenameSync mode 1); a tag not on the server yet goes there with its new name.
            val request = SyncJson.decodeFromString(RenameTagRequest.serializer(), item.payload)
            runCatching { orchestrator.tagsDao.getATag(request.id) }.getOrNull()?.remoteId
                ?.let { Json.encodeToString(RenameTagRequest.serializer(), RenameTagRequest(it, request.eventTimestamp, request.correlation, request.newName)) }
        }
        "UPDATE_FOLDER" -> updateBody(item, { orchestrator.foldersDao.getRemoteFolderId(it) }, "parentFolderId")
        "UPDATE_LINK" -> updateBody(item, { runCatching { orchestrator.linksDao.getLink(it) }.getOrNull()?.remoteId }, "idOfLinkedFolder")
        "ARCHIVE_ITEMS" -> {
            // Queued with local ids (SyncRepository.performFullSync); rows not on the server yet are left out, their creation sends them archived.
            val request = SyncJson.decodeFromString(ItemsRequest.serializer(), item.payload)
            val folderIds = orchestrator.foldersDao.getRemoteIds(request.folderIds.filterNotNull()).filterNotNull()
            val linkIds = orchestrator.linksDao.getRemoteIds(request.linkIds.filterNotNull()).filterNotNull()
            if (folderIds.isEmpty() && linkIds.isEmpty()) null
            else Json.encodeToString(ItemsRequest.serializer(), request.copy(folderIds = folderIds, linkIds = linkIds))
        }
        "MARK_FOLDERS_AS_ROOT" -> {
            // Queued with local ids (SyncRepository.moveFoldersToRoot); a folder not on the server yet is sent from where it is then.
            val request = SyncJson.decodeFromString(RootFoldersRequest.serializer(), item.payload)
            val folderIds = orchestrator.foldersDao.getRemoteIds(request.folderIds).filterNotNull()
            if (folderIds.isEmpty()) null else Json.encodeToString(RootFoldersRequest.serializer(), request.copy(folderIds = folderIds))
        }
        "ADD_A_NEW_PANEL" -> {
            // Queued with the panel's local id; the server is sent its name now, once (a panel it has an id for is not sent again).
            val request = SyncJson.decodeFromString(PanelRequest.serializer(), item.payload)
            val panel = request.panelId?.let { id -> runCatching { orchestrator.linkRepository.panelsDao.getPanel(id) }.getOrNull() }
            if (panel == null || panel.remoteId != null) null
            else Json.encodeToString(PanelRequest.serializer(), request.copy(panelId = null, panelName = panel.panelName))
        }
        "UPDATE_A_PANEL_NAME" -> {
            // Queued with the local id; a panel not on the server yet goes there with its new name.
            val request = SyncJson.decodeFromString(PanelRequest.serializer(), item.payload)
            request.panelId?.let { orchestrator.linkRepository.panelsDao.getRemoteIdOfPanel(it) }
                ?.let { Json.encodeToString(PanelRequest.serializer(), request.copy(panelId = it)) }
        }
        "ADD_A_NEW_FOLDER_IN_A_PANEL" -> {
            // Queued with local ids; sent once the panel and the folder have server ids (queueUnsynced queues it again until then).
            val request = SyncJson.decodeFromString(PanelRequest.serializer(), item.payload)
            val entry = panelFolderOf(request)
            val panelId = request.panelId?.let { orchestrator.linkRepository.panelsDao.getRemoteIdOfPanel(it) }
            val folderId = request.folderId?.let { orchestrator.foldersDao.getRemoteFolderId(it) }
            if (entry == null || entry.remoteId != null || panelId == null || folderId == null) null
            else Json.encodeToString(PanelRequest.serializer(), request.copy(panelId = panelId, folderId = folderId, folderName = entry.folderName))
        }
        "DELETE_A_PANEL", "DELETE_A_FOLDER_FROM_A_PANEL" -> {
            // Queued with server ids already (the local rows are gone); what the server never had is not sent.
            val request = SyncJson.decodeFromString(PanelRequest.serializer(), item.payload)
            if (request.panelId == null || (item.operation == "DELETE_A_FOLDER_FROM_A_PANEL" && request.folderId == null)) null else item.payload
        }
        else -> item.payload
    }

    /** The panel's row for the folder of a panel request with local ids. */
    private suspend fun panelFolderOf(request: PanelRequest): PanelFolder? =
        orchestrator.linkRepository.panelsDao.getAllThePanelFoldersAsAList().lastOrNull { it.connectedPanelId == request.panelId && it.folderId == request.folderId }

    /**
     * The JSON of a queued edit with the server's ids in place of the local ones: its own ([remoteIdOf]
     * its localId) and its folder's ([folderKey], unless unset or reserved). Null when the row is not on
     * the server yet: the creation queued for it sends the row as it is then, edit included.
     */
    private suspend fun updateBody(item: PendingSyncQueue, remoteIdOf: suspend (Long) -> Long?, folderKey: String): String? {
        val edit = SyncJson.parseToJsonElement(item.payload).jsonObject
        val localId = edit["localId"]?.jsonPrimitive?.longOrNull ?: return null
        val remoteId = remoteIdOf(localId) ?: return null
        val folder = edit[folderKey]?.jsonPrimitive?.longOrNull?.let { if (it > 0) remoteFolderId(it) else it }
        return JsonObject(edit + mapOf("remoteId" to JsonPrimitive(remoteId), folderKey to JsonPrimitive(folder))).toString()
    }

    private suspend fun remoteFolderId(localId: Long): Long =
        orchestrator.foldersDao.getRemoteFolderId(localId) ?: throw IllegalStateException("folder $localId is not on the server yet")

    /** Keeps the id the server gave a new folder or link. */
    private suspend fun storeRemoteId(item: PendingSyncQueue, answer: RemoteIdAnswer) {
        val remoteId = answer.id ?: return
        when (item.operation) {
            "CREATE_A_NEW_FOLDER" -> orchestrator.foldersDao.updateARemoteLinkId(localIdOf(item), remoteId)
            "CREATE_A_NEW_LINK" -> orchestrator.linksDao.updateRemoteLinkId(localIdOf(item), remoteId)
            "CREATE_TAG" -> orchestrator.tagsDao.updateRemoteId(localIdOf(item), remoteId)
            "ADD_A_NEW_PANEL" -> storePanelRemoteId(orchestrator.linkRepository.panelsDao, localIdOf(item), remoteId, answer.timeStamp.eventTimestamp)
            "ADD_A_NEW_FOLDER_IN_A_PANEL" -> panelFolderOf(SyncJson.decodeFromString(PanelRequest.serializer(), item.payload))
                ?.let { storePanelFolderRemoteId(orchestrator.linkRepository.panelsDao, it, remoteId, answer.timeStamp.eventTimestamp) }
        }
    }

    private fun localIdOf(item: PendingSyncQueue): Long = when (item.operation) {
        "CREATE_A_NEW_FOLDER" -> SyncJson.decodeFromString(Folder.serializer(), item.payload).localId
        "CREATE_TAG" -> SyncJson.decodeFromString(Tag.serializer(), item.payload).localId
        "ADD_A_NEW_PANEL" -> SyncJson.decodeFromString(PanelRequest.serializer(), item.payload).panelId ?: 0L
        else -> SyncJson.decodeFromString(Link.serializer(), item.payload).localId
    }

    companion object {
        private val CREATES = setOf("CREATE_A_NEW_FOLDER", "CREATE_A_NEW_LINK", "CREATE_TAG", "ADD_A_NEW_PANEL")

        /** Posts [body] to [operation]; a refused token throws [WrongTokenException], any other failure an IllegalStateException. */
        suspend fun send(client: HttpClient, serverUrl: String, token: String, operation: String, body: String): RemoteIdAnswer {
            val response = client.post(endpoint(serverUrl, operation)) {
                bearerAuth(token)
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            val text = response.bodyAsText()
            if (response.status == HttpStatusCode.Unauthorized) throw WrongTokenException(operation)
            check(response.status.isSuccess()) { "$operation: ${response.status} $text" }
            return SyncJson.decodeFromString(RemoteIdAnswer.serializer(), text)
        }
    }
}

/** Keeps the id the server gave the panel [localId], with the server's time of it. */
suspend fun storePanelRemoteId(dao: PanelsDao, localId: Long, remoteId: Long, timestamp: Long) {
    val panel = runCatching { dao.getPanel(localId) }.getOrNull() ?: return
    dao.updateAPanel(panel.copy(remoteId = remoteId, lastModified = timestamp))
}

/** Keeps the id the server gave the panel's folder row [entry], with the server's time of it. */
suspend fun storePanelFolderRemoteId(dao: PanelsDao, entry: PanelFolder, remoteId: Long, timestamp: Long) =
    dao.updateAPanelFolder(PanelFolder(entry.localId, remoteId, entry.folderId, entry.panelPosition, entry.folderName, entry.connectedPanelId, timestamp))
