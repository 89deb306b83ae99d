package unnamed

import androidx.compose.runtime.MutableState
import com.brarovik.linkora.domain.model.panel.Panel
import com.brarovik.linkora.domain.model.panel.PanelFolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

/** A value holder that starts empty (null): what loadPanelsCoroutine's page sync saw last. */
class PageSyncRef<T>(@JvmField var value: T? = null)

/**
 * The collecting steps of loadPanelsCoroutine, by kind. 7 takes the panels table: it becomes the
 * model's panels, and the chosen panel follows its row (the first panel when it is gone or none is
 * chosen yet). 8 is the body of a flow that re-emits the observed flow [target]. 16 takes the chosen
 * panel's folders into the model's secondaryFlow.
 */
class CollectAction(
    private val target: Any,
    completion: Continuation<*>?,
    private val kind: Byte
) : FlowCollector<Any?>, suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun emit(value: Any?) {
        val model = target as PageStateViewModel
        when (kind.toInt()) {
            7 -> {
                val panels = unchecked<List<Panel>>(value!!)
                model.panels.value = panels
                val chosen = PageStateViewModel.EMPTY_ITEM_STATE.value
                PageStateViewModel.EMPTY_ITEM_STATE.value =
                    panels.firstOrNull { it.localId == chosen.localId } ?: panels.firstOrNull() ?: Panel(0L, 0L, null, "")
            }
            else -> (model.secondaryFlow as MutableStateFlow<Any?>).value = value
        }
    }

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        unchecked<Flow<Any?>>(target).collect(collector)
    }
}

/** Kind 2: reads the chosen panel (PageStateViewModel.EMPTY_ITEM_STATE), for snapshotFlow. */
class SelectedPanelRead(private val model: PageStateViewModel, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = PageStateViewModel.EMPTY_ITEM_STATE.value
}

/** Kind 5: the folders of the chosen panel as they change; none while no panel is chosen (id 0). */
class TransformAction(
    completion: Continuation<*>?,
    private val model: PageStateViewModel,
    private val kind: Byte
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> {
        val panel = value as Panel
        return if (panel.localId == 0L) flowOf(emptyList<PanelFolder>())
        else model.panelsRepository.panelsDao.getAllTheFoldersFromAPanel(panel.localId)
    }
}

/**
 * Kind 2: joins the links' order (primaryFlow) and the chosen panel's folders (secondaryFlow) into
 * the page sync's input: whether the order runs backwards, the sort it uses (PageSyncOwner.BY_ID or
 * BY_NAME) and the folders; null while either has not loaded.
 */
class PairTransform(private val arity: Int, completion: Continuation<*>?, private val kind: Byte) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(order: Any?, folders: Any?): Any? {
        if (order === EmptyState || folders === EmptyState || order == null || folders == null) return null
        return when (order) {
            SortByOldest -> Triple(true, PageSyncOwner.BY_ID, folders)
            SortByAToZ -> Triple(false, PageSyncOwner.BY_NAME, folders)
            SortByZToA -> Triple(true, PageSyncOwner.BY_NAME, folders)
            else -> Triple(false, PageSyncOwner.BY_ID, folders)
        }
    }
}

/** Hands each page-sync input to the model's PageSyncOwner, with the last order it saw in [first] and [second]. */
class CombinedCollector(
    private val first: PageSyncRef<String>,
    private val second: PageSyncRef<Boolean>,
    private val model: PageStateViewModel,
    completion: Continuation<*>?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        model.pages.pageSync(unchecked(value!!), first, second)
    }
}
