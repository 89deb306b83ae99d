/*
 * Piecewise mapping between sp and dp built from two paired tables: toDp interpolates a value from
 * the first table into the second, and toSp runs the same interpolation with the tables swapped.
 * Equality, hashing and text form all follow the table contents.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements ScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Tables must pair entry for entry and be non-empty; e.g. three sp points with two dp
        // points are rejected.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            ScaleContext.require("Array lengths must match and be nonzero");
            throw null;
        }
        // The arrays are stored, not copied, so later changes by the caller alter both the mapping
        // and the hash.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float toDp(float f) {
        return UtilFunctions.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final float toSp(float f) {
        return UtilFunctions.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter other = (FontScaleConverter) obj;
        return Arrays.equals(this.fromSpValues, other.fromSpValues) && Arrays.equals(this.toDpValues, other.toDpValues);
    }

    public final int hashCode() {
        // Consistent with equals, since both hashes are taken over array contents.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        return "FontScaleConverter{fromSpValues=" + Arrays.toString(this.fromSpValues) + ", toDpValues=" + Arrays.toString(this.toDpValues) + "}";
    }
}
