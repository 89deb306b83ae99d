/*
 * Continuation for a suspending SuspendOwner call: w stores the resume value, sets the top bit of
 * stateBits, and re-enters owner.resume with null and itself, returning its result.
 */
package unnamed;

public final class OwnerSuspendWrapper extends bs0 {

    public OwnerSuspendWrapper(SuspendOwner scope, bs0 completion) {
        super(completion);
        this.owner = scope;
    }

    public final SuspendOwner owner;
    public Object savedValue;
    public int stateBits;
    public long savedLong;

    @Override
    public final Object w(Object value) {
        this.savedValue = value;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
