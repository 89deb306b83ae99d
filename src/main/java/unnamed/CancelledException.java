/*
 * A CancellationException that carries an int reason code fixed at construction.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException {
    public final int reason;

    public CancelledException(int reason) {
        this.reason = reason;
    }
}
