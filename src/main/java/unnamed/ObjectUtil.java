package unnamed;

/** Kotlin's Intrinsics.areEqual under the name the entity classes use. */
public final class ObjectUtil {
    private ObjectUtil() {
    }

    /** Null-safe equality: two nulls are equal, a null never equals a non-null. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
