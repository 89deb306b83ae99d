package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Runs one of several UI or work actions chosen by stateTag. The meaning of each field depends on
 * the tag.
 */
public final class WorkerTask implements Action {
    public final byte stateTag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The constructors assign their arguments to different fields, so each tag's casts in call()
     * must match the constructor that built it.
     */
    public WorkerTask(Object third, Object first, Object second, Object fourth, byte stateTag) {
        this.stateTag = stateTag;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    public WorkerTask(Object first, bu0 third, Object second, Object fourth, byte stateTag) {
        this.stateTag = stateTag;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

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

    @Override
    public final Object call() {
        byte state = this.stateTag;
        // Most branches return x06.a. Tag 6 returns a LayoutStateSource, and the default branch
        // returns null.
        switch (state) {
            case 0 -> {
                CoroutineUtils.launch((bu0) this.third, null, null, new RouteLaunchBlock((RouteTarget) this.first, (String) this.second, (RouteSettings) this.fourth, null, (byte) 0), 3);
                return x06.a;
            }
            case 1 -> {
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
                return x06.a;
            }
            case 2 -> {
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
                return x06.a;
            }

            case 3 -> {
                ((yg3) this.first).setValue(false);
                SelectionCache.items.clear();
                CoroutineUtils.launch((bu0) this.third, null, null, new SheetLaunchBlock((h25) this.fourth, null, (byte) 3), 3);
                ((yg3) this.second).setValue(false);
                return x06.a;
            }

            case 4 -> {
                ((DialogController) this.third).show((Action) this.first, (DialogContent) this.second, (DialogOptions) this.fourth);
                return x06.a;
            }
            case 5 -> {
                ((RouteLauncher) this.first).launchRoute(RouteIndex.DEFAULT_ROUTE, new SheetStateCallback((bu0) this.third, (h25) this.second, (yg3) this.fourth, (byte) 3));
                return x06.a;
            }
            case 6 -> {
                RouteIndex routeIndex = (RouteIndex) this.third;
                DeserializationRules listState = (DeserializationRules) this.first;
                SheetContext staggeredState = (SheetContext) this.second;
                ExpandableContext gridState = (ExpandableContext) this.fourth;
                // The byte tags here must match the type switch in LazyListEdgeCheck. Any
                // unrecognized mode falls back to the grid state.
                return switch (routeIndex.layoutMode) {
                    case "STAGGERED_VIEW" -> new LayoutStateSource(staggeredState, (byte) 2);
                    case "REGULAR_LIST_VIEW", "TITLE_ONLY_LIST_VIEW" -> new LayoutStateSource(listState, (byte) 0);
                    default -> new LayoutStateSource(gridState, (byte) 1);
                };
            }
            case 7 -> {
                ObservableState thirdState = (yg3) this.third;
                ObservableState firstState = (yg3) this.first;
                ScreenNavigator navigator = (ScreenNavigator) this.second;
                ObservableState fourthState = (yg3) this.fourth;
                // Navigation pops back only when all three flags are false.
                if (!(Boolean) fourthState.getValue() && !(Boolean) thirdState.getValue() && !(Boolean) firstState.getValue()) {
                    navigator.popBack();
                }

                return x06.a;
            }
            case 8 -> {
                NavEntry entry = (NavEntry) this.third;
                RouteKey route = (RouteKey) this.first;
                ScreenNavigator navigator = (ScreenNavigator) this.second;
                Action onNavigate = (Action) this.fourth;
                // A null entry does nothing. Otherwise it navigates only when the current entry
                // does not already match the route's class, and onNavigate runs after the
                // navigation call.
                if (entry != null) {
                    int defaultId = NavEntry.DEFAULT_ID;
                    if (!RouteMatcher.matches(entry, ClassRefs.of(route.getClass()))) {
                        ScreenNavigator.navigateTo(navigator, route);
                        onNavigate.call();
                    }
                }
                return x06.a;
            }
            case 9 -> {
                FolderScreenModel screenModel = (FolderScreenModel) this.third;
                Folder folder = (Folder) this.first;
                yg3 saving = (yg3) this.second;
                Action onDone = (Action) this.fourth;
                saving.setValue(true);
                screenModel.manager.save(folder, new FolderSaveCallback(onDone, saving, (byte) 7));
                return x06.a;
            }
            case 10 -> {
                db0 sink = (db0) this.first;
                Folder folder = (Folder) this.second;
                bu0 scope = (bu0) this.third;
                RouteSettings settings = (RouteSettings) this.fourth;
                Event event = new Event(folder.id);
                ((zb) sink).b(event);
                l00 channel = MessageBus.channel;
                MessageBus.post(scope, new TextMessage(settings.noticeText));
                return x06.a;
            }
            case 11 -> {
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
                return x06.a;
            }
            case 12 -> {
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

                return x06.a;
            }
            case 13 -> {
                db0 sink = (db0) this.first;
                EventSource source = (EventSource) this.second;
                bu0 scope = (bu0) this.third;
                RouteSettings settings = (RouteSettings) this.fourth;
                Event event = new Event(source.item.id);
                ((zb) sink).b(event);
                l00 channel = MessageBus.channel;
                MessageBus.post(scope, new TextMessage(settings.noticeText));
                return x06.a;
            }
            case 14 -> {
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

                return x06.a;
            }
            case 15 -> {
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

                return x06.a;
            }
            case 16 -> {
                Action onSave = (Action) this.third;
                ObservableState current = (yg3) this.first;
                String title = (String) this.second;
                yg3 editing = (yg3) this.fourth;
                onSave.call();
                StateSlot itemState = PageStateViewModel.EMPTY_ITEM_STATE;
                // current must hold a non-null Panel. Only the key is kept, and the title is
                // replaced.
                Panel panel = new Panel(((Panel) current.getValue()).key, title, null, 0L, 12);
                PageStateViewModel.EMPTY_ITEM_STATE.setValue(panel);
                editing.setValue(false);
                return x06.a;
            }
            case 17 -> {
                ((yg3) this.third).setValue(true);
                ((ComposeFunction) this.first).apply(((yg3) this.second).getValue(), new LoadingStateCallback((yg3) this.third, (yg3) this.fourth, (byte) 9));
                return x06.a;
            }
            case 18 -> {
                ((yg3) this.first).setValue(true);
                ((CredentialsViewModel) this.third).service.send((String) ((yg3) this.second).getValue(), (String) ((yg3) this.fourth).getValue(), new ProgressCallback((yg3) this.first, (byte) 3));
                return x06.a;
            }
            case 19 -> {
                if (!(Boolean) ((yg3) this.first).getValue()) {
                    CoroutineUtils.launch((bu0) this.third, null, null, new SheetLaunchBlock((h25) this.second, null, (byte) 26), 3)
                            .invokeOnCompletion(new ActionCompletionHandler((Action) this.fourth, (byte) 20));
                }

                return x06.a;
            }
            case 20 -> {
                ((Callback) this.first).invoke(new SheetStateCallback((bu0) this.third, (h25) this.second, (yg3) this.fourth, (byte) 9));
                return x06.a;
            }
            default -> {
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
            }
        }
    }
}
