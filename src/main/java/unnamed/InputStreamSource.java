package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements d85 {
    public final InputStream input;
    public final kq5 timeout;

    public InputStreamSource(InputStream input, kq5 timeout) {
        input.getClass();
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    @Override
    public final long I(long j, a00 buffer) {
        try {
            buffer.getClass();
            if (j == 0) {
                return 0L;
            }
            if (j >= 0) {
                try {
                    this.timeout.f();
                    kw4 writableSegment = buffer.P(1);
                    // The read stops at offset 8192 of the segment array, so j = 10000 with c =
                    // 100 reads at most 8092 bytes; the capped value always fits in an int.
                    int min = (int) Math.min(j, 8192 - writableSegment.c);
                    int read = this.input.read(writableSegment.a, writableSegment.c, min);
                    if (read != -1) {
                        writableSegment.c += read;
                        long j2 = read;
                        buffer.h += j2;
                        return j2;
                    }
                    // At end of stream, a segment that still holds bytes (b differs from c) is
                    // kept. An empty one is passed to nw4.a after buffer.g takes
                    // writableSegment.a().
                    if (writableSegment.b != writableSegment.c) {
                        return -1L;
                    }
                    buffer.g = writableSegment.a();
                    nw4.a(writableSegment);
                    return -1L;
                } catch (AssertionError e) {
                    if (AssertionHelper.isAssertionFailure(e)) {
                        throw new IOException(e);
                    }
                    throw e;
                }
            }
            ScaleContext.fail(ComposerUtil.prefixedLong(j, "byteCount < 0: "));
            return 0L;
        } catch (Throwable thrown) {
            // rethrow relies on erasure to throw the original Throwable without wrapping it,
            // checked ones such as IOException included.
            throw rethrow(thrown);
        }
    }

    @Override
    public final kq5 i() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "source(" + this.input + ")";
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
