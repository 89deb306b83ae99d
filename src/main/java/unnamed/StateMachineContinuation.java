/*
 * Continuation that carries stage fields for StateMachine.runStateMachine: w stores the resume
 * value, sets the top bit of stateBits, re-runs the machine with null and itself, and returns
 * COROUTINE_SUSPENDED whatever that run does.
 */
package unnamed;

public final class StateMachineContinuation extends bs0 {

    public StateMachineContinuation(StateMachine stateMachine, as0 continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    public final StateMachine owner;
    public StateMachine stage;
    public ValueResolver stageResult;
    public Object input;
    public StateCursor cursor;
    public PendingState pendingState;
    public int stateBits;

    @Override
    public final Object w(Object value) {
        this.input = value;
        this.stateBits |= Integer.MIN_VALUE;
        StateMachine.runStateMachine(this.owner, null, this);
        return cu0.COROUTINE_SUSPENDED;
    }
}
