/*
 * Dispatches on a selector byte. Values 0 and 1 send a folder sync request to the remote service
 * and return a flow of its result. Any other value renames a panel locally, stamps it with
 * createdAt and returns Unit. The untyped arguments are cast to whatever the chosen branch needs.
 */
package unnamed

internal suspend fun updatePanelCoroutine(remoteSyncEnabled: Byte, panelRepository: Any, createdAt: Long, userId: Long, listItemId: Any): Any {
    return when (remoteSyncEnabled.toInt()) {
            0, 1 -> {
                val folderRepository = panelRepository as FolderRepository
                val item = listItemId as CaptureSettings
                val nt = folderRepository.foldersDao.getRemoteFolderId(userId)
                // If the user has no stored remote folder id, this throws IllegalArgumentException
                // before any request is built.
                require(nt != null)
                val service = folderRepository.remoteService
                val request = FolderSyncRequest(nt, createdAt, item.payload)
                // Selector 0 builds request action 2, selector 1 builds request action 3.
                LinkDataAccess.toResultFlow(AbstractMessage(SyncRequestAction(service.client, service.baseUrl, service.authToken, RequestDefaults.format, request, null, (remoteSyncEnabled + 2).toByte())))
            }

            else -> {
                val panelRepository1 = panelRepository as LinkRepository
                panelRepository1.panelsDao.updateAPanelName(listItemId as String, userId)
                panelRepository1.panelsDao.updatePanelTimestamp(userId, createdAt)
                Unit
            }
        }
}
