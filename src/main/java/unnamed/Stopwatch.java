/*
 * Reports the nanoseconds elapsed since class initialization, measured from the START_NANOS
 * reading taken at that time.
 */
package unnamed;

public abstract class Stopwatch {
    public static final int ZERO = 0;
    public static final long START_NANOS = System.nanoTime();

    public static long elapsedNanos() {
        return System.nanoTime() - START_NANOS;
    }
}
