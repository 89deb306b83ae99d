// StateMachineTask.cases.java - plain text holder, not compiled (outside the source roots).
// Case bodies of src/main/java/unnamed/StateMachineTask.java moved here unchanged; in the
// class each of these cases now throws IllegalStateException. One header comment per case says
// what the case is and why it is out of the build.

// ---- case 1 ----
// app action: submit a text field's value with a busy flag. Blocked: SubmitHandler (its repository.submit) and SubmitCompletion are in no file of the first commit, so what they do is unknown.
                    MutableState submitting = (MutableState) this.capturedArg3;
                    SubmitHandler submitHandler = (SubmitHandler) this.capturedArg2;
                    ObservableState inputState = (MutableState) this.capturedArg1;
                    // The busy flag is set before submitting, and SubmitCompletion receives the
                    // same flag.
                    submitting.setValue(Boolean.TRUE);
                    submitHandler.repository.submit(inputState.getValue(), new SubmitCompletion(submitHandler, submitting));
                    return Unit.INSTANCE;

// ---- case 2 ----
// app action: act on the selected tag through a view-model job. Blocked: TagPanel (selectedTag), TagSelectionCallback, ViewModelTask and CompletionCallback are in no file of the first commit.
                    MainViewModel viewModel = (MainViewModel) this.capturedArg2;
                    TagPanel tagPanel = (TagPanel) this.capturedArg1;
                    MutableState tagBusy = (MutableState) this.capturedArg3;
                    // selectedTag must hold a tag here; a null value throws NullPointerException
                    // when its id is read.
                    long tagId = ((Tag) tagPanel.selectedTag.getValue()).id;
                    TagSelectionCallback tagCallback = new TagSelectionCallback(tagPanel, tagBusy, (byte) 3);
                    // The tag callback runs once the launched job completes.
                    CoroutineUtils.launch(ViewModelScopes.of(viewModel), null, null, new ViewModelTask(viewModel, tagId, null, (byte) 1), 3).invokeOnCompletion(new CompletionCallback(tagCallback, (byte) 22));
                    return Unit.INSTANCE;

// ---- case 3 ----
// library fragment: a lease's release and a generation-tagged use counter (bits 27-30), the private state of a library's pooled-resource lease; no public API exposes it and nothing in the program constructs state 3.
                    Lease lease = (Lease) this.capturedArg2;
                    LeaseOwner leaseOwner = (LeaseOwner) this.capturedArg1;
                    ParseError parseError = (ParseError) this.capturedArg3;
                    // The lease is released before the counter is touched, whether or not the
                    // generation still matches.
                    lease.release();
                    AtomicInteger atomicCounter = (AtomicCounter) leaseOwner.capturedFirst;
                    // The counter is only decremented while bits 27-30 still hold this generation.
                    // With generation 5, current (5 << 27) | 12 becomes (5 << 27) | 11; with
                    // generation 4 the same current is left as it is. The compare-and-set still
                    // runs in that case and succeeds without changing anything.
                    int generation = parseError.code;
                    int current;
                    // decrement only while the 4-bit tag in bits 27-30 still matches
                    do {
                        current = atomicCounter.get();
                    } while (!atomicCounter.compareAndSet(current, ((current >>> 27) & 15) == generation ? current - 1 : current));
                    return Unit.INSTANCE;

// ---- case 4 ----
// library fragment: Room's BaseRoomConnectionManager.openLocked (private isInitializing/isConfigured, private configureDatabase/configureJournalMode, protected openDelegate); Room opens its connections itself and nothing in the program constructs state 4.
                    ConnectionManager connectionManager = (ConnectionManager) this.capturedArg2;
                    FileCleanup driverWrapper = (FileCleanup) this.capturedArg1;
                    String fileName = (String) this.capturedArg3;
                    Object openedConnection = null;
                    // While configureDatabase runs, initializing is true, so a nested open from
                    // its callbacks reaches the illegal-state branch instead of recursing into
                    // configuration.
                    if (!connectionManager.initializing) {
                        DatabaseConnection connection = ((DatabaseDriver) driverWrapper.driver).open(fileName);
                        openedConnection = connection;
                        if (!connectionManager.configured) {
                            try {
                                connectionManager.initializing = true;
                                connectionManager.configureDatabase(connection);
                            } finally {
                                connectionManager.initializing = false;
                            }
                        } else {
                            // Synchronous mode is a per-connection setting in SQLite, so
                            // connections opened after configuration still set it; NORMAL is
                            // paired with write-ahead logging and FULL with every other journal
                            // mode.
                            if (connectionManager.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                                SqlExec.execute(connection, "PRAGMA synchronous = NORMAL");
                            } else {
                                SqlExec.execute(connection, "PRAGMA synchronous = FULL");
                            }
                            // Journal mode is applied and onOpen is called only for connections
                            // opened after configuration; the first connection gets its setup
                            // inside configureDatabase.
                            ConnectionManager.configureJournalMode(connection);
                            connectionManager.openDelegate.onOpen(connection);
                        }
                    } else {
                        ErrorUtil.throwIllegalState("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    return openedConnection;

// ---- case 5 ----
// app action: hide a sheet unless its holder refuses. Blocked: ViewStateHolder.canDismiss() and StateHolderTask (the hide task) are in no file of the first commit.
                    ViewStateHolder viewStateHolder = (ViewStateHolder) this.capturedArg2;
                    MutableState sheetShown = (MutableState) this.capturedArg3;
                    CoroutineScope hideScope = (CoroutineScope) this.capturedArg1;
                    // When the holder refuses dismissal, the sheet stays shown and no hide task
                    // starts.
                    if (viewStateHolder.canDismiss()) {
                        CoroutineUtils.launch(hideScope, null, null, new StateHolderTask(viewStateHolder, null, (byte) 2), 3);
                        sheetShown.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;

// ---- case 6 ----
// library fragment: Compose foundation's BringIntoView responder (ContentInViewNode.relocationOffset, viewport size), internal to the library; nothing in the program constructs state 6.
                    BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) this.capturedArg2;
                    RectBounds localRect = BringIntoViewNode.localRect(bringIntoViewNode, (LayoutCoordinator) this.capturedArg1, (RectProvider) this.capturedArg3);
                    // A null local rect means there is nothing to bring into view, and null is
                    // returned.
                    if (localRect != null) {
                        ContentInViewNode responder = bringIntoViewNode.responder;
                        // A viewport size of -1 means the container has not been placed yet, so
                        // there is no frame to relocate into.
                        if (PackedValues.equal(responder.viewportSize, -1L)) {
                            Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // flipping both packed sign bits negates the offset
                        return localRect.translate(responder.relocationOffset(localRect, responder.containerSize(), 0L) ^ 0x8000000080000000L);
                    }
                    return null;

// ---- case 7 ----
// app action: settings back press (run the settings task while MainViewModel.busyState is true, else navigate up). Blocked: SettingsTask (suspend lambda, kind 7) and AppNavController are in no file of the first commit.
                    CoroutineScope settingsScope = (CoroutineScope) this.capturedArg2;
                    AppNavController navController = (AppNavController) this.capturedArg1;
                    RouteSettings routeSettings = (RouteSettings) this.capturedArg3;
                    // While the view model is busy, back runs the settings task instead of
                    // navigating up.
                    if ((Boolean) MainViewModel.busyState.getValue()) {
                        CoroutineUtils.launch(settingsScope, null, null, new SettingsTask(routeSettings, null, (byte) 7), 3);
                    } else {
                        navController.navigateUp();
                    }
                    return Unit.INSTANCE;

// ---- case 8 ----
// library fragment: a library-list UI's funding-link click (a caller's onFundingClick, else UriHandler.openUri(funding.url), printing 'Failed to open funding url'); that library is not in the build and nothing in the program constructs state 8.
                    UnaryCallback onFundingClick = (UnaryCallback) this.capturedArg2;
                    FundingLink fundingLink = (FundingLink) this.capturedArg1;
                    String fundingUrl = fundingLink.url;
                    UrlOpener fundingOpener = (UrlOpener) this.capturedArg3;
                    // A caller-supplied handler replaces opening the URL entirely.
                    if (onFundingClick != null) {
                        onFundingClick.invoke(fundingLink);
                    } else {
                        try {
                            fundingOpener.openUri(fundingUrl);
                        } catch (Throwable th) {
                            String failure = "Failed to open funding url: " + fundingUrl + " // " + th.getMessage();
                            System.out.println((Object) failure);
                        }
                    }
                    return Unit.INSTANCE;

// ---- case 9 ----
// app action: move the selected links to a folder. Blocked: MoveHandler (dataAccess), MoveTarget (folder.key), SelectionState.selectedItems() and a moveLinks(key, ids) access are in no file of the first commit.
                    MoveHandler moveHandler = (MoveHandler) this.capturedArg2;
                    SelectionState selectionState = (SelectionState) this.capturedArg1;
                    MoveTarget moveTarget = (MoveTarget) this.capturedArg3;
                    LinkDataAccess linkDataAccess = moveHandler.dataAccess;
                    List movedIds = selectionState.selectedItems();
                    String targetKey = moveTarget.folder.key;
                    return linkDataAccess.moveLinks(targetKey, movedIds);

// ---- case 10 ----
// library fragment: Compose foundation's ContentInViewNode request queue trimming and scroll delta, internal to the library; nothing in the program constructs state 10.
                    ContentInViewNode contentNode = (ContentInViewNode) this.capturedArg2;
                    FloatHolder scrollDelta = (FloatHolder) this.capturedArg1;
                    ScrollState scrollState = (ScrollState) this.capturedArg3;
                    RequestQueue requestQueue = contentNode.bringIntoViewRequests;
                    // Pops requests from the tail while their bounds are null or already fully
                    // visible, resuming each caller; it stops at the first one that still needs
                    // scrolling, so only unsatisfied requests stay queued.
                    while (true) {
                        NodeStack mutableVector = requestQueue.requests;
                        if (mutableVector.size == 0) {
                            break;
                        }
                        NodeStack mutableVector2 = requestQueue.requests;
                        if (mutableVector2.size == 0) {
                            ErrorUtil.throwNoSuchElement("MutableVector is empty.");
                            return null;
                        }
                        // The newest request is at the end of the vector and is checked first.
                        RectBounds requestBounds = (RectBounds) ((BringIntoViewRequest) mutableVector2.content[mutableVector2.size - 1]).currentBounds.invoke();
                        if (requestBounds != null && !ContentInViewNode.isFullyVisible(contentNode, requestBounds, 0L, 0L, 3)) {
                            break;
                        }
                        NodeStack mutableVector3 = requestQueue.requests;
                        ((BringIntoViewRequest) mutableVector3.removeAt(mutableVector3.size - 1)).continuation.resumeWith(Unit.INSTANCE);
                    }
                    // Focus tracking stops once the focused child's bounds are fully visible; null
                    // bounds keep tracking on.
                    if (contentNode.trackingFocusedChild) {
                        RectBounds focusedBounds = (RectBounds) contentNode.focusedChildBounds.invoke();
                        boolean dispatchChanges = (focusedBounds != null) && ContentInViewNode.isFullyVisible(contentNode, focusedBounds, 0L, 0L, 3);
                        contentNode.trackingFocusedChild = !dispatchChanges;
                    }
                    // The delta is computed after the queue has been trimmed, so requests that
                    // were just resumed play no part in it.
                    scrollDelta.value = contentNode.computeScrollDelta(scrollState, 0L);
                    return Unit.INSTANCE;

// ---- case 14 ----
// app action: save an edited value with a busy flag. Blocked: EditHandler (repository.update) and EditCompletion are in no file of the first commit.
                    MutableState obs = (MutableState) this.capturedArg3;
                    EditHandler editHandler = (EditHandler) this.capturedArg2;
                    ObservableState editedValue = (MutableState) this.capturedArg1;
                    // Set before the update starts; EditCompletion receives the same flag.
                    obs.setValue(Boolean.TRUE);
                    editHandler.repository.update(new EditCompletion(obs, editHandler, (byte) 0), editedValue.getValue());
                    return Unit.INSTANCE;

// ---- case 15 ----
// app action: back press that first leaves tag selection mode, else navigates up when a non-graph back stack entry is below (NavController.previousBackStackEntry inlined). Blocked: TagPanel.selectionMode, BackPressTask and AppNavController are in no file of the first commit.
                    AppNavController backNavController = (AppNavController) this.capturedArg2;
                    CoroutineScope backScope = (CoroutineScope) this.capturedArg3;
                    Callback onNavigateUp = (Callback) this.capturedArg1;
                    SnapshotState selectionMode = TagPanel.selectionMode;
                    // While selection mode is on, back only leaves selection mode and does not
                    // navigate.
                    if (!(Boolean) selectionMode.getValue()) {
                        // The backstack is walked from the top, and the first entry (the current
                        // destination) is skipped.
                        Iterator it = ListUtils.reversed(backNavController.navigator.backStack).iterator();
                        if (it.hasNext()) {
                            it.next();
                        }
                        Iterator it2 = ((ConstrainedSequence) SequenceUtils.asSequence(it)).iterator();
                        Object entry;
                        do {
                            if (!it2.hasNext()) {
                                entry = null;
                                break;
                            }
                            entry = it2.next();
                        } while (((BackStackEntry) entry).destination instanceof GraphDestination);
                        // When no such destination exists, navigating up has nowhere to go, so the
                        // back-press task is launched instead.
                        if (entry == null) {
                            CoroutineUtils.launch(backScope, null, null, new BackPressTask(2, null), 3);
                            return Unit.INSTANCE;
                        }
                        onNavigateUp.invoke();
                        return Unit.INSTANCE;
                    }
                    selectionMode.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;

// ---- case 16 ----
// app action: run a conversion job and close its dialog on completion. Blocked: ConversionController, ConversionTask and CompletionAction are in no file of the first commit.
                    CoroutineScope conversionScope = (CoroutineScope) this.capturedArg2;
                    ConversionController conversion = (ConversionController) this.capturedArg1;
                    MutableState conversionShown = (MutableState) this.capturedArg3;
                    // The completion action receives the scope, the visibility flag and the
                    // controller, and runs once the conversion job completes.
                    CoroutineUtils.launch(conversionScope, null, null, new ConversionTask(conversion, null, (byte) 0), 3).invokeOnCompletion(new CompletionAction(conversionScope, conversionShown, conversion, (byte) 23));
                    return Unit.INSTANCE;

// ---- case 17 ----
// app action: close a dialog only when neither it nor the conversion is busy. Blocked: ConversionController (inProgress) is in no file of the first commit.
                    ConversionController convertingHolder = (ConversionController) this.capturedArg2;
                    Callback onClose = (Callback) this.capturedArg1;
                    // Closes only when the dialog flag and the converting flag are both false.
                    if (!(Boolean) ((MutableState) this.capturedArg3).getValue() && !(Boolean) convertingHolder.inProgress.getValue()) {
                        onClose.invoke();
                    }
                    return Unit.INSTANCE;

// ---- case 18 ----
// library fragment: Compose runtime's ComposerImpl nested composition with swapped private fields (changeListWriter, parentProvider, providersInvalidStack, providerUpdates); no public API exposes them and nothing in the program constructs state 18.
                    Composer composer = (Composer) this.capturedArg2;
                    ChangeRecord changeRecord = (ChangeRecord) this.capturedArg1;
                    LocalsMap providers = (LocalsMap) this.capturedArg3;
                    ChangeListWriter writer = composer.changeListWriter;
                    ChangeRecord savedObservers = writer.changeList;
                    try {
                        // Every field swapped in below is restored in a finally block in reverse
                        // order, so a throwing composeContent still leaves the writer and composer
                        // as they were.
                        writer.changeList = changeRecord;
                        LocalsMap savedProvidersList = composer.parentProvider;
                        int[] currentProviders = composer.providersInvalidStack;
                        ProviderUpdates currentProviderUpdates = composer.providerUpdates;
                        try {
                            // With the invalid stack and pending updates cleared, composition
                            // resolves locals only from the given providers.
                            composer.providersInvalidStack = null;
                            composer.providerUpdates = null;
                            composer.parentProvider = providers;
                            boolean savedFlag = writer.implicitRootStart;
                            try {
                                // Turned off for this nested composition only; the saved value
                                // comes back even on failure.
                                writer.implicitRootStart = false;
                                composer.composeContent(null, null);
                            } finally {
                                writer.implicitRootStart = savedFlag;
                            }
                        } finally {
                            composer.parentProvider = savedProvidersList;
                            composer.providersInvalidStack = currentProviders;
                            composer.providerUpdates = currentProviderUpdates;
                        }
                    } finally {
                        writer.changeList = savedObservers;
                    }
                    return Unit.INSTANCE;

// ---- case 20 ----
// library fragment: WorkManager's NetworkRequestConstraintController unregistering its private network callback; WorkManager's constraint tracking does this itself and nothing in the program constructs state 20.
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.capturedArg1;
                    ConstraintNetworkCallback networkCallback = (ConstraintNetworkCallback) this.capturedArg3;
                    BooleanFlag registered = (BooleanFlag) this.capturedArg2;
                    // Only a registered callback is unregistered; ConnectivityManager throws
                    // IllegalArgumentException for a callback it does not know.
                    if (registered.value) {
                        WorkLogger.get().debug(WorkTags.TAG, "NetworkRequestConstraintController unregister callback");
                        connectivityManager.unregisterNetworkCallback(networkCallback);
                    }
                    return Unit.INSTANCE;

// ---- case 21 ----
// Back in src/main/java/unnamed/StateMachineTask.java (the layout settings' preview cards).

// ---- case 22 ----
// library fragment: Compose foundation's lazy grid item provider (LazyGridItemProviderImpl with NearestRangeKeyIndexMap), internal to the library; nothing in the program constructs state 22.
                    LatestContent latestContent = (LatestContent) this.capturedArg2;
                    GridState gridState = (GridState) this.capturedArg1;
                    ItemScope itemScope = (ItemScope) this.capturedArg3;
                    IntervalContent intervalContent = (IntervalContent) latestContent.getValue();
                    // The key map is built from the nearest range read at this moment; a later
                    // scroll needs a new provider.
                    KeyIndexMap keyIndexMap = new KeyIndexMap((IndexRange) gridState.scrollPosition.nearestRange.getValue(), intervalContent);
                    return new GridItemProvider(gridState, intervalContent, itemScope, keyIndexMap);

// ---- case 23 ----
// app action: run the link sheet task and hide the sheet on completion (LinkPanelContent, itself excluded, constructs it with a LinkViewModel). Blocked: LinkSheetState, LinkSheetTask and CompletionAction are in no file of the first commit.
                    CoroutineScope sheetScope = (CoroutineScope) this.capturedArg2;
                    LinkSheetState linkSheetState = (LinkSheetState) this.capturedArg1;
                    MutableState sheetVisible = (MutableState) this.capturedArg3;
                    // The completion action runs once the sheet task completes.
                    CoroutineUtils.launch(sheetScope, null, null, new LinkSheetTask(linkSheetState, null, (byte) 1), 3).invokeOnCompletion(new CompletionAction(sheetScope, sheetVisible, linkSheetState, (byte) 26));
                    return Unit.INSTANCE;

// ---- case 25 ----
// library fragment: Compose UI's modifier-local / observer scope map of a modifier node, internal to the library; nothing in the program constructs state 25.
                    BinaryCallback function2 = (BinaryCallback) this.capturedArg2;
                    ValueRef ownerRef = (ValueRef) this.capturedArg1;
                    StateConsumer stateConsumerNode = (StateConsumer) this.capturedArg3;
                    ScopeOwner modifier = (ScopeOwner) ownerRef.value;
                    KeyedMap scopeMap = modifier.scopeMap;
                    if (scopeMap == null) {
                        long[] emptyMetadata = MapDefaults.EMPTY_METADATA;
                        scopeMap = new KeyedMap();
                        modifier.scopeMap = scopeMap;
                    }
                    // The scope map and each consumer's entry are created on first use and reused
                    // on later calls.
                    Object stateMap = scopeMap.get(stateConsumerNode);
                    if (stateMap == null) {
                        stateMap = new ScopeEntry(modifier);
                        scopeMap.set(stateConsumerNode, stateMap);
                    }
                    ScopeEntry scopeEntry = (ScopeEntry) stateMap;
                    // The entry is marked valid again before the block runs, so whatever the block
                    // records counts as current.
                    scopeEntry.invalidated = false;
                    function2.invoke(scopeEntry, stateConsumerNode);
                    return Unit.INSTANCE;

// ---- case 26 ----
// library fragment: Material3 ModalBottomSheet's expand semantics action (SheetState.confirmValueChange is internal to material3); nothing in the program constructs state 26.
                    SheetState sheetState = (SheetState) this.capturedArg2;
                    CoroutineScope expandScope = (CoroutineScope) this.capturedArg1;
                    SheetState targetSheet = (SheetState) this.capturedArg3;
                    if ((Boolean) sheetState.confirmValueChange.invoke(SheetValue.Expanded)) {
                        CoroutineUtils.launch(expandScope, null, null, new SheetStateTask(targetSheet, null, (byte) 24), 3);
                    }
                    // Always reports the event as handled, even when the expand was refused and no
                    // task was launched.
                    return Boolean.TRUE;

// ---- case 27 ----
// library fragment: a bottom sheet state's positional/velocity threshold fields, which Material3 1.4's SheetState takes as constructor parameters and keeps internal; nothing in the program constructs state 27.
                    SheetState thresholdSheet = (SheetState) this.capturedArg2;
                    ThresholdSource positional = (ThresholdSource) this.capturedArg1;
                    ThresholdSource velocity = (ThresholdSource) this.capturedArg3;
                    thresholdSheet.positionalThreshold = positional;
                    thresholdSheet.velocityThreshold = velocity;
                    return Unit.INSTANCE;

// ---- case 28 ----
// library fragment: Compose UI's NodeCoordinator graphics-layer outline update (shared layer scope, last shape/clip/bounds), internal to the library; nothing in the program constructs state 28.
                    UnaryCallback layerBlock = (UnaryCallback) this.capturedArg2;
                    LayoutCoordinator coordinator = (LayoutCoordinator) this.capturedArg1;
                    BooleanFlag outlineChanged = (BooleanFlag) this.capturedArg3;
                    // The layer scope is shared, so the block's writes are read back from it at
                    // once, before any other caller reuses it.
                    LayerScope layerScope = LayoutCoordinator.sharedLayerScope;
                    layerBlock.invoke(layerScope);
                    boolean sameShape = EqualityUtil.areEqual(coordinator.lastShape, layerScope.shape);
                    boolean clipChanged = false;
                    if (coordinator.lastClip != layerScope.clip) {
                        clipChanged = true;
                    }
                    LayerOutline modifiedLocal = layerScope.shape.createOutline(layerScope.size, layerScope.layoutDirection, layerScope.density);
                    layerScope.outline = modifiedLocal;
                    boolean sameBounds = EqualityUtil.areEqual(coordinator.lastBounds, modifiedLocal != null ? modifiedLocal.bounds() : null);
                    // Reports only a change of outline bounds; a changed shape or clip that keeps
                    // the bounds leaves this false.
                    outlineChanged.value = !sameBounds;
                    if (!sameShape || clipChanged || !sameBounds) {
                        coordinator.lastShape = layerScope.shape;
                        coordinator.lastClip = layerScope.clip;
                        LayerOutline currentOutline = layerScope.outline;
                        RectBounds roundedBounds = RectBounds.ZERO;
                        RectBounds outlineBounds;
                        // With no outline, or an outline without bounds, the stored bounds fall
                        // back to ZERO, and so do the rounded bounds.
                        if (currentOutline == null || (outlineBounds = currentOutline.bounds()) == null) {
                            outlineBounds = roundedBounds;
                        }
                        coordinator.lastBounds = outlineBounds;
                        LayerOutline outlineToRound = layerScope.outline;
                        if (outlineToRound != null) {
                            RectBounds rawBounds = outlineToRound.bounds();
                            if (rawBounds != null) {
                                IntBounds rounded = LayerOutline.roundOut(rawBounds);
                                roundedBounds = new RectBounds(rounded.left, rounded.top, rounded.right, rounded.bottom);
                            }
                        }
                        coordinator.lastRoundedBounds = roundedBounds;
                        // Nothing is invalidated on the first application. After that, a clip
                        // toggle invalidates, and so does a shape change while clipping is on; a
                        // shape change with clipping off does not.
                        if (coordinator.layerApplied && (clipChanged || coordinator.lastClip && !sameShape)) {
                            coordinator.layoutNode.invalidateLayer();
                        }
                    }
                    // Set after the checks above so that the first pass never counts as a change.
                    coordinator.layerApplied = true;
                    return Unit.INSTANCE;

// ---- default ----
// library fragment: a paging/sticky-header item window (anchor offset, first visible item's group, items for that group), internal to its library; nothing in the program constructs any state other than 11, 12 and 23.
                    AnchorItem anchor = (AnchorItem) this.capturedArg2;
                    ItemWindow itemWindow = (ItemWindow) this.capturedArg1;
                    ItemSource itemSource = (ItemSource) this.capturedArg3;
                    // With an anchor, the window first moves by the gap between the anchor's
                    // offset and its current offset, so the items collected next start at the
                    // anchor.
                    if (anchor != null) {
                        itemWindow.moveBy(itemWindow.offsetOf(anchor) - itemWindow.offset);
                    }
                    List visibleItems = WindowItems.collect(itemWindow, null, itemWindow.offset, null);
                    ItemEntry item = (ItemEntry) ListUtils.firstOrNull(visibleItems);
                    // With no visible item, the group key stays null and the items for the null
                    // key are appended unchanged.
                    Integer groupKey = null;
                    if (item != null) {
                        groupKey = item.group;
                    }
                    List paginationData = itemSource.itemsFor(groupKey);
                    // The first item of the group is rebuilt keeping only its index and the group
                    // key; the rest follow it unchanged.
                    if (groupKey != null && !paginationData.isEmpty()) {
                        ItemEntry removedFromList = (ItemEntry) ListUtils.first(paginationData);
                        List remainingStickyItems = ListUtils.withoutFirst(paginationData);
                        paginationData = ListUtils.plus(CookieHelper.listOfOne(new ItemEntry(removedFromList.index, null, groupKey)), remainingStickyItems);
                    }
                    return new ItemList(ListUtils.plus(visibleItems, paginationData), itemSource.state());
