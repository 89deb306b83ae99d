/*
 * Stores the resume value, sets the highest bit of label, then hands itself back to the delegate
 * state machine's execute.
 */
package unnamed;

public final class ContinuationResultWrapper extends AbstractContinuation {

    public final StateMachine delegate;
    public SupportSQLiteDatabase pending;
    public Object result;
    public int label;

    public ContinuationResultWrapper(StateMachine stateMachine, AbstractContinuation abstractContinuation) {
        super(abstractContinuation);
        this.delegate = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves label's lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(null, this);
    }
}
