/*
 * Context element registered under the given ExceptionKey that serves as an ErrorHandler, keeping
 * the code byte passed to its constructor in a final field that handleError reads.
 */
package unnamed;

public final class CodedExceptionHandler extends AbstractContextElement implements ErrorHandler {
    public final byte code;

    @Override
    public final void handleError(Scope context, Throwable exception) {
        byte code = this.code;
    }

    public CodedExceptionHandler(ExceptionKey key, byte b) {
        super(key);
        this.code = b;
    }

    private final void traceFailure(Scope context, Throwable throwable) {
    }

    private final void recordFailure(Scope context, Throwable throwable) {
    }

    private final void notifyFailure(Scope context, Throwable throwable) {
    }
}
