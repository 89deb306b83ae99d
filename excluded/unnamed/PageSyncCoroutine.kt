package unnamed

import kotlinx.coroutines.flow.update

internal suspend fun PageSyncOwner.pageSync(
    input: Triple<Boolean, String, List<PanelFolder>>,
    firstState: Ref<String>,
    secondState: Ref<Boolean>
) {

    val inverted = input.first
    val signature = input.second
    val parents = input.third

    // Both values are compared before being overwritten below, so a change to either the signature
    // or the inverted flag resets all pages.
    val signatureChanged = firstState.value != signature
    val invertedChanged = secondState.value != inverted

    firstState.value = signature
    secondState.value = inverted

    if (signatureChanged || invertedChanged) {
        resetPages()
    }

    val activeIds = parents.map { it.folderId }.toSet()

    // Removal goes through the iterator so the map can be changed while being walked.
    val iterator = controllers.entries.iterator()

    // Drop the controllers of folders that are no longer listed
    while (iterator.hasNext()) {

        val entry = iterator.next()
        val id = entry.key
        val controller = entry.value

        if (!activeIds.contains(id)) {
            controller.reset()
            iterator.remove()
            // A new map is built so the previous state value is never changed in place.
            pageStates.update {
                LinkedHashMap(it).apply { remove(id) }
            }
        }
    }

    for (parent in parents) {

        val id = parent.folderId

        // Folders that already have a controller keep it, and a duplicate folder id gets only one
        // controller.
        if (controllers.containsKey(id))
            continue

        val controller = PageCollectionController(
            scope = scope,
            scopedCollector = { collectPage(parent, signature) },
            countCollector = { emitPageCount(parent, inverted) },
            summaryCollector = { logChildrenCounts(parent) },
            summaryEnsureScoped = { startHandler(parent) },
            summaryFinishAction = { finishHandler(parent) }
        )

        controller.collectPage()

        // Registered only once the controller has started
        controllers[id] = controller
    }
}
