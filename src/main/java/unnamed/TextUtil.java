package unnamed;

/** Last step of a data class toString. */
public final class TextUtil {
    private TextUtil() {
    }

    /** Appends the last long and the suffix to the builder and returns the whole text. */
    public static String appendLastLong(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
