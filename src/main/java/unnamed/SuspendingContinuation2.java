/*
 * Keeps the state of a suspended collectFlow call, in the source, channel, job and pending-result
 * fields, so the call can continue when it resumes.
 */
package unnamed;

public final class SuspendingContinuation2 extends AbstractContinuation {
    public FlowSource source;
    public FlowChannel channel;
    public FlowJob job;
    public FlowResult pendingResult;
    public int label;
    public Object result;

    public SuspendingContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.AbstractContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering collectFlow with this object, and result
        // carries the value the suspension resumed with.
        this.label |= 0x80000000;
        return CaptureHelper.collectFlow(null, null, null, this);
    }
}
