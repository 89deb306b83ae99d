/*
 * Buffers bytes written to one HTTP/2 stream and sends them as data frames no larger than the
 * stream's remaining send window. write and flush drain the buffer through emitFrame, which blocks
 * on the stream's monitor until window space opens. close sends what is left with the
 * end-of-stream flag and wakes any blocked writer. writeBytesTotal is changed only while the
 * stream's lock is held.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.TimeZone;

public final class FlowControlSink implements DataSink {
    public final DataBuffer buffer;
    public boolean closed;
    /**
     * When true, emitFrame does not wait for window space.
     */
    public final boolean finished;
    public final Http2Stream stream;

    public FlowControlSink(Http2Stream http2Stream, boolean finished) {
        this.stream = http2Stream;
        this.finished = finished;
        this.buffer = new DataBuffer();
    }

    @Override
    public final void write(long byteCount, DataBuffer source) {
        TimeZone timeZone = HttpUtil.UTC;
        DataBuffer buffer = this.buffer;
        buffer.write(byteCount, source);
        // A frame goes out while at least 16384 bytes are buffered; a smaller remainder stays
        // buffered until flush or close.
        while (buffer.size >= 16384L) {
            emitFrame(false);
        }
    }

    @Override
    public final void close() {
        Http2Stream http2Stream = this.stream;
        TimeZone timeZone = HttpUtil.UTC;
        boolean noError;
        // closed and the error code are checked under the lock, so a second close returns before
        // sending anything again.
        synchronized (http2Stream) {
            if (this.closed) {
                return;
            }
            noError = http2Stream.getErrorCode() == null;
        }
        Http2Stream http2Stream2 = this.stream;
        // Nothing more is sent when the stream's sink is already marked finished.
        if (!http2Stream2.sink.finished) {
            // Each frame passes true, and emitFrame keeps the flag only on the frame that empties
            // the buffer.
            if (this.buffer.size > 0L) {
                while (this.buffer.size > 0L) {
                    emitFrame(true);
                }
            } else if (noError) {
                http2Stream2.connection.writeData(http2Stream2.id, true, null, 0L);
            }
        }
        Http2Stream http2Stream3 = this.stream;
        // notifyAll wakes threads waiting in emitFrame, and their wait loop exits now that closed
        // is true.
        synchronized (http2Stream3) {
            this.closed = true;
            http2Stream3.notifyAll();
        }
        this.stream.connection.writer.flush();
        this.stream.cancelIfNeeded();
    }

    /**
     * Sends one frame of at most the remaining window from the buffer, and z asks for
     * end-of-stream. For example, with 10000 bytes of window left and 16384 buffered, it sends
     * 10000 and drops the flag because 6384 bytes remain.
     */
    public final void emitFrame(boolean z) {
        try {
            long min;
            Http2Stream http2Stream = this.stream;
            synchronized (http2Stream) {
                // writeTimeout is entered around the wait, so the timeout bounds how long the
                // window can stay exhausted.
                http2Stream.writeTimeout.enter();
                try {
                    while (http2Stream.writeBytesTotal >= http2Stream.writeBytesMaximum && !this.finished && !this.closed && http2Stream.getErrorCode() == null) {
                        try {
                            http2Stream.wait();
                        } catch (InterruptedException unused) {
                            // Restores the interrupt flag before turning the interruption into an
                            // InterruptedIOException.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    http2Stream.writeTimeout.exit();
                }
                http2Stream.ensureWritable();
                min = Math.min(http2Stream.writeBytesMaximum - http2Stream.writeBytesTotal, this.buffer.size);
                // The bytes are reserved inside the lock, so concurrent senders cannot both claim
                // the same window space.
                http2Stream.writeBytesTotal += min;
                z = z && min == this.buffer.size;
            }
            // The actual write happens outside the stream lock but under the same timeout.
            this.stream.writeTimeout.enter();
            try {
                Http2Stream http2Stream2 = this.stream;
                http2Stream2.connection.writeData(http2Stream2.id, z, this.buffer, min);
            } finally {
                this.stream.writeTimeout.exit();
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as InterruptedIOException unchanged through a
            // method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        Http2Stream http2Stream = this.stream;
        TimeZone timeZone = HttpUtil.UTC;
        synchronized (http2Stream) {
            http2Stream.ensureWritable();
        }
        // The connection writer is flushed after every frame, not once at the end.
        while (this.buffer.size > 0L) {
            emitFrame(false);
            this.stream.connection.writer.flush();
        }
    }

    @Override
    public final StreamTimeout timeout() {
        return this.stream.writeTimeout;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
