/*
 * Sends a transfer of links and folders into a destination folder to the remote server. The DAOs
 * first translate the local ids to remote ids. These are then packed into one transfer request,
 * whose result is wrapped as a request flow.
 */
package unnamed

import com.brarovik.linkora.domain.LinkType

class FolderRemoteIdSync(
    private val syncRepository: SyncRepository,
    private val linkIds: List<Long>,
    private val folderIds: List<Long>,
    private val folderId: Long,
    private val folderInfo: LinkType?,
    private val userId: Long,
    private val context: CaptureSettings
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val foldersDao = syncRepository.foldersDao
        val linksDao = syncRepository.linksDao
        val linkRemoteIds = linksDao.getRemoteIds(linkIds)
        val folderRemoteIds = foldersDao.getRemoteIds(folderIds)
        val remoteFolderId = foldersDao.getRemoteFolderId(folderId)
        // A destination folder without a remote id fails here with IllegalArgumentException before
        // any request is built.
        require(remoteFolderId != null)
        val remoteService = syncRepository.remoteService
        val request = ItemsTransferRequest(folderRemoteIds, linkRemoteIds, folderInfo, remoteFolderId, userId, context.origin)
        return wrapResult(
            RequestFlow(
                RemoteRequestBlock(
                    remoteService.client, remoteService.baseUrl, remoteService.authToken,
                    AppDispatchers.io, request, null, 13
                )
            )
        )
    }
}
