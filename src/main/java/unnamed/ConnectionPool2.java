/*
 * Keeps two different layouts in the same fields. Built from an AnnotationSource, keepAliveNanos
 * and the long[] in connections form one bit set over its elements, with the bits past the last
 * element set. Built from a PoolConfig, keepAliveNanos is a timeout, cleanupTask a named
 * CleanupRunnable and connections a ConcurrentLinkedQueue. pruneLeakedConnections reads
 * keepAliveNanos as that timeout.
 */
package unnamed;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class ConnectionPool2 {
    public static final long[] EMPTY_LONGS = new long[0];
    public long keepAliveNanos;
    public final Object cleanupTask;
    public final Serializable connections;
    public final Object routeDatabase;

    public ConnectionPool2(AnnotationSource annotationRoutes, CleanupHandle handle) {
        annotationRoutes.getClass();
        this.routeDatabase = annotationRoutes;
        this.cleanupTask = handle;
        long[] bits;
        int size = annotationRoutes.size();
        long mask = 0;
        // Past 64 elements, keepAliveNanos holds bits 0 to 63 and the array holds the rest. Size
        // 65 gives one word, and -1L << 65 shifts by 65 & 63 = 1, which leaves only element 64
        // clear.
        if (size > 64) {
            this.keepAliveNanos = 0L;
            long[] words = new long[(size - 1) >>> 6];
            if ((size & 63) != 0) {
                // bits past the last element are marked in the final word
                words[words.length - 1] = -1L << size;
            }
            bits = words;
        } else {
            // Size 64 is skipped because -1L << 64 shifts by 0 and would set every bit; size 3
            // sets bits 3 to 63.
            if (size != 64) {
                mask = -1L << size;
            }
            this.keepAliveNanos = mask;
            bits = EMPTY_LONGS;
        }

        this.connections = bits;
    }

    /**
     * Drops each cleared reference from connection.p, reporting its allocation's call stack with a
     * leak message, and returns the count of live references.
     */
    public int pruneLeakedConnections(rf4 connection, long j) {
        TimeZone timeZone = ConnectionDefaults.TIME_ZONE;
        ArrayList list = connection.p;
        int i = 0;
        while (i < list.size()) {
            Reference reference = (Reference)list.get(i);

            Allocation allocation;
            // i advances only on live entries, because remove(i) moves the next entry into slot i.
            if (reference.get() != null) {
                i++;
            } else {
                allocation = (Allocation)reference;
                StringBuilder builder = new StringBuilder();
                builder.append("A connection to ");
                builder.append(connection.c.a.h);
                builder.append(" was leaked. Did you forget to close a response body?");

                l54 platform = l54.a;
                l54.a.k(allocation.callStackTrace, builder.toString());
                list.remove(i);
                if (list.isEmpty()) {
                    // Once the list empties, connection.q becomes j minus keepAliveNanos and 0 is
                    // returned at once.
                    connection.q = j - this.keepAliveNanos;
                    return 0;
                }
            }
        }

        return list.size();
    }

    public ConnectionPool2(PoolConfig config) {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        timeUnit.getClass();
        // five minutes
        this.keepAliveNanos = 300000000000L;
        this.routeDatabase = config.routeDatabase();

        String name = ComposerUtil.finishBuilder(new StringBuilder(), ConnectionDefaults.THREAD_NAME_PREFIX, " ConnectionPool connection closer");
        this.cleanupTask = new CleanupRunnable(this, name);
        this.connections = new ConcurrentLinkedQueue();
    }
}
