// BackgroundTaskLambda.cases.java - plain text holder, not compiled (outside the source roots).
// Case lines of src/main/java/unnamed/BackgroundTaskLambda.java moved here unchanged (from its create, invoke and
// invokeSuspend switches); in the class these kinds now throw IllegalStateException. Only kinds 2 (stop the
// all-links capture once its worker is stopped) and 16 (enqueue WebCaptureWorker for a link) are built,
// and kind 5 (a failed auto-save's error).
// Nothing in the program creates the kinds below; each header says what the kind is and why it stays out. Another
// issue that needs one brings its lines back into the three switches.

// Imports of the first-commit file that only these kinds use (the class now imports the real WorkManager,
// kotlin and coroutines classes that kinds 2 and 16 name):
import android.net.Uri;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import sun.misc.Unsafe;

// ---- kind 0 ----
// app piece whose builder is in no file: hands a query result's value to a ResultCallback; which screen builds it is not known.
// create:
            case 0:
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda((ResultCallback) obj2, continuation, (byte) 0);
                backgroundTaskLambda.receiver = obj;
                return backgroundTaskLambda;
// invoke:
            case 0:
                LanguageQuery languageQuery = (LanguageQuery) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, languageQuery)).invokeSuspend(unit);
                return unit;
// invokeSuspend:
                case 0:
                    TileModeConverter.throwOnFailure(obj);
                    ((ResultCallback) obj2).invoke(((LanguageQuery) this.receiver).value);
                    return unit;

// ---- kind 1 ----
// app piece whose builder is in no file: clears a flag state while another reads true.
// create:
            case 1:
                return new BackgroundTaskLambda((MutableState) this.receiver, (MutableState) obj2, continuation, (byte) 1);
// invoke:
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
                return unit;
// invokeSuspend:
                case 1:
                    TileModeConverter.throwOnFailure(obj);
                    // The captured flag is cleared only while the receiver flag reads true.
                    // Otherwise nothing changes.
                    if (((Boolean) ((MutableState) this.receiver).getValue()).booleanValue()) {
                        ((MutableState) obj2).setValue(Boolean.FALSE);
                    }
                    return unit;

// ---- kind 3 ----
// app piece whose builder is in no file: creates a file named by the second text in the directory named by the first and returns its path.
// create:
            case 3:
                return new BackgroundTaskLambda((String) this.receiver, (String) obj2, continuation, (byte) 3);
// invoke:
            case 3:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                return ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope2)).invokeSuspend(unit);
// invokeSuspend:
                case 3:
                    TileModeConverter.throwOnFailure(obj);
                    File file = new File((String) this.receiver, (String) obj2);
                    // createNewFile returns false when the file already exists. The path is
                    // returned either way, and an IOException reaches the outer catch.
                    file.createNewFile();
                    return file.getAbsolutePath();

// ---- kind 4 ----
// app piece whose builder is in no file: the File-directory twin of kind 3.
// create:
            case 4:
                return new BackgroundTaskLambda((File) this.receiver, (String) obj2, continuation, (byte) 4);
// invoke:
            case 4:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                return ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope3)).invokeSuspend(unit);
// invokeSuspend:
                case 4:
                    TileModeConverter.throwOnFailure(obj);
                    File file2 = new File((File) this.receiver, (String) obj2);
                    file2.createNewFile();
                    return file2.getAbsolutePath();

// ---- kind 6 ----
// app piece of the folder screen: starts FolderLoadTask and two FolderObserveTask kinds, classes in no file of the first commit.
// create:
            case 6:
                BackgroundTaskLambda backgroundTaskLambda3 = new BackgroundTaskLambda((FolderViewModel) obj2, continuation, (byte) 6);
                backgroundTaskLambda3.receiver = obj;
                return backgroundTaskLambda3;
// invoke:
            case 6:
                CoroutineScope coroutineScope4 = (CoroutineScope) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope4)).invokeSuspend(unit);
                return unit;
// invokeSuspend:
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

// ---- kind 7 ----
// app piece whose builder is in no file: posts the strings' saved message through SnackbarEvents (not in the build).
// create:
            case 7:
                BackgroundTaskLambda backgroundTaskLambda4 = new BackgroundTaskLambda((RouteSettings) obj2, continuation, (byte) 7);
                backgroundTaskLambda4.receiver = obj;
                return backgroundTaskLambda4;
// invoke:
            case 7:
                CoroutineScope coroutineScope5 = (CoroutineScope) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope5)).invokeSuspend(unit);
                return unit;
// invokeSuspend:
                case 7:
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                    TileModeConverter.throwOnFailure(obj);
                    Logger logger = SnackbarEvents.logger;
                    SnackbarEvents.post(coroutineScope2, new SnackbarMessage(((RouteSettings) obj2).savedMessage));
                    return unit;

// ---- kind 8 ----
// app piece whose builder is in no file: posts a MessageSource's status message through SnackbarEvents.
// create:
            case 8:
                return new BackgroundTaskLambda((CoroutineScope) this.receiver, (MessageSource) obj2, continuation, (byte) 8);
// invoke:
            case 8:
                LanguageQuery languageQuery2 = (LanguageQuery) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, languageQuery2)).invokeSuspend(unit);
                return unit;
// invokeSuspend:
                case 8:
                    TileModeConverter.throwOnFailure(obj);
                    Logger logger2 = SnackbarEvents.logger;
                    SnackbarEvents.post((CoroutineScope) this.receiver, new SnackbarMessage(((MessageSource) obj2).getSettings().statusMessage));
                    return unit;

// ---- kind 9 ----
// library fragment: a single-job holder replacing its running job (SingleJobHolder, ReplaceJobTask, LaunchedJob are in no file).
// create:
            case 9:
                BackgroundTaskLambda backgroundTaskLambda5 = new BackgroundTaskLambda((SingleJobHolder) obj2, continuation, (byte) 9);
                backgroundTaskLambda5.receiver = obj;
                return backgroundTaskLambda5;
// invoke:
            case 9:
                CoroutineScope coroutineScope6 = (CoroutineScope) obj;
                return ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope6)).invokeSuspend(unit);
// invokeSuspend:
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

// ---- kind 10 ----
// app piece whose builder is in no file: enables an action unless a query state is active.
// create:
            case 10:
                BackgroundTaskLambda backgroundTaskLambda6 = new BackgroundTaskLambda((ActionState) obj2, continuation, (byte) 10);
                backgroundTaskLambda6.receiver = obj;
                return backgroundTaskLambda6;
// invoke:
            case 10:
                LanguageQuery languageQuery3 = (LanguageQuery) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, languageQuery3)).invokeSuspend(unit);
                return unit;
// invokeSuspend:
                case 10:
                    TileModeConverter.throwOnFailure(obj);
                    LanguageQuery languageQuery = (LanguageQuery) this.receiver;
                    ActionState actionState = (ActionState) obj2;
                    QueryState queryState = languageQuery.state;
                    // A null state leaves the action enabled. Only an active state disables it.
                    actionState.enabled = !(queryState != null && queryState.active);
                    return unit;

// ---- kind 11 ----
// app piece whose builder is in no file: posts a TextSource's notice through SnackbarEvents.
// create:
            case 11:
                return new BackgroundTaskLambda((CoroutineScope) this.receiver, (TextSource) obj2, continuation, (byte) 11);
// invoke:
            case 11:
                String str = (String) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, str)).invokeSuspend(unit);
                return unit;
// invokeSuspend:
                case 11:
                    TileModeConverter.throwOnFailure(obj);
                    Logger logger3 = SnackbarEvents.logger;
                    SnackbarEvents.post((CoroutineScope) this.receiver, new SnackbarMessage(((TextSource) obj2).getSettings().noticeMessage));
                    return unit;

// ---- kind 12 ----
// library fragment (sync revision compare); SyncState/RevisionState are in no file of the build.
// create:
            case 12:
                BackgroundTaskLambda backgroundTaskLambda7 = new BackgroundTaskLambda((SyncState) obj2, continuation, (byte) 12);
                backgroundTaskLambda7.receiver = obj;
                return backgroundTaskLambda7;
// invoke:
            case 12:
                SyncState syncState = (SyncState) obj;
                return ((BackgroundTaskLambda) create((Continuation) obj2, syncState)).invokeSuspend(unit);
// invokeSuspend:
                case 12:
                    TileModeConverter.throwOnFailure(obj);
                    SyncState syncState = (SyncState) this.receiver;
                    SyncState syncState2 = (SyncState) obj2;
                    // True only when the receiver is a RevisionState whose revision is not above
                    // the captured one. In that branch the captured value must also be a
                    // RevisionState, or the cast throws.
                    return (syncState instanceof RevisionState && ((RevisionState) syncState).revision <= ((RevisionState) syncState2).revision) ? Boolean.TRUE : Boolean.FALSE;

// ---- kind 13 ----
// import: reads the text of a picked file through the content resolver.
// create:
            case 13:
                return new BackgroundTaskLambda((FileCleanup) this.receiver, (Uri) obj2, continuation, (byte) 13);
// invoke:
            case 13:
                CoroutineScope coroutineScope7 = (CoroutineScope) obj;
                return ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope7)).invokeSuspend(unit);
// invokeSuspend:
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

// ---- kind 14 ----
// library fragment: kotlinx.coroutines runInterruptible (InterruptibleState over Unsafe).
// create:
            case 14:
                BackgroundTaskLambda backgroundTaskLambda8 = new BackgroundTaskLambda((BlockingCall) obj2, continuation, (byte) 14);
                backgroundTaskLambda8.receiver = obj;
                return backgroundTaskLambda8;
// invoke:
            case 14:
                CoroutineScope coroutineScope8 = (CoroutineScope) obj;
                return ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope8)).invokeSuspend(unit);
// invokeSuspend:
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

// ---- kind 15 ----
// app piece whose Repository/owner/settingsStore shape is in no file: a repository refresh followed by the strings' refreshed message.
// create:
            case 15:
                return new BackgroundTaskLambda((Repository) this.receiver, (CoroutineScope) obj2, continuation, (byte) 15);
// invoke:
            case 15:
                LanguageQuery languageQuery4 = (LanguageQuery) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, languageQuery4)).invokeSuspend(unit);
                return unit;
// invokeSuspend:
                case 15:
                    TileModeConverter.throwOnFailure(obj);
                    Repository repository = (Repository) this.receiver;
                    // The refresh runs before the snackbar is posted. The message comes from the
                    // current settings value.
                    repository.refresh();
                    Logger logger4 = SnackbarEvents.logger;
                    SnackbarEvents.post((CoroutineScope) obj2, new SnackbarMessage(((RouteSettings) repository.owner.settingsStore.settingsState.getValue()).refreshedMessage));
                    return unit;

// ---- kind 17 ----
// app piece whose builder is in no file: logs a silent failure for a page.
// create:
            case 17:
                BackgroundTaskLambda backgroundTaskLambda9 = new BackgroundTaskLambda((RoutePair) obj2, continuation, (byte) 17);
                backgroundTaskLambda9.receiver = obj;
                return backgroundTaskLambda9;
// invoke:
            case 17:
                Throwable th2 = (Throwable) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, th2)).invokeSuspend(unit);
                return unit;
// invokeSuspend:
                case 17:
                    Throwable th2 = (Throwable) this.receiver;
                    TileModeConverter.throwOnFailure(obj);
                    CaptureLogger.log("Silent failure for page " + ((RoutePair) obj2) + ": " + th2);
                    return unit;

// ---- kind 18 ----
// library fragment: kotlinx.coroutines runBlocking bridge (ResultBridgeTask, AwaitTask, GlobalCoroutineScope).
// create:
            case 18:
                BackgroundTaskLambda backgroundTaskLambda10 = new BackgroundTaskLambda((SuspendFunction2) obj2, continuation, (byte) 18);
                backgroundTaskLambda10.receiver = obj;
                return backgroundTaskLambda10;
// invoke:
            case 18:
                CoroutineScope coroutineScope10 = (CoroutineScope) obj;
                return ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope10)).invokeSuspend(unit);
// invokeSuspend:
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

// ---- kind 19 (default) ----
// library fragment (kind 19): Ktor session registry close (SessionRegistry, SessionHandle).
// create:
            default:
                return new BackgroundTaskLambda((SessionRegistry) this.receiver, (SessionKey) obj2, continuation, (byte) 19);
// invoke:
            default:
                CoroutineScope coroutineScope11 = (CoroutineScope) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope11)).invokeSuspend(unit);
                return unit;
// invokeSuspend:
                default:
                    TileModeConverter.throwOnFailure(obj);
                    // An unknown session id is a no-op.
                    SessionHandle handle = (SessionHandle) ((SessionRegistry) this.receiver).sessions.get(((SessionKey) obj2).id);
                    if (handle != null) {
                        SessionHandle.close(handle);
                    }
                    return unit;
