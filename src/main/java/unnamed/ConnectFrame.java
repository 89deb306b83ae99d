package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The saved state of ConnectionManager.connect while it waits in prepare or authenticate. Resuming
 * it marks the label as resumed, runs connect again from the saved label, and hands connect's
 * answer (or its exception) to the caller's continuation unless connect suspends once more.
 */
public final class ConnectFrame implements Continuation<Object> {
    public final ConnectionManager owner;
    public final Continuation<Object> completion;
    public Object result;
    public int label;
    public SyncTarget target;
    public ServerConnection config;
    public SessionMarker session;
    public long period;
    public boolean force;
    public int sends;
    public int receives;

    public ConnectFrame(ConnectionManager owner, Continuation<Object> completion) {
        this.owner = owner;
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object answer;
        try {
            answer = owner.connect(period, target, config, force, this);
        } catch (Throwable e) {
            completion.resumeWith(ResultKt.createFailure(e));
            return;
        }
        if (answer != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(answer);
        }
    }
}
