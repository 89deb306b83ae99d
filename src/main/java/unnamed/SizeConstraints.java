/*
 * Size values that implementers supply; the defaults are 2, a 48-by-48 size packed into a long,
 * 16, and Float.MAX_VALUE.
 */
package unnamed;

public interface SizeConstraints {
    long getMinSize();

    long getMaxMeasure();

    default float getDefaultSize() {
        return 2.0F;
    }

    default long getStrokeWidth() {
        return BaseElement.packSize(48f, 48f);
    }

    default float getElevation() {
        return 16f;
    }

    default float getMaxSize() {
        return Float.MAX_VALUE;
    }

    float getScale();
}
