package unnamed;

/** Hash step of a data class for a non-null String property. */
public final class HashUtil {
    private HashUtil() {
    }

    /** (hash + value.hashCode()) * prime, wrapping on int overflow. */
    public static int mixString(int hash, int prime, String value) {
        return (hash + value.hashCode()) * prime;
    }

    /** The same step for a List property: (hash + value.hashCode()) * prime. */
    public static int mixList(java.util.List value, int hash, int prime) {
        return (hash + value.hashCode()) * prime;
    }
}
