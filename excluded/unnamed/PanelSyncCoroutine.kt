/*
 * Runs one of four suspend bodies for syncing, picked by a kind byte fixed at construction, with
 * four untyped arguments cast per kind. Kind 0 prepares the controller's engine, reads a since
 * timestamp and the current settings, and collects the engine's sync flow into an observer-backed
 * collector. Kind 1 runs a block while holding a priority mutex and its gate. Kinds 2 and 3 walk
 * an imported payload's links, or its panels and then panel folders, and enqueue one JSON-encoded
 * pending action per item instead of writing to repositories directly.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// One of four coroutine bodies, chosen by [kind]; the arguments mean different things per kind.
class PanelSyncCoroutine(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val kind: Byte,
) {
    /**
     * Puts the observer in the first slot and the controller in the fourth, leaving the middle two
     * null, so it only builds the kind 0 body.
     */
    constructor(controller: SyncController, observer: SyncObserver) : this(observer, null, null, controller, 0)

    /**
     * Any kind byte other than 0, 1 or 2 falls through to the panel body.
     */
    suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0.toByte() -> runControllerSync(scope)
            1.toByte() -> runMutation(scope)
            2.toByte() -> runLinkSync()
            else -> runPanelSync()
        }
    }

    private suspend fun runControllerSync(scope: CoroutineScope): Any? {
        try {
            val controller = fourthArg as SyncController
            val engine = controller.engine
            val observer = firstArg as SyncObserver
            engine.prepare()
            val action = ControllerAction(controller, 21)
            // Casting to Number before toLong accepts whatever numeric type the timestamp source
            // yields.
            val since = (awaitTimestamp(controller.timestampSource) as Number).toLong()
            val settingsStore = controller.settingsStore
            val filter = filterFor(settingsStore.settings.value)
            val account = settingsStore.settings.value.account
            val syncAll = settingsStore.settings.value.syncAll
            val flow = engine.sync(since, account, filter, syncAll)
            flow.collect(SyncCollector(observer, action, scope, DefaultAction(28), observer, observer))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; only other exceptions are
            // printed and reported, and the body then returns Unit normally.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            reportError(e, scope)
        }
        return Unit
    }

    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val mutex = secondArg as PriorityMutex
        // The mutation records the caller's priority and the Job of the running coroutine, which
        // the scope must have, or the double-bang throws.
        val mutation = Mutation(firstArg as MutationPriority, scope.coroutineContext[Job]!!)
        // The mutation is registered before the gate is taken, so the mutex knows about it even
        // while it waits on the gate.
        mutex.tryAcquireOrCancel(mutation)
        val gate = mutex.gate
        val block = thirdArg as suspend Any?.() -> Any?
        gate.lock()
        try {
            try {
                // The block runs with the fourth argument as its receiver, and its result becomes
                // the result of invoke.
                return fourthArg.block()
            } finally {
                // Clear the current mutation only if it is still ours
                val current = mutex.current
                while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                }
            }
        } finally {
            // The gate is released in the outer finally, so it is released even if the block or
            // the cleanup of the current mutation throws.
            gate.unlock(null)
        }
    }

    private suspend fun runLinkSync(): Any? {
        val importer = firstArg as SyncImporter
        importer.progress.emit(ProgressMessage("Processing links..."))
        val repositories = thirdArg as SyncRepositories
        val account = fourthArg as Account
        for (link in (secondArg as SyncPayload).links) {
            importer.progress.emit(ProgressMessage("Processing link with id: ${link.id}"))
            // A null local id means no local copy of the link exists yet, so it is queued for
            // creation. Otherwise it is queued as an update.
            if (repositories.linkRepository.dao.getLocalIdOfALink(link.id) == null) {
                importer.progress.emit(ProgressMessage("Creating new link with id: ${link.id}"))
                repositories.pendingActions.enqueue(
                    PendingAction(
                        "CREATE_A_NEW_LINK",
                        JsonProvider.json.encodeToString(Link.serializer(), link.copy(account = account)),
                    )
                )
            } else {
                importer.progress.emit(ProgressMessage("Updating existing link with id: ${link.id}"))
                repositories.pendingActions.enqueue(
                    PendingAction(
                        "UPDATE_LINK",
                        JsonProvider.json.encodeToString(Link.serializer(), link.copy(account = account)),
                    )
                )
            }
        }
        return Unit
    }

    private suspend fun runPanelSync(): Any? {
        val importer = firstArg as SyncImporter
        val payload = secondArg as SyncPayload
        val repositories = thirdArg as SyncRepositories
        val account = fourthArg as Account
        importer.progress.emit(ProgressMessage("Processing panels..."))
        // Panels are queued before folders, so the add-panel actions come ahead of any folder
        // actions that point at them.
        for (panel in payload.panels) {
            importer.progress.emit(ProgressMessage("Processing panel with id: ${panel.id}"))
            if (repositories.panelRepository.dao.getLocalPanelId(panel.id) == null) {
                importer.progress.emit(ProgressMessage("Creating new panel with id: ${panel.id}"))
                val newPanel = Panel(panel.id, panel.lastModified, account, panel.name)
                repositories.pendingActions.enqueue(
                    PendingAction("ADD_A_NEW_PANEL", JsonProvider.json.encodeToString(Panel.serializer(), newPanel))
                )
            } else {
                importer.progress.emit(ProgressMessage("Updating existing panel name for id: ${panel.id}"))
                // Only the name, timestamp and account are sent for an existing panel, so the
                // update changes its name and nothing else.
                val update = PanelNameUpdate(panel.id, panel.lastModified, account, panel.name)
                repositories.pendingActions.enqueue(
                    PendingAction(
                        "UPDATE_A_PANEL_NAME",
                        JsonProvider.json.encodeToString(PanelNameUpdate.serializer(), update),
                    )
                )
            }
        }
        importer.progress.emit(ProgressMessage("Processing panel folders..."))
        for (folder in payload.panelFolders) {
            importer.progress.emit(ProgressMessage("Adding folder to panel with id: ${folder.id}"))
            // Folders that already have a local id are skipped, so existing panel folders are
            // never updated here.
            if (repositories.panelRepository.dao.getLocalPanelFolderId(folder.id) == null) {
                val newFolder = PanelFolder(
                    folder.id,
                    folder.panelId,
                    folder.folderId,
                    folder.createdAt,
                    folder.updatedAt,
                    account,
                    folder.name,
                )
                repositories.pendingActions.enqueue(
                    PendingAction(
                        "ADD_A_NEW_FOLDER_IN_A_PANEL",
                        JsonProvider.json.encodeToString(PanelFolder.serializer(), newFolder),
                    )
                )
            }
        }
        return Unit
    }
}
