package unnamed

import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.data.local.dao.PendingSyncQueueDao
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.PendingSyncQueue
import com.brarovik.linkora.domain.model.link.Link
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.Json

// The names the local edits' sync steps (FolderUpdateTask, RemoteLinkSyncTask) call them by.

/** The folders repository, as the folder edit's sync step names it. */
typealias FoldersRepository = FolderRepository

/** The repository holding the tags DAO (the tags' export/import settings object). */
typealias TagsRepository = ExportSettings

/** A row of pending_sync_queue: the operation's name and its JSON. */
typealias PendingOperation = PendingSyncQueue

/** The queue row, as the link and tag sync steps build it. */
typealias RemoteLinkMessage = PendingSyncQueue

/** A queue row that is not stored yet (id 0) for [operation] with its JSON [payload]. */
fun RemoteLinkMessage(operation: String, payload: String): PendingSyncQueue = PendingSyncQueue(0L, operation, payload)

/** The JSON the queued operations are written with: every field, defaults too, so an edit back to a default (unarchived, at the root) reaches the server. */
object JsonCodec {
    @JvmField
    val Default: Json = Json { encodeDefaults = true }
}

/** The default JSON, as the link and tag sync steps name it. */
val DefaultJson: Json = Json.Default

/** Writes [value] as JSON with its [serializer]. */
fun <T> Json.encode(serializer: KSerializer<T>, value: T): String = encodeToString(serializer, value)

/** The queue that local edits put their operations in for the server (pending_sync_queue). */
val FolderRepository.pendingQueue: RemoteLinkSource get() = remoteLinkSource

/** Queues [operation] in pending_sync_queue. */
suspend fun RemoteLinkSource.add(operation: PendingSyncQueue) = send(operation)

/** A mutable slot that one step fills and another reads (the compiler's shared-variable box). */
typealias ObjectHolder = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** The flow of a step that has nothing to send. */
val EmptyResultFlow: Flow<Nothing> = emptyFlow()

/**
 * A link as the link operations carry it to the server: the link's own fields, the ids of its tags
 * and the correlation of the install that sent it.
 */
@Serializable
data class LinkUpdatePayload(
    val linkType: LinkType,
    val localId: Long,
    val remoteId: Long?,
    val title: String,
    val url: String,
    val baseURL: String,
    val imgURL: String,
    val note: String,
    val idOfLinkedFolder: Long?,
    val userAgent: String?,
    val mediaType: MediaType,
    val lastModified: Long,
    val pendingTagIds: List<Long>,
    val correlation: Correlation?,
) : IdQuery

/** This link, under the local id [id], with its tags' ids [tagIds] and the sender's [origin]. */
fun Link.resolveWithId(id: Long, tagIds: List<Long>, origin: Correlation?): LinkUpdatePayload =
    LinkUpdatePayload(linkType, id, remoteId, title, url, baseURL, imgURL, note, idOfLinkedFolder, userAgent, mediaType, lastModified, tagIds, origin)

/** This link with its tags' ids [tagIds] (none when null) and the sender's [origin]. */
fun Link.resolve(tagIds: List<Long>?, origin: Correlation?): LinkUpdatePayload = resolveWithId(localId, tagIds ?: emptyList(), origin)

/** A tag, as the tag sync steps (FolderRenameSync, SubmitActionCoroutine) name it. */
typealias Tag = com.brarovik.linkora.domain.model.tag.Tag

/** A tag's local id, as FolderRenameSync reads it. */
val Tag.id: Long get() = localId

/** A tag's server id, as SubmitActionCoroutine reads it. */
val Tag.panelId: Long? get() = remoteId

/** The correlation the sync requests carry, as SubmitActionCoroutine reads it. */
val RouteIndex.sharedPanelId: Correlation? get() = correlation

/** The queue row, as the tag delete builds it. */
typealias ActionMessage = PendingSyncQueue

/** pending_sync_queue, as the tag delete reaches it through the panels repository. */
val PanelRepository.actionDao: PendingSyncQueueDao get() = networkHelper.pendingSyncQueueDao

/** The server's client, as the tag rename's direct send (FolderRenameSync mode 0) reads it. */
val FolderRepository.remoteService: RemoteStateStore get() = LinkoraDatabaseProvider.remoteState.value as RemoteStateStore

/** DELETE_TAG's request, in SubmitActionCoroutine's names: the tag's server id, the time of the delete and the sender's correlation. */
@Serializable
data class PanelIdRequest(
    @SerialName("id") val panelId: Long,
    @SerialName("eventTimestamp") val ownerId: Long,
    @SerialName("correlation") val sharedPanelId: Correlation?,
)

/** RENAME_TAG's request, as FolderRenameSync names it. */
typealias RenameTagRequest = RenameTagDTO

/** A tag's new name as RENAME_TAG carries it: the tag's id, the time of the rename and the sender's correlation; written by [RenameTagDTOSerializer]. */
class RenameTagDTO(@JvmField val id: Long, @JvmField val eventTimestamp: Long, @JvmField val correlation: Correlation?, @JvmField val newName: String) {
    /** The serializer's form: [seen] has a bit for each element read (id, newName and eventTimestamp are required). */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, id: Long, eventTimestamp: Long, correlation: Correlation?, newName: String?) : this(id, eventTimestamp, correlation, newName.orEmpty()) {
        if (seen and 7 != 7) throwMissingFieldException(seen, 7, RenameTagDTOSerializer.INSTANCE.descriptor)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<RenameTagDTO> = RenameTagDTOSerializer.INSTANCE as KSerializer<RenameTagDTO>
    }
}
