package unnamed;

import android.content.Context;
import android.net.Uri;

import com.brarovik.linkora.service.AutoSaveLinkService;
import com.brarovik.linkora.worker.AllLinksWebCaptureWorker;
import com.brarovik.linkora.worker.WebCaptureWorker;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

/**
 * One suspend lambda class runs twenty different bodies, chosen by caseIndex. Each body reads its
 * inputs from captured and receiver.
 */
public final class BackgroundTaskLambda extends SuspendLambda implements SuspendFunction2 {
    public final byte caseIndex;
    public final Object captured;
    public Object receiver;

    /**
     * Single-value form. create fills receiver later with the call's first argument.
     */
    public BackgroundTaskLambda(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.caseIndex = b;
        this.captured = obj;
    }

    /**
     * Two-value form. Both fields are fixed here, so create ignores the call argument for these
     * cases.
     */
    public BackgroundTaskLambda(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.caseIndex = b;
        this.receiver = obj;
        this.captured = obj2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each call gets a fresh instance, so receiver is never shared between runs. Any caseIndex
        // above 18 falls to the default and is rebuilt as 19.
        byte b = this.caseIndex;
        Object obj2 = this.captured;
        switch (b) {
            case 0:
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda((ResultCallback) obj2, continuation, (byte) 0);
                backgroundTaskLambda.receiver = obj;
                return backgroundTaskLambda;
            case 1:
                return new BackgroundTaskLambda((MutableState) this.receiver, (MutableState) obj2, continuation, (byte) 1);
            case 2:
                return new BackgroundTaskLambda((AllLinksWebCaptureWorker) this.receiver, (CoroutineScope) obj2, continuation, (byte) 2);
            case 3:
                return new BackgroundTaskLambda((String) this.receiver, (String) obj2, continuation, (byte) 3);
            case 4:
                return new BackgroundTaskLambda((File) this.receiver, (String) obj2, continuation, (byte) 4);
            case 5:
                BackgroundTaskLambda backgroundTaskLambda2 = new BackgroundTaskLambda((AutoSaveLinkService) obj2, continuation, (byte) 5);
                backgroundTaskLambda2.receiver = obj;
                return backgroundTaskLambda2;
            case 6:
                BackgroundTaskLambda backgroundTaskLambda3 = new BackgroundTaskLambda((FolderViewModel) obj2, continuation, (byte) 6);
                backgroundTaskLambda3.receiver = obj;
                return backgroundTaskLambda3;
            case 7:
                BackgroundTaskLambda backgroundTaskLambda4 = new BackgroundTaskLambda((RouteSettings) obj2, continuation, (byte) 7);
                backgroundTaskLambda4.receiver = obj;
                return backgroundTaskLambda4;
            case 8:
                return new BackgroundTaskLambda((CoroutineScope) this.receiver, (MessageSource) obj2, continuation, (byte) 8);
            case 9:
                BackgroundTaskLambda backgroundTaskLambda5 = new BackgroundTaskLambda((SingleJobHolder) obj2, continuation, (byte) 9);
                backgroundTaskLambda5.receiver = obj;
                return backgroundTaskLambda5;
            case 10:
                BackgroundTaskLambda backgroundTaskLambda6 = new BackgroundTaskLambda((ActionState) obj2, continuation, (byte) 10);
                backgroundTaskLambda6.receiver = obj;
                return backgroundTaskLambda6;
            case 11:
                return new BackgroundTaskLambda((CoroutineScope) this.receiver, (TextSource) obj2, continuation, (byte) 11);
            case 12:
                BackgroundTaskLambda backgroundTaskLambda7 = new BackgroundTaskLambda((SyncState) obj2, continuation, (byte) 12);
                backgroundTaskLambda7.receiver = obj;
                return backgroundTaskLambda7;
            case 13:
                return new BackgroundTaskLambda((FileCleanup) this.receiver, (Uri) obj2, continuation, (byte) 13);
            case 14:
                BackgroundTaskLambda backgroundTaskLambda8 = new BackgroundTaskLambda((BlockingCall) obj2, continuation, (byte) 14);
                backgroundTaskLambda8.receiver = obj;
                return backgroundTaskLambda8;
            case 15:
                return new BackgroundTaskLambda((Repository) this.receiver, (CoroutineScope) obj2, continuation, (byte) 15);
            case 16:
                return new BackgroundTaskLambda((String) this.receiver, (FileCleanup) obj2, continuation, (byte) 16);
            case 17:
                BackgroundTaskLambda backgroundTaskLambda9 = new BackgroundTaskLambda((RoutePair) obj2, continuation, (byte) 17);
                backgroundTaskLambda9.receiver = obj;
                return backgroundTaskLambda9;
            case 18:
                BackgroundTaskLambda backgroundTaskLambda10 = new BackgroundTaskLambda((SuspendFunction2) obj2, continuation, (byte) 18);
                backgroundTaskLambda10.receiver = obj;
                return backgroundTaskLambda10;
            default:
                return new BackgroundTaskLambda((SessionRegistry) this.receiver, (SessionKey) obj2, continuation, (byte) 19);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 3, 4, 9, 12, 13, 14, 16 and 18 return the body's value (path, Boolean, text or
        // result). All other cases drop it and return Unit.
        byte b = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                LanguageQuery languageQuery = (LanguageQuery) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, languageQuery)).invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 2:
                // The number is unboxed and then boxed again. Case 2's create never reads it.
                long longValue = ((Number) obj).longValue();
                ((BackgroundTaskLambda) create((Continuation) obj2, longValue)).invokeSuspend(unit);
                return unit;
            case 3:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                return ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope2)).invokeSuspend(unit);
            case 4:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                return ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope3)).invokeSuspend(unit);
            case 5:
                Throwable th = (Throwable) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, th)).invokeSuspend(unit);
                return unit;
            case 6:
                CoroutineScope coroutineScope4 = (CoroutineScope) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope4)).invokeSuspend(unit);
                return unit;
            case 7:
                CoroutineScope coroutineScope5 = (CoroutineScope) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope5)).invokeSuspend(unit);
                return unit;
            case 8:
                LanguageQuery languageQuery2 = (LanguageQuery) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, languageQuery2)).invokeSuspend(unit);
                return unit;
            case 9:
                CoroutineScope coroutineScope6 = (CoroutineScope) obj;
                return ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope6)).invokeSuspend(unit);
            case 10:
                LanguageQuery languageQuery3 = (LanguageQuery) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, languageQuery3)).invokeSuspend(unit);
                return unit;
            case 11:
                String str = (String) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, str)).invokeSuspend(unit);
                return unit;
            case 12:
                SyncState syncState = (SyncState) obj;
                return ((BackgroundTaskLambda) create((Continuation) obj2, syncState)).invokeSuspend(unit);
            case 13:
                CoroutineScope coroutineScope7 = (CoroutineScope) obj;
                return ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope7)).invokeSuspend(unit);
            case 14:
                CoroutineScope coroutineScope8 = (CoroutineScope) obj;
                return ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope8)).invokeSuspend(unit);
            case 15:
                LanguageQuery languageQuery4 = (LanguageQuery) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, languageQuery4)).invokeSuspend(unit);
                return unit;
            case 16:
                CoroutineScope coroutineScope9 = (CoroutineScope) obj;
                return ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope9)).invokeSuspend(unit);
            case 17:
                Throwable th2 = (Throwable) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, th2)).invokeSuspend(unit);
                return unit;
            case 18:
                CoroutineScope coroutineScope10 = (CoroutineScope) obj;
                return ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope10)).invokeSuspend(unit);
            default:
                CoroutineScope coroutineScope11 = (CoroutineScope) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope11)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            boolean z;
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.captured;
            // Every body calls TileModeConverter.throwOnFailure(obj) before any work, so the order
            // of the lines after it is kept.
            switch (this.caseIndex) {
                case 0:
                    TileModeConverter.throwOnFailure(obj);
                    ((ResultCallback) obj2).invoke(((LanguageQuery) this.receiver).value);
                    return unit;
                case 1:
                    TileModeConverter.throwOnFailure(obj);
                    // The captured flag is cleared only while the receiver flag reads true.
                    // Otherwise nothing changes.
                    if (((Boolean) ((MutableState) this.receiver).getValue()).booleanValue()) {
                        ((MutableState) obj2).setValue(Boolean.FALSE);
                    }
                    return unit;
                case 2:
                    TileModeConverter.throwOnFailure(obj);
                    AllLinksWebCaptureWorker worker = (AllLinksWebCaptureWorker) this.receiver;
                    // Capture stops and the scope is cancelled, with no cause, only after the
                    // worker reports stopped.
                    if (worker.isStopped()) {
                        worker.stopCapture();
                        ScopeUtils.cancel((CoroutineScope) obj2, null);
                    }
                    return unit;
                case 3:
                    TileModeConverter.throwOnFailure(obj);
                    File file = new File((String) this.receiver, (String) obj2);
                    // createNewFile returns false when the file already exists. The path is
                    // returned either way, and an IOException reaches the outer catch.
                    file.createNewFile();
                    return file.getAbsolutePath();
                case 4:
                    TileModeConverter.throwOnFailure(obj);
                    File file2 = new File((File) this.receiver, (String) obj2);
                    file2.createNewFile();
                    return file2.getAbsolutePath();
                case 5:
                    Throwable th = (Throwable) this.receiver;
                    TileModeConverter.throwOnFailure(obj);
                    th.printStackTrace();
                    AutoSaveLinkService autoSaveLinkService = (AutoSaveLinkService) obj2;
                    // A null message becomes the text "null" rather than failing.
                    String valueOf = String.valueOf(th.getMessage());
                    int i = AutoSaveLinkService.DEFAULT_FLAGS;
                    autoSaveLinkService.mainHandler.post(new MessageRunnable(autoSaveLinkService, valueOf, (byte) 1));
                    return unit;
                case 6:
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    TileModeConverter.throwOnFailure(obj);
                    FolderViewModel folderViewModel = (FolderViewModel) obj2;
                    // Three separate child jobs are started in the receiver scope. A failure in
                    // one is not handled here.
                    CoroutineUtils.launch(coroutineScope, null, null, new FolderLoadTask(folderViewModel, null, (byte) 0), 3);
                    CoroutineUtils.launch(coroutineScope, null, null, new FolderObserveTask(folderViewModel, null, (byte) 0), 3);
                    CoroutineUtils.launch(coroutineScope, null, null, new FolderObserveTask(folderViewModel, null, (byte) 1), 3);
                    return unit;
                case 7:
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                    TileModeConverter.throwOnFailure(obj);
                    Logger logger = SnackbarEvents.logger;
                    SnackbarEvents.post(coroutineScope2, new SnackbarMessage(((RouteSettings) obj2).savedMessage));
                    return unit;
                case 8:
                    TileModeConverter.throwOnFailure(obj);
                    Logger logger2 = SnackbarEvents.logger;
                    SnackbarEvents.post((CoroutineScope) this.receiver, new SnackbarMessage(((MessageSource) obj2).getSettings().statusMessage));
                    return unit;
                case 9:
                    TileModeConverter.throwOnFailure(obj);
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.receiver;
                    SingleJobHolder holder = (SingleJobHolder) obj2;
                    // The old job is taken out and handed to the new task. The loop then tries to
                    // store the new job. It returns true if the store succeeded and false if
                    // another caller's job got in first.
                    JobHandle previousJob = (JobHandle) holder.jobRef.getAndSet(null);
                    AtomicReference atomicReference = holder.jobRef;
                    LaunchedJob launchedJob = CoroutineUtils.launch(coroutineScope3, null, null, new ReplaceJobTask(previousJob, holder, null, (byte) 12), 3);
                    while (true) {
                        if (atomicReference.compareAndSet(null, launchedJob)) {
                            z = true;
                            break;
                        }
                        if (atomicReference.get() != null) {
                            z = false;
                            break;
                        }
                    }
                    return Boolean.valueOf(z);
                case 10:
                    TileModeConverter.throwOnFailure(obj);
                    LanguageQuery languageQuery = (LanguageQuery) this.receiver;
                    ActionState actionState = (ActionState) obj2;
                    QueryState queryState = languageQuery.state;
                    // A null state leaves the action enabled. Only an active state disables it.
                    actionState.enabled = !(queryState != null && queryState.active);
                    return unit;
                case 11:
                    TileModeConverter.throwOnFailure(obj);
                    Logger logger3 = SnackbarEvents.logger;
                    SnackbarEvents.post((CoroutineScope) this.receiver, new SnackbarMessage(((TextSource) obj2).getSettings().noticeMessage));
                    return unit;
                case 12:
                    TileModeConverter.throwOnFailure(obj);
                    SyncState syncState = (SyncState) this.receiver;
                    SyncState syncState2 = (SyncState) obj2;
                    // True only when the receiver is a RevisionState whose revision is not above
                    // the captured one. In that branch the captured value must also be a
                    // RevisionState, or the cast throws.
                    return (syncState instanceof RevisionState && ((RevisionState) syncState).revision <= ((RevisionState) syncState2).revision) ? Boolean.TRUE : Boolean.FALSE;
                case 13:
                    TileModeConverter.throwOnFailure(obj);
                    InputStream openInputStream;
                    try {
                        // A failed open or a null stream yields null instead of an exception.
                        openInputStream = ((Context) ((FileCleanup) this.receiver).context).getContentResolver().openInputStream((Uri) obj2);
                        if (openInputStream == null) {
                            return null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                    try {
                        String text;
                        try {
                            Charset charset = StreamCharsets.defaultCharset;
                            // Text is read in chunks of 8192 chars until read returns -1. An empty
                            // stream gives "".
                            BufferedReader reader = new BufferedReader(new InputStreamReader(openInputStream, charset), 8192);
                            try {
                                StringWriter writer = new StringWriter();
                                char[] buffer = new char[8192];
                                for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                                    writer.write(buffer, 0, read);
                                }
                                text = writer.toString();
                            } catch (Throwable readError) {
                                // On a read failure the reader is passed to closeFinally and the
                                // error is rethrown. Only the success path reaches close().
                                CloseUtils.closeFinally(reader, readError);
                                throw readError;
                            }
                            reader.close();
                        } catch (Throwable streamError) {
                            CloseUtils.closeFinally(openInputStream, streamError);
                            throw streamError;
                        }
                        openInputStream.close();
                        return text;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                case 14:
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.receiver;
                    TileModeConverter.throwOnFailure(obj);
                    CoroutineContext coroutineContext = coroutineScope4.getCoroutineContext();
                    BlockingCall blockingCall = (BlockingCall) obj2;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptibleState state = new InterruptibleState();
                        // The loop re-reads the state word. States 0, 2 and 3 go on to the call,
                        // and any other value is reported as invalid.
                        state.handle = JobUtils.invokeOnCompletion(JobUtils.getJob(coroutineContext), true, state);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = InterruptibleState.STATE_OFFSET;
                            int current = unsafe.getIntVolatile(state, offset);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptibleState.reportInvalidState(current);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(state, offset, current, 0)) {
                                continue;
                            }
                            try {
                                return blockingCall.call();
                            } finally {
                                // clearInterrupt runs whether the call returns or throws.
                                state.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt surfaces as cancellation and keeps the InterruptedException
                        // as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                case 15:
                    TileModeConverter.throwOnFailure(obj);
                    Repository repository = (Repository) this.receiver;
                    // The refresh runs before the snackbar is posted. The message comes from the
                    // current settings value.
                    repository.refresh();
                    Logger logger4 = SnackbarEvents.logger;
                    SnackbarEvents.post((CoroutineScope) obj2, new SnackbarMessage(((RouteSettings) repository.owner.settingsStore.settingsState.getValue()).refreshedMessage));
                    return unit;
                case 16:
                    TileModeConverter.throwOnFailure(obj);
                    RoutePair[] pairs = new RoutePair[2];
                    // One UUID feeds both the WORKER_ID input and the request id.
                    UUID uuid = UUID.randomUUID();
                    pairs[0] = new RoutePair("LINK", (String) this.receiver);
                    pairs[1] = new RoutePair("WORKER_ID", uuid.toString());
                    DataBuilder dataBuilder = new DataBuilder((byte) 1);
                    for (int i2 = 0; i2 < 2; i2++) {
                        RoutePair routePair = pairs[i2];
                        dataBuilder.putString(routePair.first, (String) routePair.second);
                    }
                    WorkData workData = dataBuilder.build();
                    WorkScheduler scheduler = WorkScheduler.getInstance((Context) ((FileCleanup) obj2).context);
                    ImeBridge imeBridge = new ImeBridge(WebCaptureWorker.class);
                    WorkConstraints constraints = new WorkConstraints(14);
                    WorkSpec workSpec = (WorkSpec) imeBridge.spec;
                    workSpec.constraints = constraints;
                    // If expedited quota is used up, the work still runs as normal work.
                    workSpec.expedited = true;
                    workSpec.outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
                    workSpec.input = workData;
                    // The request id matches the WORKER_ID passed in the input data.
                    imeBridge.setId(uuid);
                    WorkRequest workRequest = imeBridge.build();
                    // A fresh random name means REPLACE never meets an earlier request, so every
                    // call enqueues new work.
                    String uniqueName = UUID.randomUUID().toString();
                    scheduler.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, workRequest);
                    // Success is returned once the work is enqueued, without waiting for it to
                    // run.
                    return new LanguageQuery(Boolean.TRUE, null);
                case 17:
                    Throwable th2 = (Throwable) this.receiver;
                    TileModeConverter.throwOnFailure(obj);
                    CaptureLogger.log("Silent failure for page " + ((RoutePair) obj2) + ": " + th2);
                    return unit;
                case 18:
                    TileModeConverter.throwOnFailure(obj);
                    ContextElement element = ((CoroutineScope) this.receiver).getCoroutineContext().get(ContextKeys.INTERCEPTOR);
                    Dispatcher dispatcher = (Dispatcher) element;
                    Object result;
                    CompletableResult completable = JobUtils.createDeferred();
                    ResultBridgeTask task = new ResultBridgeTask(completable, (SuspendFunction2) obj2, null, (byte) 18);
                    // The task starts undispatched, so it runs on this thread until its first
                    // suspension.
                    CoroutineUtils.startCoroutine(GlobalCoroutineScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, task);
                    // If the result is not ready yet, runBlocking waits for it, and an interrupt
                    // retries the wait. If it is already complete, the result is read directly.
                    while (!completable.isCompleted()) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            result = UtilsKt.runBlocking(dispatcher, new AwaitTask(completable, null, (byte) 25));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return result;
                    }
                    result = completable.getResult();
                    return result;
                default:
                    TileModeConverter.throwOnFailure(obj);
                    // An unknown session id is a no-op.
                    SessionHandle handle = (SessionHandle) ((SessionRegistry) this.receiver).sessions.get(((SessionKey) obj2).id);
                    if (handle != null) {
                        SessionHandle.close(handle);
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones, is rethrown unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
