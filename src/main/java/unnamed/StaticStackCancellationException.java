/*
 * A CancellationException that skips walking the stack: fillInStackTrace installs a shared
 * prebuilt trace picked by kind and returns the exception itself. Kind 0 uses the trace from
 * CaptureFileStore, kind 1 the one from Dp, and any other kind the one from CookieHelper.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class StaticStackCancellationException extends CancellationException {
    public final byte kind;

    public StaticStackCancellationException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final Throwable fillInStackTrace() {
        byte kind = this.kind;
        if (kind == 0) {
            setStackTrace(CaptureFileStore.STACK_TRACE);
            return this;
        } else if (kind == 1) {
            setStackTrace(Dp.STACK_TRACE);
            return this;
        } else {
            setStackTrace(CookieHelper.STACK_TRACE);
            return this;
        }
    }
}
