/*
 * Holds the suspended state of owner.o between resumptions: the collector, the index, the label
 * and the last result. Resuming goes back into owner.o with this object.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationImpl {
    public ValueResolver collector;
    public int index;
    public int label;
    public Object result;
    public final lq0 owner;

    public OwnerContinuation(lq0 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits as they were, then calls owner.o
        // with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.o(null, this);
    }
}
