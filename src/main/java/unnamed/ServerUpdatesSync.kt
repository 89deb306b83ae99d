package unnamed

import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.tag.Tag
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlin.reflect.typeOf

class ServerUpdatesSync(
    val appContainer: SyncOrchestrator,
    val lastSyncTime: Long,
    val scopeArg: SyncTarget?
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // All progress messages go through the producer's channel.
        val producer = scope
        producer.channel.send(SyncProgress("Fetching updates from server..."))

        val httpClient = appContainer.services.root()
        val baseUrl = appContainer.preferences.captureSettings().serverUrl
        val updatesUrl = baseUrl + "GET_UPDATES"

        val request = HttpRequestBuilder()
        request.url.takeFrom(updatesUrl)
        val token = appContainer.preferences.captureSettings().authToken
        request.bearerAuth(token)
        request.contentType(ContentType.Application.Json)
        request.parameter("eventTimestamp", lastSyncTime)

        val response = HttpStatement(request.apply { method = HttpMethod.Get }, httpClient).execute()
        val call = response.call
        // A refused token ends the session (SyncLoop) instead of failing on the answer's text.
        if (response.status == HttpStatusCode.Unauthorized) throw WrongTokenException("GET_UPDATES")

        val serverDataClass = ServerUpdates::class
        // Any failure resolving the type yields null instead of aborting the sync.
        val serverDataType = try {
            typeOf<ServerUpdates>()
        } catch (e: Throwable) {
            null
        }
        val serverData = call.decoded(TypeInfo(serverDataClass, serverDataType)) as ServerUpdates

        producer.channel.send(SyncProgress("Received updates from server. Processing folders..."))

        for (folder in serverData.folders) {
            producer.channel.send(SyncProgress("Processing folder with id: ${folder.remoteId}"))
            appContainer.applyFolder(folder)
        }

        // A tag that a queued DELETE_TAG is about to remove is not brought back.
        val deletedTags = appContainer.remoteLinkSource.pendingSyncQueueDao.getAll().filter { it.operation == "DELETE_TAG" }
            .map { SyncJson.decodeFromString(PanelIdRequest.serializer(), it.payload).panelId }.toSet()
        for (tag in serverData.tags) {
            // A tag that cannot be found locally is created, a known one is updated.
            val localTag = try {
                // A lookup that throws counts as a missing tag, so one failing tag does not stop
                // the loop.
                appContainer.tagsDao.getATag(appContainer.tagsDao.getLocalTagId(tag.remoteId)!!)
            } catch (e: Exception) {
                null
            }
            if (localTag == null && tag.remoteId in deletedTags) continue
            if (localTag == null) {
                appContainer.tagsDao.createATag(Tag(lastModified = tag.lastModified, remoteId = tag.remoteId, name = tag.name))
            } else {
                appContainer.tagsDao.updateATag(localTag.copy(lastModified = tag.lastModified, name = tag.name))
            }
        }

        coroutineScope(UpdatesApplyLambda(producer, serverData, appContainer, scopeArg, null, 15))

        // An empty tag list leaves the stored value unchanged.
        try {
            appContainer.preferences.recordTimestamp(serverData.tags.maxOf { it.lastModified })
        } catch (e: Exception) {
        }

        // Sent only after folders, tags and the ll0.q step have all finished; an earlier exception
        // skips it.
        producer.channel.send(SyncSuccess(Unit, null))
    }

    companion object {
        /** Runs one pull from the time of the last one, giving its progress to [onProgress]. */
        suspend fun pull(orchestrator: SyncOrchestrator, target: SyncTarget?, onProgress: suspend (Any?) -> Unit) {
            val since = orchestrator.preferences.store.read(CaptureSettings.timestampKey) ?: 0L
            channelFlow { ServerUpdatesSync(orchestrator, since, target).invoke(this) }.collect { onProgress(it) }
        }
    }
}

/**
 * Applies one folder of the server's answer: a folder the server knows by an id not stored here is
 * created, a known one is updated; the server's parent id is turned into the local one (a parent
 * not here yet leaves the folder at the root).
 */
suspend fun SyncOrchestrator.applyFolder(folder: Folder) {
    val dao = foldersDao
    val remoteId = folder.remoteId ?: return
    val parent = folder.parentFolderId?.let { if (it > 0) dao.getLocalIdOfAFolder(it) else it }
    val localId = dao.getLocalIdOfAFolder(remoteId)
    // A folder whose parent is gone here, or that a queued delete is about to remove, is not brought back.
    if (parent == null && (folder.parentFolderId ?: 0) > 0 || localId == null && remoteId in queuedDeletes { it.folderIds }) return
    if (localId == null) {
        dao.insertANewFolder(folder.copy(localId = 0L, parentFolderId = parent))
    } else if (folder.lastModified > dao.getThisFolderData(localId).lastModified) {
        // A local change made after (or in the same second as) the server's is not undone; it goes up with the next push.
        dao.updateFolder(folder.copy(localId = localId, parentFolderId = parent))
    }
}

/** The server ids that the queued deletes (DELETE_ITEMS not yet sent) name in the list [ids] picks. */
suspend fun SyncOrchestrator.queuedDeletes(ids: (ItemsRequest) -> List<Long?>): Set<Long?> =
    remoteLinkSource.pendingSyncQueueDao.getAll().filter { it.operation == "DELETE_ITEMS" }
        .flatMap { ids(SyncJson.decodeFromString(ItemsRequest.serializer(), it.payload)) }.toSet()
