/*
 * Continuation for LockedExecutor.execute. On resume it stores the incoming result, sets the top
 * bit of constructorArg and calls execute again with itself as the continuation. The other fields
 * are not touched here.
 */
package unnamed;

public final class ResumableCall2 extends AbstractContinuation {
    public final LockedExecutor owner;
    public LockHolder lockHolder;
    public SuspendLambda block;
    public Object result;
    public int constructorArg;

    public ResumableCall2(LockedExecutor owner, AbstractContinuation handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the low 31 bits. For example, 2 becomes -2147483646.
        constructorArg |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
