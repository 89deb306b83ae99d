/*
 * Both paths read the stored link from the links DAO and stamp it with the given timestamp before
 * sending. The mode 0 path turns the result into a flow through the flow factory. The mode 1 path
 * sends a JSON payload and returns Unit.
 */
package unnamed

import com.brarovik.linkora.domain.model.link.Link

/**
 * Mode 0 sends the link held by [syncItem] to the server, with its folder id translated to the
 * remote one unless the folder is unset or reserved. Mode 1 queues an "UPDATE_LINK" message.
 */
class RemoteLinkSyncTask private constructor(
    private val mode: Byte,
    private val repositories: BookmarkStore,
    private val dispatchers: CaptureSettings,
    private val syncItem: ObjectHolder?, private val timestamp: Long, private val linkData: Link, private val remoteIds: List<Long>?
) : suspend () -> Any? {

    constructor(
        timestamp: Long, dispatchers: CaptureSettings, linkData: Link, repositories: BookmarkStore,
        syncItem: ObjectHolder, remoteIds: List<Long>?
    ) : this(0, repositories, dispatchers, syncItem, timestamp, linkData, remoteIds)

    constructor(
        repositories: BookmarkStore, linkData: Link, remoteIds: List<Long>?, dispatchers: CaptureSettings, timestamp: Long
    ) : this(1, repositories, dispatchers, null, timestamp, linkData, remoteIds)

    override suspend fun invoke(): Any? = if (mode.toInt() == 0) syncLink() else queueLinkUpdate()

    private suspend fun syncLink(): Any? {
        val linksDao = repositories.linksDao
        val flowFactory = repositories.flowFactory
        // Only the mode 0 constructor supplies a holder, and only mode 0 reaches this method.
        val holder = syncItem!!
        // An empty holder yields EmptyResultFlow without touching the database.
        if (holder.element == null) return EmptyResultFlow
        val localFolderId = linkData.idOfLinkedFolder
        val pending = if (localFolderId == null || localFolderId in IdRegistry.reservedIds()) {
            // The holder's element is read as a Number, so any numeric id type is accepted.
            linksDao.getLink((holder.element as Number).toLong()).copy(lastModified = timestamp)
        } else {
            // Here the linked folder id is replaced with that folder's remote id.
            val remoteFolderId = repositories.foldersDao.getRemoteFolderId(localFolderId)
            linksDao.getLink((holder.element as Number).toLong())
                .copy(idOfLinkedFolder = remoteFolderId, lastModified = timestamp)
        }

        return flowFactory.observeById(pending.resolve(remoteIds, dispatchers.origin))
    }

    private suspend fun queueLinkUpdate(): Any? {
        val remoteLinkSource = repositories.remoteLinkSource
        val json = DefaultJson
        // A null remoteIds list becomes an empty one, and lastModified is set after resolving so
        // the given timestamp always wins.
        remoteLinkSource.send(
            RemoteLinkMessage(
                "UPDATE_LINK", json.encode(
                    LinkUpdatePayload.serializer(),
                    repositories.linksDao.getLink(linkData.id).resolveWithId(
                        linkData.id, remoteIds ?: emptyList(), dispatchers.origin
                    ).copy(lastModified = timestamp)
                )
            )
        )
        return Unit
    }
}
