/*
 * Aligns per-folder page collection with the latest input of inversion flag, signature string and
 * parent folders. Both refs are overwritten on each call, and pages are reset when either value
 * changed. Folders missing from the list lose their controller and page state, and each newly
 * listed folder gets a controller that starts collecting.
 */
package unnamed

import com.brarovik.linkora.domain.model.panel.PanelFolder
import kotlinx.coroutines.flow.update

internal suspend fun PageSyncOwner.pageSync(
    input: Triple<Boolean, String, List<PanelFolder>>,
    firstState: PageSyncRef<String>,
    secondState: PageSyncRef<Boolean>
) {

    val inverted = input.first
    val signature = input.second
    val parents = input.third

    val signatureChanged = firstState.value != signature
    val invertedChanged = secondState.value != inverted

    firstState.value = signature
    secondState.value = inverted

    if (signatureChanged || invertedChanged) {
        resetPages()
    }

    val activeIds = parents.map { it.folderId }.toSet()

    val iterator = controllers.entries.iterator()

    // Drop the controllers of folders that are no longer listed
    while (iterator.hasNext()) {

        val entry = iterator.next()
        val id = entry.key
        val controller = entry.value

        if (!activeIds.contains(id)) {
            controller.reset()
            iterator.remove()
            // Builds a new map instead of mutating the current one, so the flow holds a changed
            // value.
            pageStates.update {
                LinkedHashMap(it).apply { remove(id) }
            }
        }
    }

    for (parent in parents) {

        val id = parent.folderId

        // A kept controller goes on using the signature and inverted values its lambdas captured
        // when it was built.
        if (controllers.containsKey(id))
            continue

        val controller = PageCollectionController(
            scope = scope,
            pageSource = { afterId, afterName -> collectPage(parent, signature, inverted, afterId, afterName) },
            fallbackSource = { afterId, afterName -> collectPage(parent, signature, inverted, afterId, afterName) },
            collector = { key, page -> emitPageCount(parent, key, page) },
            startHandler = { startHandler(parent) },
            finishHandler = { finishHandler(parent) }
        )

        controller.collectPage()

        // Registered only once the controller has started
        controllers[id] = controller
    }
}
