/*
 * Continuation that, on resume, stores the result and calls the animatable's computeTarget again
 * with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation4 extends AbstractContinuation {
    
    public Object result;

    
    public int label;

    
    public final FloatAnimatable owner;

    public SuspendingContinuation4(FloatAnimatable floatAnimatable, AbstractContinuation abstractContinuation) {
        super(abstractContinuation);
        this.owner = floatAnimatable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null and zero for every argument except the continuation.
        return this.owner.computeTarget(null, 0.0f, 0.0f, null, this);
    }
}
