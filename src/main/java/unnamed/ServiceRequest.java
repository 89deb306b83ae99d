/*
 * Stores every argument of one ServiceRequestKt.serve call so the call can run again later with a
 * Composer, acting as a two-argument composable function. invoke replays the stored values as they
 * are. The exceptions are that cacheable goes back as 0 or 1, and the flags are sent with their
 * lowest bit set and passed through updateChangedFlags.
 */
package unnamed;

public final class ServiceRequest implements ComposeFunction {
    public final String name;
    public final Callback source;
    public final Options options;
    public final boolean verbose;
    public final boolean strict;
    public final TextStyle policy;
    public final KeyboardOptions handler;
    public final ResolverOptions resolver;
    public final boolean retryable;
    public final int priority;
    public final boolean cacheable;
    public final TimeoutPolicy timeoutPolicy;
    public final Callback fallback;
    public final Codec codec;
    public final SolidColor listener;
    public final ContextElement context;
    public final int flags;
    public final short limit;

    public ServiceRequest(String name, Callback source, Options options, boolean verbose, boolean strict, TextStyle policy, KeyboardOptions handler, ResolverOptions resolver, boolean retryable, int priority, int cacheable, TimeoutPolicy timeoutPolicy, Callback fallback, Codec codec, SolidColor listener, ContextElement context, int flags, int limit) {
        this.name = name;
        this.source = source;
        this.options = options;
        this.verbose = verbose;
        this.strict = strict;
        this.policy = policy;
        this.handler = handler;
        this.resolver = resolver;
        this.retryable = retryable;
        this.priority = priority;
        // Any nonzero int counts as true, so e.g. 5 is replayed to serve as 1.
        this.cacheable = cacheable != 0;
        this.timeoutPolicy = timeoutPolicy;
        this.fallback = fallback;
        this.codec = codec;
        this.listener = listener;
        this.context = context;
        this.flags = flags;
        // Only the low 16 bits are kept; e.g. 70000 is stored and later replayed as 4464.
        this.limit = (short) limit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ServiceRequestKt.serve(this.name, this.source, this.options, this.verbose, this.strict, this.policy, this.handler, this.resolver, this.retryable, this.priority, this.cacheable ? 1 : 0, this.timeoutPolicy, this.fallback, this.codec, this.listener, this.context, composer, ComposeUtils.updateChangedFlags(this.flags | 1), this.limit);
        return Unit.INSTANCE;
    }
}
