/*
 * Wraps a java.time YearMonth so it can be serialized with YearMonthSerializer and ordered.
 * Comparison, equality and hashing all delegate to the wrapped value, and toString formats it with
 * the shared YearMonthFormats formatter.
 */
package unnamed;

import java.io.Serializable;
import java.time.DateTimeException;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

@SerializableWith(with = YearMonthSerializer.class)
public final class SerializableYearMonth implements Comparable, Serializable {
    public static final YearMonthCompanion Companion = new YearMonthCompanion();
    public final YearMonth yearMonth;

    public SerializableYearMonth(YearMonth yearMonth) {
        this.yearMonth = yearMonth;
    }

    /**
     * Throws ClassCastException when obj is not a SerializableYearMonth, as Comparable allows.
     */
    public final int compareTo(Object obj) {
        SerializableYearMonth other = ((SerializableYearMonth) obj);
        return this.yearMonth.compareTo(other.yearMonth);
    }

    public final boolean equals(Object obj) {
        // Two instances are equal exactly when their wrapped YearMonth values are equal, which
        // keeps this consistent with hashCode.
        return this == obj || (obj instanceof SerializableYearMonth) && ObjectUtil.equal(this.yearMonth, ((SerializableYearMonth) obj).yearMonth);
    }

    public final int hashCode() {
        return this.yearMonth.hashCode();
    }

    public final String toString() {
        String it = ((DateTimeFormatter) YearMonthFormats.FORMATTER.getValue()).format((TemporalAccessor) this.yearMonth);
        return it;
    }

    public SerializableYearMonth(int year, int month) {
        YearMonth of;
        try {
            // Invalid input such as month 13 makes YearMonth.of throw DateTimeException, which is
            // rethrown as IllegalArgumentException with it as the cause.
            of = YearMonth.of(year, month);
        } catch (DateTimeException e) {
            throw new IllegalArgumentException(e);
        }
        this.yearMonth = of;
    }
}
