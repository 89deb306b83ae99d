/*
 * Backs a folder screen. From the current folder's local id it picks a LinkType, and it keeps four
 * paged-list state flows, each with a read-only view. It builds five page controllers that fetch
 * and collect pages and report errors, progress and completion into those flows. UI events enter
 * through handleEvent, which either toggles a link type in the selection list or launches a
 * coroutine in viewModelScope, so that work ends when the ViewModel is cleared. The folder with
 * local id -1 takes a separate path for clicks and reloads, and construction ends by launching an
 * init task.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.brarovik.linkora.domain.LinkType;
import com.brarovik.linkora.domain.model.Folder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FolderViewModel extends ViewModel {
    public final SyncRepository linkSource;
    public final BookmarkStore preferences;
    public final ExportSettings connectivity;
    /**
     * Settings mapped through SettingsTransform; distinctUntilChanged drops an emission equal to
     * the one before it, so collectors only see real changes.
     */
    public final Flow folderItems;
    public final FolderState folderState;
    public final StateFlow retrievingFlow;
    /**
     * Written by pagesLoader's callbacks; retrievingFlow is its read-only view.
     */
    public final MutableStateFlow retrievingState;
    public final StateFlow savedFlow;
    /**
     * Written by historyLoader's callbacks; savedFlow is its read-only view.
     */
    public final MutableStateFlow savedState;
    public final StateFlow settingsFlow;
    public final ScopeProvider session;
    /**
     * Each controller runs in viewModelScope with a fetch task and a collect task, and calls the
     * LinkDataAccess methods onError, onRetrieving and onPagesFinished on the one state flow it
     * was bound to.
     */
    public final PageCollectionController pagesLoader;
    public final PageCollectionController folderLoader;
    public final PageCollectionController historyLoader;
    public final PageCollectionController importantLoader;
    /**
     * Holds LinkType values toggled by ToggleLinkTypeEvent; handleEvent adds a type only when it
     * is absent, so that path never adds a type twice.
     */
    public final SnapshotStateList selectedLinks;
    /**
     * Shared by folderLoader and importantLoader: both report into this one flow, so uiState shows
     * whichever of them wrote last.
     */
    public final MutableStateFlow loadState;
    public final StateFlow uiState;
    public final LinkType linkType;
    /**
     * The same list instance as selectedLinks, not a copy, so a change made through either name
     * shows in both.
     */
    public final SnapshotStateList selectedLinkSet;
    public final FolderRepository repository;
    /** The tags by name, a page at a time (the root's tag list), in tagsState and, read-only, tagsFlow. */
    public final MutableStateFlow tagsState;
    public final StateFlow tagsFlow;
    public final PageCollectionController tagsLoader;

    /**
     * Each state flow is created before the controller bound to it, and the init task is launched
     * only after every field is assigned, so the task never sees an unassigned field.
     */
    public FolderViewModel(FolderRepository folderRepository, BookmarkStore bookmarkStore, ExportSettings exportSettings, SyncRepository linkSource, FolderState folderState, ScopeProvider scopeProvider, SavedStateHandle savedStateHandle) {
        Long folderId;
        this.repository = folderRepository;
        this.preferences = bookmarkStore;
        this.connectivity = exportSettings;
        this.linkSource = linkSource;
        this.folderState = folderState;
        this.session = scopeProvider;
        this.settingsFlow = scopeProvider.settingsFlow;
        java.util.List empty = CollectionsKt.emptyList();
        // All four state flows start from an equal PagedListState holding an empty list, and
        // exposeState gets a matching initial value, so each read-only view starts equal to its
        // mutable flow.
        final MutableStateFlow loadStateFlow = StateFlowKt.MutableStateFlow(new PagedListState(true, null, false, empty));
        this.loadState = loadStateFlow;
        this.uiState = LinkDataAccess.exposeState(this, loadStateFlow, new PagedListState(true, null, false, empty));
        Folder folder = folderState.folder;
        // A missing folder leaves folderId null, which the chain below maps to FOLDER_LINK.
        if (folder != null) {
            folderId = folder.localId;
        } else {
            folderId = null;
        }
        // Negative folder ids stand for the built-in link collections
        this.linkType = (folderId != null && folderId.longValue() == -2) ? LinkType.SAVED_LINK : (folderId != null && folderId.longValue() == -3) ? LinkType.IMPORTANT_LINK : (folderId != null && folderId.longValue() == -4) ? LinkType.ARCHIVE_LINK : (folderId != null && folderId.longValue() == -5) ? LinkType.HISTORY_LINK : LinkType.FOLDER_LINK;
        this.folderItems = FlowKt.distinctUntilChanged(new SettingsTransform(this.settingsFlow, (byte) 0));
        final MutableStateFlow retrievingStateFlow = StateFlowKt.MutableStateFlow(new PagedListState(true, null, false, empty));
        this.retrievingState = retrievingStateFlow;
        this.retrievingFlow = LinkDataAccess.exposeState(this, retrievingStateFlow, new PagedListState(true, null, false, empty));
        // pagesLoader reports into retrievingState; each ErrorCallbackRef and StateCallbackRef
        // carries the target flow plus the name and signature of the LinkDataAccess method it
        // stands for.
        this.pagesLoader = new PageCollectionController(ViewModelKt.getViewModelScope(this), new PagesFetchTask(this, null, (byte) 2), new PageCollectTask(this, null, (byte) 1), new ErrorCallbackRef(2, retrievingStateFlow, LinkDataAccess.class, "onError", "onError(Lkotlinx/coroutines/flow/MutableStateFlow;Ljava/lang/Throwable;)V", 5, (byte) 1), new StateCallbackRef(1, retrievingStateFlow, LinkDataAccess.class, "onRetrieving", "onRetrieving(Lkotlinx/coroutines/flow/MutableStateFlow;)V", 5, (byte) 3), new StateCallbackRef(1, retrievingStateFlow, LinkDataAccess.class, "onPagesFinished", "onPagesFinished(Lkotlinx/coroutines/flow/MutableStateFlow;)V", 5, (byte) 4));
        final MutableStateFlow stateFlow = this.loadState;
        // folderLoader reports into loadState, the flow behind uiState.
        this.folderLoader = new PageCollectionController(ViewModelKt.getViewModelScope(this), new FolderFetchTask(this, null), new PageCollectTask(this, null, (byte) 3), new ErrorCallbackRef(2, stateFlow, LinkDataAccess.class, "onError", "onError(Lkotlinx/coroutines/flow/MutableStateFlow;Ljava/lang/Throwable;)V", 5, (byte) 3), new StateCallbackRef(1, stateFlow, LinkDataAccess.class, "onRetrieving", "onRetrieving(Lkotlinx/coroutines/flow/MutableStateFlow;)V", 5, (byte) 7), new StateCallbackRef(1, stateFlow, LinkDataAccess.class, "onPagesFinished", "onPagesFinished(Lkotlinx/coroutines/flow/MutableStateFlow;)V", 5, (byte) 8));
        final MutableStateFlow savedStateFlow = StateFlowKt.MutableStateFlow(new PagedListState(true, null, false, empty));
        this.savedState = savedStateFlow;
        this.savedFlow = LinkDataAccess.exposeState(this, savedStateFlow, new PagedListState(true, null, false, empty));
        this.historyLoader = new PageCollectionController(ViewModelKt.getViewModelScope(this), new HistoryFetchTask(this, null), new PageCollectTask(this, null, (byte) 2), new ErrorCallbackRef(2, this.savedState, LinkDataAccess.class, "onError", "onError(Lkotlinx/coroutines/flow/MutableStateFlow;Ljava/lang/Throwable;)V", 5, (byte) 2), new StateCallbackRef(1, this.savedState, LinkDataAccess.class, "onRetrieving", "onRetrieving(Lkotlinx/coroutines/flow/MutableStateFlow;)V", 5, (byte) 5), new StateCallbackRef(1, this.savedState, LinkDataAccess.class, "onPagesFinished", "onPagesFinished(Lkotlinx/coroutines/flow/MutableStateFlow;)V", 5, (byte) 6));
        this.selectedLinks = new SnapshotStateList();
        this.selectedLinkSet = this.selectedLinks;
        // importantLoader also reports into loadState, the flow folderLoader already writes.
        this.importantLoader = new PageCollectionController(ViewModelKt.getViewModelScope(this), new ImportantFetchTask(this, null, (byte) 0), new PageCollectTask(this, null, (byte) 0), new ErrorCallbackRef(2, stateFlow, LinkDataAccess.class, "onError", "onError(Lkotlinx/coroutines/flow/MutableStateFlow;Ljava/lang/Throwable;)V", 5, (byte) 0), new StateCallbackRef(1, stateFlow, LinkDataAccess.class, "onRetrieving", "onRetrieving(Lkotlinx/coroutines/flow/MutableStateFlow;)V", 5, (byte) 1), new StateCallbackRef(1, stateFlow, LinkDataAccess.class, "onPagesFinished", "onPagesFinished(Lkotlinx/coroutines/flow/MutableStateFlow;)V", 5, (byte) 2));
        this.tagsState = StateFlowKt.MutableStateFlow(new PagedListState(true, null, false, empty));
        this.tagsFlow = LinkDataAccess.exposeState(this, this.tagsState, new PagedListState(true, null, false, empty));
        this.tagsLoader = new PageCollectionController(ViewModelKt.getViewModelScope(this), new TagsFetchTask(this, null), new PageCollectTask(this, null, (byte) 4), new ErrorCallbackRef(2, this.tagsState, LinkDataAccess.class, "onError", "onError(Lkotlinx/coroutines/flow/MutableStateFlow;Ljava/lang/Throwable;)V", 5, (byte) 4), new StateCallbackRef(1, this.tagsState, LinkDataAccess.class, "onRetrieving", "onRetrieving(Lkotlinx/coroutines/flow/MutableStateFlow;)V", 5, (byte) 9), new StateCallbackRef(1, this.tagsState, LinkDataAccess.class, "onPagesFinished", "onPagesFinished(Lkotlinx/coroutines/flow/MutableStateFlow;)V", 5, (byte) 10));
        // Fire-and-forget: the constructor returns without waiting for FolderInitTask.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FolderInitTask(this, null));
    }

    /**
     * Reads syncEnabled from session.getSettings() at call time; the view model keeps no copy of
     * it.
     */
    public final boolean isSyncEnabled() {
        return this.session.getSettings().syncEnabled;
    }

    public final String getServerUrl() {
        return this.session.getSettings().serverUrl;
    }

    /**
     * Checks the event types in order; each matching branch returns once its work has started,
     * without waiting for a launched coroutine. An event of none of the handled types throws
     * NoWhenBranchMatchedException.
     */
    public final void handleEvent(FolderEvent event) {
        if (event instanceof ToggleLinkTypeEvent) {
            LinkType toggledType = ((ToggleLinkTypeEvent) event).linkType;
            SnapshotStateList selection = this.selectedLinks;
            // An absent type is added and a present one removed, so sending the same event twice
            // restores the list.
            if (!selection.contains(toggledType)) {
                selection.add(toggledType);
                return;
            } else {
                selection.remove(toggledType);
                return;
            }
        }
        if (event instanceof ItemClickEvent) {
            Folder folder = this.folderState.folder;
            // Local id -1 sends the click to LinkActionTask; a null folder or any other id goes to
            // FolderLinkActionTask.
            if (folder == null || folder.localId != -1) {
                long id = ((ItemClickEvent) event).id;
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FolderLinkActionTask(this, id, null, (byte) 0));
                return;
            } else {
                long id2 = ((ItemClickEvent) event).id;
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LinkActionTask(this, id2, null, (byte) 0));
                return;
            }
        }
        // Matched by equals against the singleton rather than by type, with the same -1 split as
        // clicks: -1 refreshes and anything else loads.
        if (event.equals(ReloadEvent.INSTANCE)) {
            Folder folder2 = this.folderState.folder;
            if (folder2 == null || folder2.localId != -1) {
                loadFolder();
                return;
            } else {
                refreshFolder();
                return;
            }
        }
        // Uses LinkActionTask for any folder, with a different kind byte than the click path.
        if (event instanceof ItemActionEvent) {
            long id3 = ((ItemActionEvent) event).id;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LinkActionTask(this, id3, null, (byte) 1));
        } else if (event.equals(ResetEvent.INSTANCE)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(this, null, (byte) 4));
        } else {
            // The event object itself is handed to EventTask.
            if (event instanceof PayloadEvent) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventTask(this, event, null, (byte) 8));
                return;
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Launches RefreshTask; each call starts a new coroutine, so repeated calls can overlap.
     */
    public final void refreshFolder() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(this, null, (byte) 3));
    }

    /**
     * Launches LoadTask; like refreshFolder, it returns at once and does not cancel an earlier
     * load.
     */
    public final void loadFolder() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTask(this, null, (byte) 2));
    }
}
