/*
 * Holds small suspend tasks that take their inputs in the constructor and do their work in run.
 * They emit press interactions, push to a server while reporting progress through a producer
 * scope, store a tag's remote id, collect a panel update, and run a pending action before a
 * request.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

class PressReleaseEmitter(
    private val gate: PressGate,
    private val pressPosition: Offset,
    private val interactionSource: MutableInteractionSource
) {
    suspend fun run() {
        // Nothing is emitted until the gate reports ready. After that, the Press and the Release
        // that refers to it are emitted back to back.
        gate.awaitReady()
        val press = PressInteraction.Press(pressPosition)
        val release = PressInteraction.Release(press)
        interactionSource.emit(press)
        interactionSource.emit(release)
    }
}

class ServerPushTask(
    private val repo: PushRepository,
    private val payload: String,
    private val id: Long
) {
    suspend fun run(scope: ProducerScope<Any>) {
        // The pre-push transaction is run before the configuration check, so it happens even when
        // the push is skipped.
        repo.transactionRunner.run(PrePushTask(payload, scope, repo, id))
        if (!repo.isServerConfigured()) {
            scope.send(ProgressMessage("Server is not configured. Skipping push."))
        } else {
            scope.send(ProgressMessage("Server is configured. Initiating push."))
            repo.remoteSync.push(scope)
        }
        // A CompletedResult is sent on both branches, after any push, unless an earlier call
        // throws.
        scope.send(CompletedResult(Unit, null))
    }
}

class TagRemoteIdUpdater(
    private val tags: TagsRepository,
    private val tagId: Long
) {
    suspend fun run(response: RemoteIdResponse) {
        val tagsDao = tags.tagsDao
        val tag = tagsDao.getATag(tagId)
        // Copying the stored tag keeps all its other fields and only replaces remoteId. The same
        // id is then recorded in the sync preferences.
        tagsDao.updateATag(tag.copy(remoteId = response.id))
        recordSyncedId(tags.syncPreferences, response.id)
    }
}

class PanelUpdateCollector(
    private val viewModel: PanelsViewModel,
    private val panelName: String,
    private val panelId: Long
) {
    suspend fun run(scope: CoroutineScope) {
        // collectLatest cancels the handler's work on an older emission when the update flow emits
        // again.
        viewModel.panelsRepository
            .updatePanel(panelId, panelName, false)
            .collectLatest(PanelUpdateHandler(scope, viewModel, panelName))
    }
}

class PendingActionRunner(
    private val owner: ActionOwner,
    private val id: Long,
    private val handler: ActionHandler,
    private val request: ActionRequest
) {
    suspend fun run() {
        // An owner's pending action, if one is set, runs before the request is handled. The
        // handler runs in either case.
        owner.pendingAction?.invoke()
        handler.handle(request)
    }
}

class PressStateEmitter(
    private val pressedInteraction: MutableState<PressInteraction.Press?>,
    private val pressPoint: Offset,
    private val interactionSource: MutableInteractionSource?
) {
    suspend fun run() {
        // cancel a press that is still shown before starting a new one
        pressedInteraction.value?.let { oldValue ->
            val interaction = PressInteraction.Cancel(oldValue)
            interactionSource?.emit(interaction)
            pressedInteraction.value = null
        }
        val interaction = PressInteraction.Press(pressPoint)
        interactionSource?.emit(interaction)
        pressedInteraction.value = interaction
    }
}
