/*
 * A continuation frame for SuspendOwner.resume. On resume it stores the result, sets the label's
 * sign bit to mark re-entry, and calls resume again with null and itself.
 */
package unnamed;

public final class ResultContinuation extends AbstractContinuation {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public ResultContinuation(SuspendOwner dataObservable, AbstractContinuation abstractContinuation) {
        super(abstractContinuation);
        this.owner = dataObservable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
