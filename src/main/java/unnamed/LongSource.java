/*
 * Source of long values whose three lookups return zero by default. Implementers need to supply
 * only computeValue.
 */
package unnamed;

public interface LongSource {
    default Object getOrEmpty(long key, Continuation continuation) {
        return new LongResult(0L);
    }

    default Object getRangeOrEmpty(long start, long end, Continuation continuation) {
        return new LongResult(0L);
    }
    default long getLongOrZero(int mode, long value) {
        return 0L;
    }

    long computeValue(long value, int amount, long frameTime);

}
