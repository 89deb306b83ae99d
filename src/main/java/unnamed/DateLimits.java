/*
 * Exposes the epoch-day numbers of LocalDate.MIN and LocalDate.MAX; noOp has an empty body.
 */
package unnamed;

import java.time.LocalDate;

public abstract class DateLimits {
    public static long getMinEpochDay() {
        return LocalDate.MIN.toEpochDay();
    }

    public static long getMaxEpochDay() {
        return LocalDate.MAX.toEpochDay();
    }

    public static void noOp() {
    }
}
