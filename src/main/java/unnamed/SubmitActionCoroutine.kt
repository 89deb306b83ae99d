/*
 * Queues a DELETE_TAG action holding the tag's panelId, owner id and shared panel id as JSON; a
 * tag without a panelId queues nothing.
 */
package unnamed

import kotlinx.serialization.json.Json

internal suspend fun PanelRepository.submitTagDelete(tag: Tag, route: RouteIndex, id: Long): Unit {

    if (tag.panelId != null) {

        val request = PanelIdRequest(
            panelId = tag.panelId!!,
            ownerId = id,
            sharedPanelId = route.sharedPanelId
        )

        val message = ActionMessage(
            0L,
            "DELETE_TAG",
            Json.encodeToString(PanelIdRequest.serializer(), request)
        )

        actionDao.insert(message)
    }
}
