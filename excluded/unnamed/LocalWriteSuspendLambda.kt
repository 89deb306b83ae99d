/*
 * Runs one of six suspend bodies chosen by caseIndex, each writing panel, folder, link or tag data
 * either locally or toward the server. Each case reads value, payload, data and source as
 * different types and casts them in invoke, so a constructor's arguments must match the caseIndex
 * it is paired with, or a ClassCastException follows. Cases 0, 1 and the last branch serialize a
 * DTO to JSON and add it to a pending sync queue. Cases 2 and 3 insert through panelsDao and keep
 * the result in a ResultHolder. Case 4 returns a wrapped remote request flow.
 */
package unnamed

import kotlinx.serialization.json.Json

// Several suspend lambdas share this class; caseIndex selects which body runs.
class LocalWriteSuspendLambda : suspend () -> Any? {
    /**
     * Cases 0 to 4 have their own branches; any other value falls through to the tag branch.
     */
    val caseIndex: Byte
    val payload: Any?
    val data: Any?
    val source: Any?
    val timestamp: Long
    /**
     * This is mutable with a null default because the holder-based constructor never assigns it.
     */
    var value: Any? = null

    /**
     * This constructor always selects case 4: value carries the nullable panel id, data the name
     * and source the route index.
     */
    constructor(panelId: Long?, repository: PanelRepository, name: String, timestamp: Long, routeIndex: RouteIndex) {
        caseIndex = 4
        value = panelId
        payload = repository
        data = name
        this.timestamp = timestamp
        source = routeIndex
    }

    /**
     * Value stays null here; this layout suits cases 2 and 3, which read the holder from payload,
     * the repository from data and the entity from source.
     */
    constructor(holder: ResultHolder, repository: PanelRepository, entity: Any?, timestamp: Long, caseIndex: Byte) {
        this.caseIndex = caseIndex
        payload = holder
        data = repository
        source = entity
        this.timestamp = timestamp
    }

    /**
     * Here every slot is set, as cases 0, 1 and the tag branch need value to hold a repository
     * holder or a ResultHolder.
     */
    constructor(value: Any?, payload: Any?, data: Any?, routeIndex: RouteIndex, timestamp: Long, caseIndex: Byte) {
        this.caseIndex = caseIndex
        this.value = value
        this.payload = payload
        this.data = data
        source = routeIndex
        this.timestamp = timestamp
    }

    override suspend fun invoke(): Any? {
        when (caseIndex) {
            0.toByte() -> {
                val queue = (value as PanelRepositoryHolder).pendingSyncQueue
                val link = payload as Link
                val tags = data as List<*>?
                val remoteLink = RemoteLink.copyWith(
                    buildRemoteLink(link, link.id, tags ?: emptyList<Any>(), (source as RouteIndex).value),
                    0L,
                    null,
                    timestamp,
                    null,
                    14335
                )
                val serialized = Json.encodeToString(RemoteLink.serializer(), remoteLink)
                // The request id is 0L and the type string tells the queue consumer how to read
                // the JSON body.
                queue.add(UpdateLinkRequest(0L, "UPDATE_LINK", serialized))
                return Unit
            }

            1.toByte() -> {
                val folderId = (value as ResultHolder).value
                // A null id means no folder id was stored, so nothing is queued and the branch
                // still returns Unit.
                if (folderId != null) {
                    val queue = (payload as PanelRepository).pendingSyncQueue
                    val folder = data as PanelFolder
                    val dto = NewPanelFolderDto(
                        folder.folderId,
                        folder.position,
                        folder.panelId,
                        timestamp,
                        (folderId as Number).toLong(),
                        (source as RouteIndex).value,
                        folder.folderName
                    )
                    val serialized = Json.encodeToString(NewPanelFolderDto.serializer(), dto)
                    queue.add(UpdateLinkRequest(0L, "ADD_A_NEW_FOLDER_IN_A_PANEL", serialized))
                }
                return Unit
            }

            2.toByte() -> {
                val holder = payload as ResultHolder
                val panelsDao = (data as PanelRepository).panelsDao
                val folder = PanelFolder.copyWith(source as PanelFolder, null, 0L, 0L, timestamp, 62)
                // The DAO result is kept in the holder for later reads; unlike case 3, this branch
                // returns Unit rather than that result.
                holder.value = panelsDao.addANewFolderInAPanel(folder)
                return Unit
            }

            3.toByte() -> {
                val holder = payload as ResultHolder
                val panelsDao = (data as PanelRepository).panelsDao
                val panel = PanelFolderPanel.copyWith(source as PanelFolderPanel, 0L, null, timestamp, 6)
                holder.value = panelsDao.addANewPanel(panel)
                return holder.value
            }

            4.toByte() -> {
                val panelId = value as Long?
                require(panelId != null)
                val remoteSource = (payload as PanelRepository).remoteSource
                val dto = RemotePanelDto(panelId, timestamp, (source as RouteIndex).value, data as String)
                return wrapRemoteFlow(
                    LambdaFlow(
                        RemoteRequestLambda(
                            remoteSource.client,
                            remoteSource.serverUrlProvider,
                            remoteSource.authTokenProvider,
                            RequestTypes.defaultType,
                            dto,
                            null,
                            15
                        )
                    )
                )
            }

            else -> {
                // Like case 1, a null id in the holder skips queuing the CREATE_TAG request.
                val tagId = (value as ResultHolder).value
                if (tagId != null) {
                    val queue = (payload as TagRepository).pendingSyncQueue
                    val tagName = (data as Tag).name
                    val dto = NewTagDto(timestamp, (tagId as Number).toLong(), (source as RouteIndex).value, tagName)
                    val serialized = Json.encodeToString(NewTagDto.serializer(), dto)
                    queue.add(UpdateLinkRequest(0L, "CREATE_TAG", serialized))
                }
                return Unit
            }
        }
    }
}
