package unnamed

import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.PendingSyncQueue
import com.brarovik.linkora.domain.model.link.Link
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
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
