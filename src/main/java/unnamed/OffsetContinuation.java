/*
 * A continuation frame for BookmarkStore.seek that keeps its locals and label across suspension.
 * On resume it stores the result, sets the label's sign bit and calls seek again with 0, false and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OffsetContinuation extends ContinuationImpl {
    public boolean inclusive;
    public long offset;
    public Object result;
    public int label;
    public final BookmarkStore owner;

    public OffsetContinuation(BookmarkStore bookmarkStore, Continuation abstractContinuation) {
        super(abstractContinuation);
        this.owner = bookmarkStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells seek that it is being re-entered from this frame rather than called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.seek(0L, false, this);
    }
}
