/*
 * A deferred action with two behaviours, chosen by kind. Kind 0 is set by the connection
 * constructor: it discards bytes from a buffer, resets a stream with CANCEL and drops that stream
 * from the connection's pending set. Kind 1 is set by the expectation constructor: it builds a
 * mismatch message from a slice of text.
 */
package unnamed;

import java.io.IOException;

public final class DeferredAction implements Action {
    public final byte kind;
    public final Object target;
    public final Object payload;
    public final int index;
    public final int count;

    /**
     * Sets kind 0. The buffer is stored in payload and the byte count in count.
     */
    public DeferredAction(StreamConnection connection, int index, DataBuffer buffer, int count, boolean finished) {
        this.kind = (byte) 0;
        this.target = connection;
        this.index = index;
        this.payload = buffer;
        this.count = count;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                StreamConnection connection = (StreamConnection) this.target;
                int index = this.index;
                DataBuffer buffer = (DataBuffer) this.payload;
                int count = this.count;
                try {
                    // Lets the IOException handler compile; the calls below may throw it undeclared.
                    if (false) {
                        throw (IOException) null;
                    }
                    // getClass() on the observer throws a NullPointerException if the observer is
                    // null, before any bytes are skipped.
                    connection.observer.getClass();
                    buffer.skip(count);
                    connection.writer.resetStream(index, ErrorCode.CANCEL);
                    // pendingStreams is changed while holding the connection's monitor, so this
                    // removal is serialized with other code that locks the connection.
                    synchronized (connection) {
                        connection.pendingStreams.remove(index);
                    }
                } catch (IOException e) {
                    // ignored
                }
                return Unit.INSTANCE;
            }
            default: {
                Expectation expectation = (Expectation) this.target;
                CharSequence text = (CharSequence) this.payload;
                int index = this.index;
                int count = this.count;
                // The slice runs from index to count + index + 1 exclusive, so it has count + 1
                // characters. For example, index 2 and count 3 give subSequence(2, 6), which is
                // four characters.
                return "Expected " + expectation.expected + " but got " + text.subSequence(index, count + index + 1).toString();
            }
        }
    }

    /**
     * Sets kind 1. The text is stored in payload, and i and i2 become the slice start and length.
     */
    public DeferredAction(Expectation expectation, CharSequence charSequence, int i, int i2) {
        this.kind = (byte) 1;
        this.target = expectation;
        this.payload = charSequence;
        this.index = i;
        this.count = i2;
    }
}
