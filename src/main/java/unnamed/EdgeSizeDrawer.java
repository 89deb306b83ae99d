/*
 * Draws one border line inset by half its stroke width; type 0 draws a vertical line at the left
 * and any other type a horizontal line at the top. Points are packed longs with x in the high 32
 * bits and y in the low 32 bits, the same layout read back from the scope's size.
 */
package unnamed;

public final class EdgeSizeDrawer implements Callback {
    public final byte type;
    /**
     * Stroke width before conversion by toPx; it also sets the half-width inset.
     */
    public final float edge;
    /**
     * Passed through unchanged to drawLine.
     */
    public final long size;

    public EdgeSizeDrawer(float f, long j, byte type) {
        this.type = type;
        this.edge = f;
        this.size = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                // vertical line along the left edge, inset by half the stroke width
                DrawingScope scope = (DrawingScope) obj;
                float strokeWidth = scope.toPx(this.edge);
                // With an edge of 4 px this packs the start point (2, 0); the end point below is
                // (2, height).
                long start = (long) Float.floatToRawIntBits(scope.toPx(this.edge) / 2.0f) << 32
                        | Float.floatToRawIntBits(0.0f) & 4294967295L;
                float x = scope.toPx(this.edge) / 2.0f;
                // The height is the low 32 bits of the packed size.
                float height = Float.intBitsToFloat((int) (scope.size() & 4294967295L));
                long end = (long) Float.floatToRawIntBits(x) << 32
                        | 4294967295L & Float.floatToRawIntBits(height);
                DrawingScope.drawLine(scope, this.size, start, end, strokeWidth, 0, 496);
                return Unit.INSTANCE;
            }
            default: {
                // horizontal line along the top edge, inset by half the stroke width
                DrawingScope scope = (DrawingScope) obj;
                float strokeWidth = scope.toPx(this.edge);
                float y = scope.toPx(this.edge) / 2.0f;
                long startX = Float.floatToRawIntBits(0.0f);
                long start = Float.floatToRawIntBits(y) & 4294967295L | startX << 32;
                // The width is the high 32 bits of the packed size, so the line runs from (0,
                // edge/2) to (width, edge/2).
                float width = Float.intBitsToFloat((int) (scope.size() >> 32));
                float endY = scope.toPx(this.edge) / 2.0f;
                long end = (long) Float.floatToRawIntBits(width) << 32
                        | 4294967295L & Float.floatToRawIntBits(endY);
                DrawingScope.drawLine(scope, this.size, start, end, strokeWidth, 0, 496);
                return Unit.INSTANCE;
            }
        }
    }
}
