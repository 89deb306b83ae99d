/*
 * Continuation that resumes a suspended sync call by storing the resumed value and re-entering the
 * observer's sync.
 */
package unnamed;

public final class SyncContinuation extends AbstractContinuation {
    public SyncTarget target;
    public SyncState result;
    public Object lastValue;
    public int label;
    public final SyncObserver onChange;

    public SyncContinuation(SyncObserver observer, AbstractContinuation completion) {
        super(completion);
        this.onChange = observer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // The sign bit of label is set before sync is re-entered with a null target and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        SyncTarget result = null;
        return this.onChange.sync(result, this);
    }
}
