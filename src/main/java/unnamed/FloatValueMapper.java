/*
 * Maps a float along one axis by packing it, together with half of one dimension, into a single
 * long and then handing that long to sumWith.
 */
package unnamed;

public final class FloatValueMapper {
    public final byte mode;
    public final SuspendFunction2 mapper;

    public FloatValueMapper(SuspendFunction2 suspendFunction2, byte b) {
        this.mode = b;
        this.mapper = suspendFunction2;
    }

    // Two floats are packed into one long (high and low 32 bits) before being passed to sumWith.
    public final float applyFloat(float f, Invocable pointA, Invocable pointB) {
        switch (this.mode) {
            case 0: {
                // In mode 0, centerX is half of the high 32 bits of totalLength read as an int;
                // for example, 100 gives 50.0f. It goes in the high half, f goes in the low half,
                // and the result's low 32 bits are read back as the float.
                long centerX = Float.floatToRawIntBits(((int) (pointA.totalLength() >> 32)) / 2.0f);
                return Float.intBitsToFloat((int) (pointB.sumWith(pointA, (Float.floatToRawIntBits(f) & 0xffffffffL) | (centerX << 32)) & 0xffffffffL));
            }
            default: {
                // In any other mode the roles are swapped. Half of the low 32 bits goes in the low
                // half, f goes in the high half, and the result's high 32 bits are returned.
                float centerY = ((int) (pointA.totalLength() & 0xffffffffL)) / 2.0f;
                long bits = Float.floatToRawIntBits(f);
                return Float.intBitsToFloat((int) (pointB.sumWith(pointA, (Float.floatToRawIntBits(centerY) & 0xffffffffL) | (bits << 32)) >> 32));
            }
        }
    }
}
