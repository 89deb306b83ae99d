/*
 * Continuation that records the resumed result and re-enters its state machine's run method. It
 * passes itself to run, so run can read result and label.
 */
package unnamed;

public final class StateMachineContinuation2 extends AbstractContinuation {
    public StateMachine stateHolder;
    public Object result;
    public int label;
    public final StateMachine machine;

    public StateMachineContinuation2(StateMachine stateMachine, AbstractContinuation abstractContinuation) {
        super(abstractContinuation);
        this.machine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.machine.run(this);
    }
}
