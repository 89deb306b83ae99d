/*
 * Continuation for TransitionContext.resumeTransition with its owner fixed at construction. Each
 * invokeSuspend saves the result, sets the top bit of flags (0x80000000), and calls
 * resumeTransition with the owner, two nulls and itself, returning what it returns.
 */
package unnamed;

public final class StepContinuation extends AbstractContinuation {
    public SessionHandle session;
    public Object result;
    public int flags;
    public final TransitionContext owner;
    public TransitionContext receiver;
    public Request request;

    public StepContinuation(TransitionContext transitionContext, AbstractContinuation continuation) {
        super(continuation);
        this.owner = transitionContext;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return TransitionContext.resumeTransition(this.owner, null, null, this);
    }
}
