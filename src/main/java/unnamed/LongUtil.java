package unnamed;

/** Hash step of a data class for a long property. */
public final class LongUtil {
    private LongUtil() {
    }

    /** (hash + Long.hashCode(value)) * prime, wrapping on int overflow. */
    public static int mixLong(int hash, int prime, long value) {
        return (hash + Long.hashCode(value)) * prime;
    }
}
