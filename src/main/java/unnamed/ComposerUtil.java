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

    /** Appends four values in order to the builder, a step in the middle of a data class toString. */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** finishString under the name the server DTOs use. */
    public static String finishBuilder(StringBuilder builder, String value, String suffix) {
        return finishString(builder, value, suffix);
    }
}
