/*
 * A contract for geometry values that combine with other instances through sum, diff, map and
 * cubicTo, transform long values, and report direction, total length and a dirty flag.
 */
package unnamed;

public interface PathGeometry {
    void normalizeVector(float[] values);

    long absValue(long value);

    long clampToRange(long value);

    Bounds cubicTo(PathGeometry other, boolean flag);

    long diffFrom(PathGeometry other, long value);

    PathGeometry getDirection();

    boolean isDirty();

    void mapInto(PathGeometry other, float[] values);

    long mirrorValue(long value);

    long roundToStep(long value);

    long scaleBy(long value);

    long sumWith(PathGeometry other, long value);

    long totalLength();
}
