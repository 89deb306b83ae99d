/*
 * Completion handler that one shared ChildrenState uses to gather child results; invoke gets
 * either a failure cause or null. On a cause it tries to resume the waiting continuation with an
 * exceptional result, and only a call whose tryResume returns a token completes that resume and
 * runs the disposer. On null it decrements the shared remaining counter, and the call that brings
 * it to zero collects every child's result in array order and resumes with that list.
 */
package unnamed;

import java.util.ArrayList;

public final class DisposeHandler extends JobNode {
    // Memory offset of _disposer$volatile, read with volatile semantics through Unsafe.
    public static final long DISPOSER_OFFSET;
    private volatile Object _disposer$volatile;
    public ParentHandle parentHandle;
    public final ChildrenState childrenState;
    public final ResumableContinuation continuation;

    static {
        try {
            DISPOSER_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DisposeHandler.class.getDeclaredField("_disposer$volatile"));
        } catch (Throwable thrown) {
            // Turns the checked exception from the reflective field lookup into an unchecked throw
            // from the class initializer.
            throw rethrow(thrown);
        }
    }

    public DisposeHandler(ChildrenState childrenState, ResumableContinuation continuation) {
        super();
        this.childrenState = childrenState;
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        ResumableContinuation continuation = this.continuation;
        if (cause != null) {
            Token tokenTryResume = continuation.tryResume(new CompletedExceptionally(cause, false), null);
            if (tokenTryResume != null) {
                continuation.completeResume(tokenTryResume);
                // Volatile read, so a disposer stored by another thread is seen here; null leaves
                // nothing to dispose.
                HandlesDisposer disposer = (HandlesDisposer) UnsafeAccess.UNSAFE.getObjectVolatile(this, DISPOSER_OFFSET);
                if (disposer != null) {
                    disposer.disposeAll();
                    return;
                }
                return;
            }
            return;
        }
        // Counts down once per successful call; e.g. starting from three, the counter goes 2, 1, 0
        // and only the call that sees 0 builds the list and resumes.
        if (ChildrenState.remainingUpdater.decrementAndGet(this.childrenState) == 0) {
            ChildJob[] children = this.childrenState.children;
            ArrayList arrayList = new ArrayList(children.length);
            int length = children.length;
            int i = 0;
            while (i < length) {
                arrayList.add(children[i].getResult());
                i++;
            }
            continuation.resume(arrayList);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
