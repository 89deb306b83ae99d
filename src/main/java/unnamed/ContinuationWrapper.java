/*
 * Holds the saved state for a suspended call to SyncQueue.await, and on resumption calls await
 * again with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper extends AbstractContinuation {
    public SuspendState suspendState;
    public Object result;
    public int flags;
    public final SyncQueue delegate;

    public ContinuationWrapper(SyncQueue delegate, AbstractContinuation abstractContinuation) {
        super(abstractContinuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of flags before re-entering await, marking this call as a resumption
        // rather than a fresh call.
        this.flags |= Integer.MIN_VALUE;
        Object withContext = delegate.await(0L, this);
        return withContext;
    }
}
