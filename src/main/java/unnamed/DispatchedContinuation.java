/*
 * Wraps a continuation so that resuming it goes through a task dispatcher. resumeWith takes one of
 * three paths: it stores the result and hands this object to the dispatcher, or queues it on the
 * current thread's event loop, or resumes the wrapped continuation directly on the calling thread
 * with the context's thread state installed. A stored result is read back once through takeState.
 */
package unnamed;

public final class DispatchedContinuation extends TaskBase implements StackFrame, Continuation {
    /**
     * Field offset used for Unsafe-based access to the volatile slot below, computed once when the
     * class loads.
     */
    public static final long reusableOffset;

    private volatile Object _reusableCancellableContinuation$volatile;

    public final TaskDispatcher dispatcher;
    
    public final AbstractContinuation continuation;
    
    /**
     * Pending state for a dispatched or queued resume; UNDEFINED means nothing is waiting.
     */
    public Object result;
    
    /**
     * Computed once from the wrapped continuation's context and reused on every direct resume.
     */
    public final Object countOrElement;

    public DispatchedContinuation(TaskDispatcher dispatcher, AbstractContinuation continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.result = DispatchHelper.UNDEFINED;
        this.countOrElement = ContextThreadState.countOf(continuation.getContext());
    }

    static {
        try {
            reusableOffset = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (Throwable th) {
            // Rethrows whatever reflection threw without wrapping it, so class loading fails with
            // the original exception.
            throw rethrow(th);
        }
    }

    @Override
    public final StackFrame getCallerFrame() {
        return this.continuation;
    }

    @Override
    public final Continuation getDelegate() {
        return this;
    }

    @Override
    public final Scope getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exception = ResultHelper.exceptionOf(result);
        // A failed result is stored as a CompletedFailure so that the dispatched run sees the
        // exception rather than the raw result object.
        Object state = (exception == null ? result : new CompletedFailure(exception, false));
        AbstractContinuation abstractContinuation = this.continuation;
        Scope context = abstractContinuation.getContext();
        TaskDispatcher taskDispatcher = this.dispatcher;
        if (DispatchHelper.needsDispatch(taskDispatcher, context)) {
            // State and mode are set before dispatch because the dispatcher may run this task on
            // another thread as soon as it receives it.
            this.result = state;
            this.resumeMode = 0;
            DispatchHelper.dispatch(taskDispatcher, abstractContinuation.getContext(), this);
            return;
        }
        EventLoop eventLoop = ThreadLocalLoop.current();
        // an unconfined loop is already active on this thread: queue instead of nesting
        if (eventLoop.useCount >= 4294967296L) {
            this.result = state;
            this.resumeMode = 0;
            eventLoop.enqueue(this);
            return;
        }
        // Marks the loop as in use during the inline resume, so nested resumes take the queue
        // branch above.
        eventLoop.incrementUseCount(true);
        try {
            Scope callContext = abstractContinuation.getContext();
            Object oldValue = ContextThreadState.update(callContext, this.countOrElement);
            try {
                abstractContinuation.resumeWith(result);
            } finally {
                // Restored in finally so the thread's earlier context state comes back even if the
                // resume throws.
                ContextThreadState.restore(callContext, oldValue);
            }
            // Runs any tasks queued by nested resumes before this call returns.
            while (eventLoop.processNext()) {
            }
        } catch (Throwable th) {
            try {
                handleFatalException(th);
            } catch (Throwable th2) {
                // The use count is decremented once on each path: here before rethrowing,
                // otherwise after the block.
                eventLoop.decrementUseCount(true);
                throw th2;
            }
        }
        eventLoop.decrementUseCount(true);
    }

    @Override
    public final Object takeState() {
        Object obj = this.result;
        // Reset so that a stored state is handed out at most once.
        this.result = DispatchHelper.UNDEFINED;
        return obj;
    }

    
    @Override 
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + DebugStrings.describe(this.continuation) + ']';
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause; the declared
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
