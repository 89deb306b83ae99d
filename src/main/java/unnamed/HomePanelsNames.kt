package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/** The home panels' view model under the name the panel coroutines give it. */
typealias PanelsViewModel = PageStateViewModel

/** Compose's mutableStateOf, as the home panels' view model calls it. */
object PanelStateKt {
    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)
}

/** kotlinx.coroutines' MutableStateFlow(value). */
object MutableStateFlowFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/** kotlinx.coroutines' asStateFlow: the read-only view of a MutableStateFlow. */
object Flows {
    @JvmStatic
    fun <T> asState(flow: StateFlow<T>): StateFlow<T> = (flow as MutableStateFlow<T>).asStateFlow()
}

/** Kotlin's listOf(vararg). */
object Listings {
    @JvmStatic
    fun <T> listOf(items: Array<out T>): List<T> = items.toList()
}

/** androidx.lifecycle's ViewModel.viewModelScope. */
object ViewModelKt {
    @JvmStatic
    fun viewModelScope(model: ViewModel): CoroutineScope = model.viewModelScope
}

/** Flow collection as the coroutines call it. */
object WorkerUtils {
    suspend fun <T> collectFlow(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)

    /** kotlinx.coroutines' collect with an action per item. */
    suspend fun <T> collectEach(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

    /** Web capture: whether a link is captured, and whether captures may go to the shared Documents folder. */
    fun shouldCapture(url: String, include: List<*>, exclude: List<*>) = WebCaptures.shouldCapture(url, include, exclude)
    fun hasAllFilesAccess(context: android.content.Context) = WebCaptures.hasAllFilesAccess(context)
}

/** kotlinx.coroutines' filterNotNull: the steps that have nothing to give yet answer null. */
object FlowOperators {
    fun <T : Any> wrap(flow: Flow<T?>): Flow<T> = flow.filterNotNull()
}

/** kotlinx.coroutines' flatMapLatest: each new value replaces the flow the previous one started. */
object FlowTransforms {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T, R> transform(flow: Flow<T>, next: suspend (T) -> Flow<R>): Flow<R> = flow.flatMapLatest(next)
}

/** kotlinx.coroutines' flow { } builder. */
fun <T> AbstractMessage(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)

/** kotlinx.coroutines' combine of two flows. */
fun <A, B, R> CombinedFlow(first: Flow<A>, second: Flow<B>, transform: suspend (A, B) -> R): Flow<R> =
    combine(first, second, transform)
