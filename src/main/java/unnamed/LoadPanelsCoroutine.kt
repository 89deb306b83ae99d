/*
 * Starts collecting one of three flows into the view model, chosen by a selector byte. Value 0
 * collects every stored panel. Value 1 observes the selected panel, transforms it and collects the
 * result. Any other value combines the primary and secondary flows. Each branch hands its flow and
 * collector to WorkerUtils.collectFlow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadPanelsCoroutine(sortingStrategy: Byte, cardDelegate: PanelsViewModel) {
    when (sortingStrategy.toInt()) {
            0 -> {
                WorkerUtils.collectFlow(cardDelegate.panelsRepository.panelsDao.getAllThePanels(), CollectAction(cardDelegate, null, 7))
            }

            1 -> {
                WorkerUtils.collectFlow(FlowOperators.wrap(FlowTransforms.transform(AbstractMessage(CollectAction(DrawKt.observe(
                    SelectedPanelRead(
                    cardDelegate,
                    2
                )
                ), null, 8)),
                    TransformAction(null, cardDelegate, 5))),
                    CollectAction(cardDelegate, null, 16))
            }

            else -> {
                // These String and Boolean holders are created fresh on each call and handed to
                // the collector.
                val first = PageSyncRef<String>()
                val second = PageSyncRef<Boolean>()
                WorkerUtils.collectFlow(FlowOperators.wrap(CombinedFlow(cardDelegate.primaryFlow,
                    cardDelegate.secondaryFlow,
                    PairTransform(3, null, 2))),
                    CombinedCollector(first, second, cardDelegate, null))
            }
        }
}
