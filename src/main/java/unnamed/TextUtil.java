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

    /** Appends a value, the next label, a second value and the label after it. */
    public static void appendPair(StringBuilder builder, String value, String label, String value2, String label2) {
        ComposerUtil.appendAll(builder, value, label, value2, label2);
    }

    /** Appends the last value and the suffix to the builder and returns the whole text. */
    public static String appendLast(StringBuilder builder, String value, String suffix) {
        return ComposerUtil.finishString(builder, value, suffix);
    }
}
