/*
 * Stores a suspended FlowOperator.collect call's locals across suspension, and re-enters collect
 * when resumed.
 */
package unnamed;

public final class FlowContinuation extends AbstractContinuation {
    public FlowOperator collector;
    public OperatorState operatorState;
    public Object pending;
    public int index;
    public byte mode;
    public Object result;
    public int flags;
    public final FlowOperator outer;

    public FlowContinuation(FlowOperator outer, AbstractContinuation cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption before handing this continuation back to collect. The
        // null and zero arguments stand in for the values already saved in these fields.
        this.flags |= Integer.MIN_VALUE;
        Object flowResult = FlowOperator.collect(outer, null, 0, 0, this);
        return flowResult;
    }
}
