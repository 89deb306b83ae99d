package unnamed;

import androidx.room3.util.StringUtil;

/** Room's StringUtil.appendPlaceholders, count first: appends "?,?,...,?" (count marks) to builder. */
public final class SqlUtils {
    private SqlUtils() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
