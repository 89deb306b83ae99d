/*
 * Both functions post a panel request to the remote endpoint; submitRemotePanel sends only when
 * the tag has a panelId and otherwise throws IllegalArgumentException.
 */
package unnamed

import kotlinx.serialization.json.Json

internal suspend fun PanelRepository.submitPanelCreate(tag: Tag, route: RouteIndex, id: Long) =
    remote.post(PanelCreateRequest(id, 0L, route.sharedPanelId, tag.name))

internal suspend fun PanelRepository.submitRemotePanel(tag: Tag, route: RouteIndex, id: Long) =
    if (tag.panelId != null) {

        val request = PanelIdRequest(
            panelId = tag.panelId!!,
            ownerId = id,
            sharedPanelId = route.sharedPanelId
        )

        remote.post(request)
    } else throw IllegalArgumentException("Failed requirement.")
