/*
 * Continuation for ProvidersKt.load: invokeSuspend stores the resumed result, sets the top bit of
 * flags, and calls load again with null and zero arguments and itself, returning what load
 * returns.
 */
package unnamed;

public final class LoadContinuation extends AbstractContinuation {
    public Repository repository;
    public DataSource dataSource;
    public FlowHandle flow;
    public long startTime;
    public Object result;
    public int flags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return ProvidersKt.load(null, null, null, 0, this);
    }

    public LoadContinuation(ContinuationHandle continuation) {
        super(continuation);
    }
}
