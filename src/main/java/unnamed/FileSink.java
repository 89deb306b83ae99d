/*
 * Drains bytes from a segmented Buffer into a FileOutputStream. The buffer is consumed as it is
 * written: each step copies at most one segment's readable bytes, then moves that segment's pos
 * forward and reduces the buffer size. close and flush pass straight through to the stream. Every
 * throwable is rethrown unchanged.
 */
package unnamed;

import java.io.FileOutputStream;

public final class FileSink implements Sink {
    public final FileOutputStream output;
    public final Timeout timeout;

    public FileSink(FileOutputStream output, Timeout timeout) {
        this.output = output;
        this.timeout = timeout;
    }

    @Override
    public final void write(long byteCount, Buffer source) {
        Segment segment;
        try {
            // byteCount is checked against the buffer size before any bytes move.
            ObjectUtil.checkOffsetAndCount(source.size, 0L, byteCount);
            long remaining = byteCount;
            while (remaining > 0) {
                timeout.throwIfReached();
                segment = source.head;
                segment.getClass();
                // Copies at most what is left in the head segment; e.g. remaining 10000 with pos 0
                // and limit 8192 copies 8192, then 1808 from the next segment.
                int toCopy = (int) Math.min(remaining, segment.limit - segment.pos);
                output.write(segment.data, segment.pos, toCopy);
                segment.pos += toCopy;
                remaining -= toCopy;
                source.size -= toCopy;
                // A fully read segment is unlinked from the head and returned to the pool.
                if (segment.pos == segment.limit) {
                    source.head = segment.next();
                    SegmentPool.recycle(segment);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void close() {
        try {
            output.close();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void flush() {
        try {
            output.flush();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Timeout timeout() {
        return timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + output + ")";
    }

    /**
     * T is inferred as RuntimeException at call sites, so checked exceptions pass through without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
