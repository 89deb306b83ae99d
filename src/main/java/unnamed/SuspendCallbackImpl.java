/*
 * Continuation for Resolver.resolve: invokeSuspend saves the result, sets the top bit of flags,
 * and re-enters resolve on the owner with null and itself.
 */
package unnamed;

public final class SuspendCallbackImpl extends AbstractContinuation {
    public Object result;
    public int flags;
    public final Resolver owner;

    public SuspendCallbackImpl(Resolver resolver, ContinuationHandle continuation) {
        super(continuation);
        this.owner = resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return this.owner.resolve(null, this);
    }
}
