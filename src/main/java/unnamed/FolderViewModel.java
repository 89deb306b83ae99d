package unnamed;

/**
 * View model for one folder screen. Each PageCollectionController pages one collection and reports
 * errors, retrieval start and completion to a state flow through LinkDataAccess callbacks.
 */
public final class FolderViewModel extends c66 {
    public final LinkSource linkSource;
    public final BookmarkStore preferences;
    public final ExportSettings connectivity;
    public final io1 folderItems;
    public final FolderState folderState;
    public final if4 retrievingFlow;
    public final da5 retrievingState;
    public final if4 savedFlow;
    public final da5 savedState;
    public final if4 settingsFlow;
    public final ScopeProvider session;
    public final PageCollectionController pagesLoader;
    public final PageCollectionController folderLoader;
    public final PageCollectionController historyLoader;
    public final PageCollectionController importantLoader;
    public final y65 selectedLinks;
    public final da5 loadState;
    public final if4 uiState;
    public final LinkType linkType;
    public final y65 selectedLinkSet;
    public final FolderRepository repository;

    public FolderViewModel(FolderRepository folderRepository, BookmarkStore bookmarkStore, ExportSettings exportSettings, LinkSource linkSource, FolderState folderState, ScopeProvider scopeProvider, c63 savedStateHandle) {
        Long folderId;
        this.repository = folderRepository;
        this.preferences = bookmarkStore;
        this.connectivity = exportSettings;
        this.linkSource = linkSource;
        this.folderState = folderState;
        this.session = scopeProvider;
        this.settingsFlow = scopeProvider.settingsFlow;
        ve1 empty = ve1.g;
        // Each state flow starts from PageState(true, null, false, ve1.g), and exposeState gets a
        // separate instance built from the same arguments, so observers see the same value before
        // the first update.
        final da5 loadStateFlow = ea5.a(new PageState(true, null, false, empty));
        this.loadState = loadStateFlow;
        this.uiState = LinkDataAccess.exposeState(this, loadStateFlow, new PageState(true, null, false, empty));
        Folder folder = folderState.folder;
        if (folder != null) {
            folderId = folder.id;
        } else {
            folderId = null;
        }
        // Negative folder ids stand for the built-in link collections
        this.linkType = (folderId != null && folderId.longValue() == -2) ? LinkType.SAVED_LINK : (folderId != null && folderId.longValue() == -3) ? LinkType.IMPORTANT_LINK : (folderId != null && folderId.longValue() == -4) ? LinkType.ARCHIVE_LINK : (folderId != null && folderId.longValue() == -5) ? LinkType.HISTORY_LINK : LinkType.FOLDER_LINK;
        this.folderItems = bc6.B(new SettingsTransform(this.settingsFlow, (byte) 0));
        final da5 retrievingStateFlow = ea5.a(new PageState(true, null, false, empty));
        this.retrievingState = retrievingStateFlow;
        this.retrievingFlow = LinkDataAccess.exposeState(this, retrievingStateFlow, new PageState(true, null, false, empty));
        // pagesLoader reports into retrievingState, which keeps its errors and progress apart from
        // loadState.
        this.pagesLoader = new PageCollectionController(f66.a(this), new PagesFetchTask(this, null, (byte) 2), new PageCollectTask(this, null, (byte) 1), new ErrorCallbackRef(2, retrievingStateFlow, LinkDataAccess.class, "onError", "onError(Lkotlinx/coroutines/flow/MutableStateFlow;Ljava/lang/Throwable;)V", 5, (byte) 1), new StateCallbackRef(1, retrievingStateFlow, LinkDataAccess.class, "onRetrieving", "onRetrieving(Lkotlinx/coroutines/flow/MutableStateFlow;)V", 5, (byte) 3), new StateCallbackRef(1, retrievingStateFlow, LinkDataAccess.class, "onPagesFinished", "onPagesFinished(Lkotlinx/coroutines/flow/MutableStateFlow;)V", 5, (byte) 4));
        final da5 stateFlow = this.loadState;
        // folderLoader and importantLoader both write to loadState, so whichever reports last sets
        // that state.
        this.folderLoader = new PageCollectionController(f66.a(this), new FolderFetchTask(this, null), new PageCollectTask(this, null, (byte) 3), new ErrorCallbackRef(2, stateFlow, LinkDataAccess.class, "onError", "onError(Lkotlinx/coroutines/flow/MutableStateFlow;Ljava/lang/Throwable;)V", 5, (byte) 3), new StateCallbackRef(1, stateFlow, LinkDataAccess.class, "onRetrieving", "onRetrieving(Lkotlinx/coroutines/flow/MutableStateFlow;)V", 5, (byte) 7), new StateCallbackRef(1, stateFlow, LinkDataAccess.class, "onPagesFinished", "onPagesFinished(Lkotlinx/coroutines/flow/MutableStateFlow;)V", 5, (byte) 8));
        final da5 savedStateFlow = ea5.a(new PageState(true, null, false, empty));
        this.savedState = savedStateFlow;
        this.savedFlow = LinkDataAccess.exposeState(this, savedStateFlow, new PageState(true, null, false, empty));
        // historyLoader reports into savedState.
        this.historyLoader = new PageCollectionController(f66.a(this), new HistoryFetchTask(this, null), new PageCollectTask(this, null, (byte) 2), new ErrorCallbackRef(2, this.savedState, LinkDataAccess.class, "onError", "onError(Lkotlinx/coroutines/flow/MutableStateFlow;Ljava/lang/Throwable;)V", 5, (byte) 2), new StateCallbackRef(1, this.savedState, LinkDataAccess.class, "onRetrieving", "onRetrieving(Lkotlinx/coroutines/flow/MutableStateFlow;)V", 5, (byte) 5), new StateCallbackRef(1, this.savedState, LinkDataAccess.class, "onPagesFinished", "onPagesFinished(Lkotlinx/coroutines/flow/MutableStateFlow;)V", 5, (byte) 6));
        this.selectedLinks = new y65();
        // selectedLinkSet is the same object as selectedLinks, so a change through either field
        // shows in both.
        this.selectedLinkSet = this.selectedLinks;
        this.importantLoader = new PageCollectionController(f66.a(this), new ImportantFetchTask(this, null, (byte) 0), new PageCollectTask(this, null, (byte) 0), new ErrorCallbackRef(2, stateFlow, LinkDataAccess.class, "onError", "onError(Lkotlinx/coroutines/flow/MutableStateFlow;Ljava/lang/Throwable;)V", 5, (byte) 0), new StateCallbackRef(1, stateFlow, LinkDataAccess.class, "onRetrieving", "onRetrieving(Lkotlinx/coroutines/flow/MutableStateFlow;)V", 5, (byte) 1), new StateCallbackRef(1, stateFlow, LinkDataAccess.class, "onPagesFinished", "onPagesFinished(Lkotlinx/coroutines/flow/MutableStateFlow;)V", 5, (byte) 2));
        // Launched last, once every field the task could read has been assigned.
        xe4.A(f66.a(this), null, null, new BackgroundTaskLambda(this, null, (byte) 6), 3);
    }

    /**
     * Reads the current settings on each call instead of caching them.
     */
    public final boolean isSyncEnabled() {
        return this.session.getSettings().syncEnabled;
    }

    public final String getServerUrl() {
        return this.session.getSettings().serverUrl;
    }

    /**
     * Dispatches a UI event. A ToggleLinkTypeEvent flips its link type's membership in
     * selectedLinks. Events that match no branch end in si3.o().
     */
    public final void handleEvent(FolderEvent event) {
        if (event instanceof ToggleLinkTypeEvent) {
            LinkType toggledType = ((ToggleLinkTypeEvent) event).linkType;
            y65 selection = this.selectedLinks;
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
            // Folder id -1 sends clicks to LinkActionTask; any other folder, or none, sends them
            // to FolderLinkActionTask.
            if (folder == null || folder.id != -1) {
                long id = ((ItemClickEvent) event).id;
                xe4.A(f66.a(this), null, null, new FolderLinkActionTask(this, id, null, (byte) 0), 3);
                return;
            } else {
                long id2 = ((ItemClickEvent) event).id;
                xe4.A(f66.a(this), null, null, new LinkActionTask(this, id2, null, (byte) 0), 3);
                return;
            }
        }
        if (event.equals(ReloadEvent.INSTANCE)) {
            Folder folder2 = this.folderState.folder;
            // Same split on -1: reload refreshes that folder and loads any other.
            if (folder2 == null || folder2.id != -1) {
                loadFolder();
                return;
            } else {
                refreshFolder();
                return;
            }
        }
        if (event instanceof ItemActionEvent) {
            long id3 = ((ItemActionEvent) event).id;
            xe4.A(f66.a(this), null, null, new LinkActionTask(this, id3, null, (byte) 1), 3);
        } else if (event.equals(ResetEvent.INSTANCE)) {
            xe4.A(f66.a(this), null, null, new RefreshTask(this, null, (byte) 4), 3);
        } else {
            if (event instanceof PayloadEvent) {
                xe4.A(f66.a(this), null, null, new EventTask(this, event, null, (byte) 8), 3);
                return;
            }
            si3.o();
        }
    }

    public final void refreshFolder() {
        xe4.A(f66.a(this), null, null, new RefreshTask(this, null, (byte) 3), 3);
    }

    public final void loadFolder() {
        xe4.A(f66.a(this), null, null, new LoadTask(this, null, (byte) 2), 3);
    }
}
