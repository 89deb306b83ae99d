// WorkerTask.cases.java - plain text holder, not compiled (outside the source roots).
// Case bodies of src/main/java/unnamed/WorkerTask.java moved here unchanged; in the class each of
// these cases now throws IllegalStateException. Nothing in the program creates these kinds.

// ---- kind 0 ----
// app piece whose classes are not in the build yet: launches RouteLaunchBlock kind 0 over a RouteTarget, a
// text and the strings; RouteLaunchBlock and RouteTarget are in no file, and which screen builds kind 0 is not known.
                CoroutineUtils.launch((bu0) this.third, null, null, new RouteLaunchBlock((RouteTarget) this.first, (String) this.second, (RouteSettings) this.fourth, null, (byte) 0), 3);
                return Unit.INSTANCE;

// ---- kind 1 ----
// app piece whose classes are not in the build yet: a two-field form's submit (raises a loading flag and hands
// both fields to SubmitViewModel.repository.submit with SubmitCallback); ComposeLambda kind 0 builds it;
// SubmitViewModel and SubmitCallback are in no file.
                yg3 loading = (yg3) this.third;
                SubmitViewModel viewModel = (SubmitViewModel) this.first;
                ObservableState firstInput = (yg3) this.second;
                ObservableState secondInput = (yg3) this.fourth;
                // The loading flag is raised before submit and handed to the callback.
                loading.setValue(true);
                viewModel.repository.submit(
                        firstInput.getValue(),
                        secondInput.getValue(),
                        new SubmitCallback(viewModel, loading)
                );
                return Unit.INSTANCE;

// ---- kind 2 ----
// app piece whose classes are not in the build yet: unless busy, runs SheetLaunchBlock kind 1 on a bottom
// sheet's state and then ScreenCompletionHandler kind 5 with the screen's actions; SheetLaunchBlock,
// ScreenCompletionHandler and ScreenActions are in no file (which sheet, and what kind 1 does to it, is not known).
                ObservableState busy = (yg3) this.first;
                bu0 scope = (bu0) this.third;
                h25 sheetState = (h25) this.second;
                ScreenActions actions = (ScreenActions) this.fourth;
                // Nothing is launched while busy is true, so repeated calls during work have no
                // effect.
                if (!(Boolean) busy.getValue()) {
                    CoroutineUtils.launch(scope, null, null, new SheetLaunchBlock(sheetState, null, (byte) 1), 3)
                            .invokeOnCompletion(new ScreenCompletionHandler(actions, (byte) 5));
                }
                return Unit.INSTANCE;

// ---- kind 3 ----
// app piece whose classes are not in the build yet: clears a flag and SelectionCache.items, runs
// SheetLaunchBlock kind 3 on a sheet and clears a second flag; SelectionCache and SheetLaunchBlock are in no file.
                ((yg3) this.first).setValue(false);
                SelectionCache.items.clear();
                CoroutineUtils.launch((bu0) this.third, null, null, new SheetLaunchBlock((h25) this.fourth, null, (byte) 3), 3);
                ((yg3) this.second).setValue(false);
                return Unit.INSTANCE;

// ---- kind 4 ----
// app piece whose classes are not in the build yet: DialogController.show(action, content, options);
// DialogController, DialogContent and DialogOptions are in no file.
                ((DialogController) this.third).show((Action) this.first, (DialogContent) this.second, (DialogOptions) this.fourth);
                return Unit.INSTANCE;

// ---- kind 5 ----
// app piece whose classes are not in the build yet: RouteLauncher.launchRoute(the default route,
// SheetStateCallback kind 3); RouteLauncher and SheetStateCallback are in no file.
                ((RouteLauncher) this.first).launchRoute(RouteIndex.DEFAULT_ROUTE, new SheetStateCallback((bu0) this.third, (h25) this.second, (yg3) this.fourth, (byte) 3));
                return Unit.INSTANCE;

// ---- kind 9 ----
// app piece whose classes are not in the build yet: raises a saving flag and hands a folder to
// FolderScreenModel.manager.save with FolderSaveCallback kind 7; FolderScreenModel and FolderSaveCallback are in
// no file (the folder dialogs' saves in the build are SwitchLambda kinds 1 and 2 over EditorViewModel).
                FolderScreenModel screenModel = (FolderScreenModel) this.third;
                Folder folder = (Folder) this.first;
                yg3 saving = (yg3) this.second;
                Action onDone = (Action) this.fourth;
                saving.setValue(true);
                screenModel.manager.save(folder, new FolderSaveCallback(onDone, saving, (byte) 7));
                return Unit.INSTANCE;

// ---- kind 10 ----
// app piece whose classes are not in the build yet: sends Event(folder id) into a sink (obfuscated db0/zb,
// unidentified) and posts the strings' notice through MessageBus; Event, MessageBus, TextMessage, db0 and zb
// are in no file.
                db0 sink = (db0) this.first;
                Folder folder = (Folder) this.second;
                bu0 scope = (bu0) this.third;
                RouteSettings settings = (RouteSettings) this.fourth;
                Event event = new Event(folder.id);
                ((zb) sink).b(event);
                l00 channel = MessageBus.channel;
                MessageBus.post(scope, new TextMessage(settings.noticeText));
                return Unit.INSTANCE;

// ---- kind 11 ----
// app piece of the settings: the app-icon choice (enables the chosen launcher alias, disables the others,
// then SettingsListPresenter's job); ComposeLambda kind 2 builds it; SettingsListPresenter, ImeBridge,
// PresenterLaunchBlock and StateFlagCallback are not in the build.
                SettingsListPresenter presenter = (SettingsListPresenter) this.third;
                yg3 busy = (yg3) this.first;
                ObservableState selection = (yg3) this.second;
                yg3 resultState = (yg3) this.fourth;
                busy.setValue(true);
                String title = (String) selection.getValue();
                StateFlagCallback callback = new StateFlagCallback(resultState, (byte) 20);
                ImeBridge cache = presenter.cache;
                ArrayList allNames = presenter.supportedNames;
                String aliasPackageName = (String) cache.packageName;
                PackageManager packageManager = (PackageManager) cache.packageManager;

                int index = 0;
                // Every name other than the selected title is disabled first, with 2 for disabled
                // and 1 for do-not-kill-app. The selected component is skipped, so it is never
                // disabled along the way.
                for (int size = allNames.size(); index < size; ++index) {
                    String name = (String) allNames.get(index);
                    if (!ObjectUtil.areEqual(name, title)) {
                        String itemId = aliasPackageName + "." + name;
                        packageManager.setComponentEnabledSetting(new ComponentName(aliasPackageName, itemId), 2, 1);
                    }
                }
                // The title must name a declared component of that package to be enabled.
                String selectedItemId = aliasPackageName + "." + title;
                packageManager.setComponentEnabledSetting(new ComponentName(aliasPackageName, selectedItemId), 1, 1);
                CoroutineUtils.launch(ViewModelScopes.scopeOf(presenter), null, null, new PresenterLaunchBlock(presenter, title, null, (byte) 14), 3).invokeOnCompletion(new CallbackCompletionHandler(callback, (byte) 11));
                return Unit.INSTANCE;

// ---- kind 12 ----
// library fragment: Compose animation's InfiniteTransition state updating its start and target values and
// rebuilding its TargetBasedAnimation (the library's own internals).
                Float target = (Float) this.second;
                FloatState animationState = (FloatState) this.first;
                Float value = (Float) this.third;
                Animations uiState = (Animations) this.fourth;
                // Float.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
                // The transition is rebuilt only when the start or the target changed.
                if (!value.equals(animationState.initialValue) || !target.equals(animationState.targetValue)) {
                    animationState.initialValue = value;
                    animationState.targetValue = target;
                    animationState.animatable = new FloatTransition(uiState, Converters.FLOAT, value, target, null);
                    animationState.owner.stateFlag.setValue(true);
                    animationState.isAnimating = false;
                    animationState.isReversed = true;
                }

                return Unit.INSTANCE;

// ---- kind 13 ----
// app piece whose classes are not in the build yet: the link twin of kind 10 (Event(the item's id) into the
// sink, then the notice); EventSource, Event, MessageBus, TextMessage, db0 and zb are in no file.
                db0 sink = (db0) this.first;
                EventSource source = (EventSource) this.second;
                bu0 scope = (bu0) this.third;
                RouteSettings settings = (RouteSettings) this.fourth;
                Event event = new Event(source.item.id);
                ((zb) sink).b(event);
                l00 channel = MessageBus.channel;
                MessageBus.post(scope, new TextMessage(settings.noticeText));
                return Unit.INSTANCE;

// ---- kind 14 ----
// library fragment: material3 ModalBottomSheet's dismiss (an expanded sheet that can be partly expanded
// settles there, otherwise it hides and then calls onDismissRequest), the library's own internals.
                h25 sheetState = (h25) this.first;
                bu0 scope = (bu0) this.third;
                FloatAnimation animation = (FloatAnimation) this.second;
                Action onHidden = (Action) this.fourth;
                // An expanded sheet that can settle partially expanded animates and moves there.
                // Otherwise it is hidden, and onHidden runs when that job completes.
                if (sheetState.d() == SheetPosition.Expanded && sheetState.d.e().c(SheetPosition.PartiallyExpanded)) {
                    CoroutineUtils.launch(scope, null, null, new AnimationLaunchBlock(animation, null, (byte) 1), 3);
                    CoroutineUtils.launch(scope, null, null, new SheetLaunchBlock(sheetState, null, (byte) 18), 3);
                } else {
                    CoroutineUtils.launch(scope, null, null, new SheetLaunchBlock(sheetState, null, (byte) 19), 3)
                            .invokeOnCompletion(new ActionCompletionHandler(onHidden, (byte) 16));
                }

                return Unit.INSTANCE;

// ---- kind 15 ----
// app piece whose classes are not in the build yet: an intro pager's next button (on the last page runs
// onFinish and navigates to PagerDoneRoute, otherwise scrolls on with PagerScrollBlock kind 1); y11,
// PagerScrollBlock, PagerDoneRoute and RouteOptionsLambda are in no file.
                y11 pager = (y11) this.first;
                Action onFinish = (Action) this.second;
                ScreenNavigator navigator = (ScreenNavigator) this.fourth;
                bu0 scope = (bu0) this.third;
                // Example: with 3 pages, index 2 is last and finishes the pager. With 0 pages, n -
                // 1 is -1, so the finish branch is never taken.
                if (pager.k() == pager.n() - 1) {
                    onFinish.call();
                    navigator.navigate(PagerDoneRoute.INSTANCE, new RouteOptionsLambda((byte) 29));
                } else if (!pager.k.b()) {
                    CoroutineUtils.launch(scope, null, null, new PagerScrollBlock(pager, null, (byte) 1), 3);
                }

                return Unit.INSTANCE;

// ---- kind 17 ----
// app piece whose classes are not in the build yet: raises a loading flag and calls a two-argument function
// with a field's value and LoadingStateCallback kind 9; ComposeLambda kind 4 builds it; LoadingStateCallback is
// in no file.
                ((yg3) this.third).setValue(true);
                ((ComposeFunction) this.first).apply(((yg3) this.second).getValue(), new LoadingStateCallback((yg3) this.third, (yg3) this.fourth, (byte) 9));
                return Unit.INSTANCE;

// ---- kind 19 ----
// app piece whose classes are not in the build yet: the twin of kind 2 (unless busy, SheetLaunchBlock kind 26,
// then ActionCompletionHandler kind 20); SheetLaunchBlock and ActionCompletionHandler are in no file.
                if (!(Boolean) ((yg3) this.first).getValue()) {
                    CoroutineUtils.launch((bu0) this.third, null, null, new SheetLaunchBlock((h25) this.second, null, (byte) 26), 3)
                            .invokeOnCompletion(new ActionCompletionHandler((Action) this.fourth, (byte) 20));
                }

                return Unit.INSTANCE;

// ---- kind 20 ----
// app piece whose classes are not in the build yet: hands a callback SheetStateCallback kind 9 over a scope, a
// sheet and a state; SheetStateCallback is in no file.
                ((Callback) this.first).invoke(new SheetStateCallback((bu0) this.third, (h25) this.second, (yg3) this.fourth, (byte) 9));
                return Unit.INSTANCE;

// ---- default kind ----
// library fragment: WorkManager's foreground updater (setForegroundAsync: moves the WorkSpec's worker to
// the foreground under the processor's lock and sends ACTION_NOTIFY to SystemForegroundService).
                ub6 updater = (ub6) this.third;
                UUID id = (UUID) this.first;
                ForegroundDetails details = (ForegroundDetails) this.second;
                Context context = (Context) this.fourth;
                String workSpecId = id.toString();
                WorkSpecRecord workSpec = updater.c.d(workSpecId);
                // The work spec must exist and must not be finished. A finished or missing spec
                // ends in illegalState instead.
                if (workSpec != null && !workSpec.state.isFinished()) {
                    WorkProcessor processor = updater.b;
                    // The move from enqueued to foreground workers happens under processor.lock,
                    // so the two maps change together.
                    synchronized (processor.lock) {
                        WorkLogger.getInstance().info(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        WorkerRunner runner = (WorkerRunner) processor.enqueuedWorkers.remove(workSpecId);
                        // When no enqueued runner exists, no service is started here, but the
                        // notify intent below is still sent.
                        if (runner != null) {
                            // The wake lock is created and acquired only once, on the first worker
                            // moved to the foreground.
                            if (processor.wakeLock == null) {
                                (processor.wakeLock = WakeLockFactory.newWakeLock(processor.context)).acquire();
                            }

                            processor.foregroundWorkers.put(workSpecId, runner);
                            Intent startIntent = ForegroundIntents.startForegroundIntent(processor.context, ProvidersKt.generationalId(runner.workSpec), details);
                            Context processorContext = processor.context;
                            // From SDK 26 the service is started through startForeground, because
                            // background starts of plain services are restricted there.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ServiceStarter.startForeground(processorContext, startIntent);
                            } else {
                                processorContext.startService(startIntent);
                            }
                        }
                    }

                    GenerationalId generationalId = ProvidersKt.generationalId(workSpec);
                    String intentTag = ForegroundIntents.TAG;
                    // Sends the notification details and the generational id to
                    // SystemForegroundService as ACTION_NOTIFY.
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", details.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", details.serviceType);
                    intent.putExtra("KEY_NOTIFICATION", details.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent.putExtra("KEY_GENERATION", generationalId.generation);
                    context.startService(intent);
                } else {
                    ErrorUtil.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }

                return null;

// ---- constructors of kinds 10, 13 and 15 ----
// The typed constructors that only the moved-out kinds 10 and 13 (db0 sink) and 15 (y11 pager) use; their
// parameter types are obfuscated names in no file. Moved unchanged with their kinds.
    public WorkerTask(db0 sink, Object item, bu0 scope, RouteSettings settings, byte stateTag) {
        this.stateTag = stateTag;
        this.first = sink;
        this.second = item;
        this.third = scope;
        this.fourth = settings;
    }

    /**
     * This constructor always yields tag 15, the pager step.
     */
    public WorkerTask(y11 pager, Action onFinish, ScreenNavigator navigator, bu0 scope) {
        this.stateTag = 15;
        this.first = pager;
        this.second = onFinish;
        this.fourth = navigator;
        this.third = scope;
    }

