package unnamed;

/** Last step of a data class toString. */
public final class ComposerUtil {
    private ComposerUtil() {
    }

    /** Appends the last value and the suffix to the builder and returns the whole text. */
    public static String finishString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
