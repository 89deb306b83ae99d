/*
 * Continuation for TableTracker.resolve, with the resolver fixed at construction. Each
 * invokeSuspend saves the result, sets the top bit of flags (0x80000000, which makes it negative),
 * and re-enters resolve with null, 0 and this continuation.
 */
package unnamed;

public final class ResolveContinuation extends AbstractContinuation {
    public String name;
    public Step target;
    public String[] names;
    public int index;
    public int count;
    public Object result;
    public int flags;
    public final TableTracker resolver;

    public ResolveContinuation(TableTracker tableTracker, AbstractContinuation continuation) {
        super(continuation);
        this.resolver = tableTracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return this.resolver.resolve(null, 0, this);
    }
}
