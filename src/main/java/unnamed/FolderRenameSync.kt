/*
 * Pushes a folder rename out of the app in one of two ways, chosen by which public constructor was
 * used; both constructors take the same values in a different order. Mode 0 sends a rename request
 * straight to the remote service. Mode 1 queues a RENAME_TAG message on the remote link source and
 * returns Unit.
 */
package unnamed

class FolderRenameSync private constructor(
    private val mode: Byte,
    private val folderRepository: FolderRepository,
    private val folder: Tag,
    private val folderName: String,
    private val timestamp: Long,
    private val context: CaptureSettings
) : suspend () -> Any? {

    constructor(
        folder: Tag, folderRepository: FolderRepository, folderName: String, timestamp: Long, context: CaptureSettings
    ) : this(0, folderRepository, folder, folderName, timestamp, context)

    constructor(
        folderRepository: FolderRepository, folder: Tag, context: CaptureSettings, folderName: String, timestamp: Long
    ) : this(1, folderRepository, folder, folderName, timestamp, context)

    override suspend fun invoke(): Any? =
        when (mode.toInt()) {
            0 -> {
                val remoteId = folder.remoteId
                // Mode 0 needs the folder's remote id, so a folder that has none fails here with
                // IllegalArgumentException.
                require(remoteId != null)
                val remoteService = folderRepository.remoteService
                val request = RenameTagRequest(remoteId, timestamp, context.origin, folderName)
                wrapResult(
                    RequestFlow(
                        RemoteRequestBlock(
                            remoteService.client, remoteService.baseUrl, remoteService.authToken,
                            AppDispatchers.io, request, null, 17
                        )
                    )
                )
            }
            else     -> {
                val remoteLinkSource = folderRepository.remoteLinkSource
                val json = DefaultJson
                // Unlike mode 0, this message carries the local folder id.
                val request = RenameTagRequest(folder.id, timestamp, context.origin, folderName)
                remoteLinkSource.send(
                    RemoteLinkMessage(0L, "RENAME_TAG", json.encode(RenameTagRequest.serializer(), request))
                )
                Unit
            }
        }
}
