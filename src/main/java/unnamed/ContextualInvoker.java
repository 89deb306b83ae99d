/*
 * Captures a dispatcher, a request, a scope, a callback, a flag and a timestamp. When it is later
 * invoked with a continuation, it forwards all of them to the dispatcher in one call.
 */
package unnamed;

public final class ContextualInvoker implements SuspendFunction2 {
    public final boolean flag;
    public final Request request;
    public final Scope scope;
    public final ResultCallback callback;
    public final long timestamp;
    public final Dispatcher dispatcher;

    /**
     * The trailing int parameter is accepted but not stored in any field.
     */
    public ContextualInvoker(Dispatcher dispatcher, Request request, Scope scope, ResultCallback resultCallback, boolean z, long j, int i) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.scope = scope;
        this.callback = resultCallback;
        this.flag = z;
        this.timestamp = j;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Continuation2 continuation = (Continuation2) obj;
        // The first argument is cast to Continuation2 and passed through as the continuation, and
        // the second argument is ignored. Flags.encodeFlags converts the fixed constant into the
        // flags value.
        this.dispatcher.dispatch(this.request, this.scope, this.callback, this.flag, this.timestamp, continuation, Flags.encodeFlags(196609));
        // Unit.INSTANCE is returned whatever dispatch does.
        return Unit.INSTANCE;
    }
}
