/*
 * Holds six color values packed in longs and compares them by value. equals checks each pair with
 * tz5.a in field order and returns false for null or any other type. hashCode combines all six
 * fields, so two sets equal under Long comparison share a hash.
 */
package unnamed;

public final class PackedColorSet {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long surface;
    public final long background;
    public final long outline;

    public PackedColorSet(long primary, long secondary, long tertiary, long surface, long background, long outline) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
        this.background = background;
        this.outline = outline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && (other instanceof PackedColorSet)) {
            PackedColorSet colors = (PackedColorSet) other;
            int stable = lh0.h;
            return tz5.a(this.primary, colors.primary) && tz5.a(this.secondary, colors.secondary) && tz5.a(this.tertiary, colors.tertiary) && tz5.a(this.surface, colors.surface) && tz5.a(this.background, colors.background) && tz5.a(this.outline, colors.outline);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int stable = lh0.h;
        // primary times 31 seeds the hash; py1.c folds in secondary through background with factor
        // 31, and outline is added last with no multiplier.
        return Long.hashCode(this.outline) + py1.c(py1.c(py1.c(py1.c(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.tertiary), 31, this.surface), 31, this.background);
    }
}
