package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Errors the decompiled branches raise: report() is Kotlin's unmatched `when` branch. */
public final class ErrorUtil {
    private ErrorUtil() {
    }

    public static void report() {
        throw new NoWhenBranchMatchedException();
    }
}
