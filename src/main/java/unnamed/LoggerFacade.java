/*
 * A logger that creates its real logger only when first needed, through a LazyValue whose factory
 * is keyed by the constructor's string. Every logging and level-check method forwards unchanged to
 * getDelegate(). No level filtering or formatting happens here.
 */
package unnamed;

public final class LoggerFacade implements Logger2 {
    public final LazyValue lazyLogger;

    /**
     * Only the factory is stored, so building a LoggerFacade creates no underlying logger yet.
     */
    public LoggerFacade(String str) {
        StringKeyedProvider factory = new StringKeyedProvider(str, (byte) 0);
        this.lazyLogger = new LazyValue(factory);
    }

    @Override
    public final boolean isTraceEnabled() {
        return getDelegate().isTraceEnabled();
    }

    @Override
    public final boolean isDebugEnabled() {
        return getDelegate().isDebugEnabled();
    }

    @Override
    public final void error(String msg, Throwable t) {
        getDelegate().error(msg, t);
    }

    @Override
    public final void warn(String msg, Throwable t) {
        getDelegate().warn(msg, t);
    }

    @Override
    public final void trace(String msg) {
        getDelegate().trace(msg);
    }

    @Override
    public final void debug(String msg) {
        getDelegate().debug(msg);
    }

    @Override
    public final void info(String msg) {
        getDelegate().info(msg);
    }

    @Override
    public final String getName() {
        String result = getDelegate().getName();
        // Fails with NullPointerException rather than returning a null name from the delegate.
        result.getClass();
        return result;
    }

    @Override
    public final boolean isInfoEnabled() {
        return getDelegate().isInfoEnabled();
    }

    @Override
    public final boolean isWarnEnabled() {
        return getDelegate().isWarnEnabled();
    }

    @Override
    public final boolean isErrorEnabled() {
        return getDelegate().isErrorEnabled();
    }

    /**
     * The first call runs the factory. Later calls return the value the LazyValue already holds,
     * cast to Logger2.
     */
    public final Logger2 getDelegate() {
        return (Logger2) this.lazyLogger.getValue();
    }
}
