/*
 * Holds the saved locals and resume state for a suspended call of TaskRunner.run. invokeSuspend
 * stores the incoming result and re-enters run with this object as the continuation.
 */
package unnamed;

public final class CoroutineContinuation extends AbstractContinuation {
    public boolean flag;
    public Object first;
    public Object second;
    public ValueRef firstRef;
    public ValueRef secondRef;
    public ScopeHandle scopeHandle;
    public ValueRef thirdRef;
    public JobHandle jobHandle;
    public Object inputValue;
    public int resumeBits;
    public final TaskRunner owner;

    public CoroutineContinuation(TaskRunner owner, AbstractContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.inputValue = obj;
        // Only the sign bit is set, so any lower bits already stored in resumeBits are kept.
        this.resumeBits |= Integer.MIN_VALUE;
        return this.owner.run(false, null, this);
    }
}
