package unnamed

import com.brarovik.linkora.domain.model.panel.Panel
import com.brarovik.linkora.domain.model.panel.PanelFolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * A coroutine body that Java code hands to CoroutineUtils.launch: a Function2 of scope and
 * continuation whose work is [run].
 */
abstract class PanelTaskBody : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    abstract suspend fun run(scope: CoroutineScope)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { run(this) }
        return body.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}

/**
 * PageStateViewModel's start: each of [loaders] runs its load in its own child coroutine, the
 * folders' link pages load too when [enabled], and every order [initial] gives becomes the
 * model's primaryFlow (the order the link pages follow).
 */
class InitCoroutine(
    completion: Continuation<*>?,
    private val initial: Flow<*>,
    private val model: PageStateViewModel,
    private val loaders: List<Loader>,
    private val enabled: Boolean
) : PanelTaskBody() {
    override suspend fun run(scope: CoroutineScope) {
        for (loader in loaders) {
            scope.launch { loadPanelsCoroutine(loader.strategy, model) }
        }
        if (enabled) {
            scope.launch { loadPanelsCoroutine(2, model) }
        }
        initial.collect { (model.primaryFlow as MutableStateFlow<Any?>).value = it ?: EmptyState }
    }
}

/** The panel writes PageStateViewModel launches for one value: 28 creates a panel, 29 adds a folder to a panel. */
class ItemCoroutine(
    private val model: PageStateViewModel,
    private val item: Any,
    completion: Continuation<*>?,
    private val kind: Byte
) : PanelTaskBody() {
    override suspend fun run(scope: CoroutineScope) {
        when (kind.toInt()) {
            28 -> model.settings.createRemoteFlow(item as Panel, false).collect()
            else -> model.settings.resolveRemotePanel(item as PanelFolder, false).collect()
        }
    }
}

/** Kind 3: deletes the panel [panelId] and the folder entries it had. */
class ItemLoadCoroutine(
    private val model: PageStateViewModel,
    private val panelId: Long,
    completion: Continuation<*>?,
    private val kind: Byte
) : PanelTaskBody() {
    override suspend fun run(scope: CoroutineScope) {
        model.settings.checkPanelRemote(panelId, false).collect()
        model.settings.panelsDao.deleteConnectedFoldersOfPanel(panelId)
    }
}

/** Kind 1: removes the folder [folderId] from the panel [panelId]. */
class MoveCoroutine(
    private val model: PageStateViewModel,
    private val panelId: Long,
    private val folderId: Long,
    completion: Continuation<*>?,
    private val kind: Byte
) : PanelTaskBody() {
    override suspend fun run(scope: CoroutineScope) {
        model.settings.resolveRemoteIds(panelId, folderId, false).collect()
    }
}

/**
 * Kind 4: renames the panel [panelId] to [panelName] (FolderCleanupWorker.kt's PanelUpdateCollector
 * does the same write for the panels view model).
 */
class PanelRenameCoroutine(
    private val model: PageStateViewModel,
    private val panelName: String,
    private val panelId: Long,
    completion: Continuation<*>?,
    private val kind: Byte
) : PanelTaskBody() {
    override suspend fun run(scope: CoroutineScope) {
        model.panelsRepository.updatePanel(panelId, panelName, false).collect()
    }
}

/**
 * The completion handler of a panel write (kinds 21, 22, 23): runs the event's onDone however the
 * job ended.
 */
class PanelEventDone(private val onDone: () -> Unit, private val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = onDone()
}
