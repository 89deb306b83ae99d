/*
 * Each function queues an outgoing action: it serializes a request to JSON, wraps it in an
 * ActionMessage with a fixed action name and inserts it through actionDao, taking sharedPanelId
 * from the RouteIndex.
 */
package unnamed

import kotlinx.serialization.json.Json

internal suspend fun FolderRepository.sendRootFolders(list: List<PanelFolder>, ownerId: Long, vm: RouteIndex) {

    val data = RootFoldersRequest(list, ownerId, vm.sharedPanelId)

    val message = ActionMessage(
        0L,
        "MARK_FOLDERS_AS_ROOT",
        Json.encodeToString(RootFoldersRequest.serializer(), data)
    )

    actionDao.insert(message)
}

internal suspend fun LinkRepository.sendDeletePanel(panelId: Long?, ownerId: Long, vm: RouteIndex) {

    // A null panelId queues nothing.
    panelId?.let {

        val data = PanelIdRequest(it, ownerId, vm.sharedPanelId)

        val message = ActionMessage(
            0L,
            "DELETE_A_PANEL",
            Json.encodeToString(PanelIdRequest.serializer(), data)
        )

        actionDao.insert(message)
    }
}
