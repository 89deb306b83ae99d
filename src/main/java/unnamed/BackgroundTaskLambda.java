/*
 * Runs one of three suspend bodies, chosen by caseIndex, as a two-argument coroutine lambda. Kind
 * 2 stops an all-links capture worker and cancels its scope once the worker reports it is stopped.
 * Kind 5 reports a Throwable through the auto-save service. Kind 16 schedules one web-capture job
 * for a single link through androidx.work. For each call, invoke builds a fresh instance through
 * create and then runs invokeSuspend on it. Any other kind throws IllegalStateException in create,
 * invoke and invokeSuspend.
 */
package unnamed;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import com.brarovik.linkora.service.AutoSaveLinkService;
import com.brarovik.linkora.worker.AllLinksWebCaptureWorker;
import com.brarovik.linkora.worker.WebCaptureWorker;

import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BackgroundTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte caseIndex;
    public final Object captured;
    /**
     * Not final, because kind 5's create sets it after construction to the Throwable that invoke
     * passed in.
     */
    public Object receiver;

    public BackgroundTaskLambda(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.caseIndex = b;
        this.captured = obj;
    }

    /**
     * Two-value form used by kinds 2 and 16: receiver takes the first value and captured takes the
     * second.
     */
    public BackgroundTaskLambda(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.caseIndex = b;
        this.receiver = obj;
        this.captured = obj2;
    }

    /**
     * Kinds 2 and 16 copy this instance's receiver and captured values and ignore obj; only kind 5
     * stores obj, as its receiver.
     */
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.caseIndex;
        Object obj2 = this.captured;
        switch (b) {
            case 2:
                return new BackgroundTaskLambda((AllLinksWebCaptureWorker) this.receiver, (CoroutineScope) obj2, continuation, (byte) 2);
            case 5:
                BackgroundTaskLambda backgroundTaskLambda2 = new BackgroundTaskLambda((AutoSaveLinkService) obj2, continuation, (byte) 5);
                backgroundTaskLambda2.receiver = obj;
                return backgroundTaskLambda2;
            case 16:
                return new BackgroundTaskLambda((String) this.receiver, (FileCleanup) obj2, continuation, (byte) 16);
            default:
                throw new IllegalStateException("BackgroundTaskLambda kind " + b + " is left out of the build (see excluded/unnamed/BackgroundTaskLambda.cases.java)");
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 2:
                // The boxed long goes to create, which ignores it for kind 2. The result of
                // invokeSuspend is dropped, and Unit is returned.
                long longValue = ((Number) obj).longValue();
                ((BackgroundTaskLambda) create((Continuation) obj2, longValue)).invokeSuspend(unit);
                return unit;
            case 5:
                Throwable th = (Throwable) obj;
                ((BackgroundTaskLambda) create((Continuation) obj2, th)).invokeSuspend(unit);
                return unit;
            case 16:
                CoroutineScope coroutineScope9 = (CoroutineScope) obj;
                // Unlike kinds 2 and 5, this kind returns the value of invokeSuspend, which is the
                // LanguageQuery built below.
                return ((BackgroundTaskLambda) create((Continuation) obj2, coroutineScope9)).invokeSuspend(unit);
            default:
                throw new IllegalStateException("BackgroundTaskLambda kind " + b + " is left out of the build (see excluded/unnamed/BackgroundTaskLambda.cases.java)");
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            boolean z;
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.captured;
            switch (this.caseIndex) {
                case 2:
                    TileModeConverter.throwOnFailure(obj);
                    AllLinksWebCaptureWorker worker = (AllLinksWebCaptureWorker) this.receiver;
                    // A worker that is still running is left alone, and the body just returns
                    // Unit.
                    if (worker.isStopped()) {
                        worker.stopCapture();
                        ScopeUtils.cancel((CoroutineScope) obj2, null);
                    }
                    return unit;
                case 5:
                    Throwable th = (Throwable) this.receiver;
                    TileModeConverter.throwOnFailure(obj);
                    th.printStackTrace();
                    AutoSaveLinkService autoSaveLinkService = (AutoSaveLinkService) obj2;
                    // String.valueOf turns a null message into the text "null", so the runnable
                    // always receives a non-null string.
                    String valueOf = String.valueOf(th.getMessage());
                    int i = AutoSaveLinkService.DEFAULT_FLAGS;
                    autoSaveLinkService.mainHandler.post(new MessageRunnable(autoSaveLinkService, valueOf, (byte) 1));
                    return unit;
                case 16:
                    TileModeConverter.throwOnFailure(obj);
                    // The input data carries the link under LINK and the new UUID under WORKER_ID;
                    // the loop copies both pairs as strings.
                    Pair[] pairs = new Pair[2];
                    UUID uuid = UUID.randomUUID();
                    pairs[0] = new Pair("LINK", (String) this.receiver);
                    pairs[1] = new Pair("WORKER_ID", uuid.toString());
                    Data.Builder dataBuilder = new Data.Builder();
                    for (int i2 = 0; i2 < 2; i2++) {
                        Pair routePair = pairs[i2];
                        dataBuilder.putString((String) routePair.getFirst(), (String) routePair.getSecond());
                    }
                    Data workData = dataBuilder.build();
                    WorkScheduler scheduler = WorkScheduler.getInstance((Context) ((FileCleanup) obj2).context);
                    OneTimeWorkRequest.Builder imeBridge = new OneTimeWorkRequest.Builder(WebCaptureWorker.class);
                    // The job runs only with a connected network.
                    Constraints constraints = new Constraints(NetworkType.CONNECTED, false, false, false);
                    WorkSpec workSpec = imeBridge.getWorkSpec$work_runtime_release();
                    workSpec.constraints = constraints;
                    workSpec.expedited = true;
                    // If expedited quota is used up, the job still runs as ordinary work instead
                    // of being rejected.
                    workSpec.outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
                    workSpec.input = workData;
                    // The request id matches the WORKER_ID passed in the input data.
                    imeBridge.setId(uuid);
                    WorkRequest workRequest = imeBridge.build();
                    // The unique name is a second, separate random UUID; it is not the request id.
                    String uniqueName = UUID.randomUUID().toString();
                    scheduler.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, workRequest);
                    return new LanguageQuery(Boolean.TRUE, null);
                default:
                    throw new IllegalStateException("BackgroundTaskLambda kind " + this.caseIndex + " is left out of the build (see excluded/unnamed/BackgroundTaskLambda.cases.java)");
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the IllegalStateException above, is rethrown unchanged, so
            // callers see its original type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
