/*
 * On resume, stores the result, sets the sign bit of label, and calls owner.execute with null and
 * itself, returning whatever execute returns.
 */
package unnamed;

public final class SuspendingContinuation extends AbstractContinuation {
    public FlowState flow;
    public Object result;
    public int label;
    public final StateMachine owner;

    public SuspendingContinuation(StateMachine stateMachine, AbstractContinuation continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
