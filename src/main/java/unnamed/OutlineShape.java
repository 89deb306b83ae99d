/*
 * Builds an outline for a given size, chosen by kind. Kind 0 gives a fully rounded rectangle.
 * Kinds 1 and 2 give rectangles that overhang the bounds by density.toPx(30), vertically or
 * horizontally. Any other kind gives the plain bounds.
 */
package unnamed;

public final class OutlineShape implements Shape {
    public static final OutlineShape CIRCLE = new OutlineShape((byte) 0);
    public static final OutlineShape TOP_TRIANGLE = new OutlineShape((byte) 1);
    public static final OutlineShape BOTTOM_TRIANGLE = new OutlineShape((byte) 2);

    public final byte kind;

    public OutlineShape(byte b) {
        this.kind = b;
    }

    @Override
    public final ModifierLocal createOutline(long size, LayoutDirection layoutDirection, Density density) {
        switch (this.kind) {
            case 0:
                {
                    // Radius is half the shorter side; for example, a 100 by 60 size gives 30, so
                    // the short sides become semicircles.
                    float radius = SizeUtils.minDimension(size) / 2.0f;
                    // packs the radius into both halves of a corner radius value
                    long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                    return new RectHolder(Rects.roundRect(Rects.fromOffsetSize(0L, size), cornerRadius, cornerRadius, cornerRadius, cornerRadius));
                }
            case 1:
                {
                    // The rectangle spans the full width but extends f past the top and bottom.
                    // Width comes from the high 32 bits of size and height from the low 32 bits.
                    float f = density.toPx(30.0f);
                    return new RoundRectOutline(new RoundRect(0.0f, -f, Float.intBitsToFloat((int) (size >> 32)),
                            Float.intBitsToFloat((int) (size & 0xffffffffL)) + f));
                }
            case 2:
                {
                    // The same idea turned sideways: the rectangle extends f past the left and
                    // right edges while keeping the full height.
                    float f2 = density.toPx(30.0f);
                    return new RoundRectOutline(new RoundRect(-f2, 0.0f, Float.intBitsToFloat((int) (size >> 32)) + f2,
                            Float.intBitsToFloat((int) (size & 0xffffffffL))));
                }
            default:
                return new RoundRectOutline(Rects.fromOffsetSize(0L, size));
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Only kind 3 names itself; createOutline draws kind 3 through the default branch as
            // the plain bounds.
            case 3:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

}
