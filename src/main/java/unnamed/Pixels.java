/*
 * Wraps an integer pixel count as a Dimension, with equality by value and a text form of
 * Pixels(px=N). The static method a reports an argument error for counts of zero or below.
 */
package unnamed;

public final class Pixels implements Dimension {
    public final int px;

    public Pixels(int i) {
        this.px = i;
    }

    public static void a(int i) {
        if (i > 0) {
            return;
        }
        ScaleContext.argumentError("px must be > 0.");
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Pixels) && this.px == ((Pixels) obj).px;
    }

    public final int hashCode() {
        return Integer.hashCode(this.px);
    }

    public final String toString() {
        return TextJoin.wrapInt(this.px, "Pixels(px=", ")");
    }
}
