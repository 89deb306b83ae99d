/*
 * Continuation that stores the value it resumes with and passes itself back to its owner's handle
 * method.
 */
package unnamed;

public final class ResumeContinuation extends AbstractContinuation {
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ResumeContinuation(ResumeOwner owner, AbstractContinuation caller) {
        super(caller);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // set the resumed flag
        this.label |= Integer.MIN_VALUE;
        // handle reads result and the marked label from this same object, so both are written
        // before the call.
        return owner.handle(this);
    }
}
