/*
 * Holds a scale along with observable position and bound values. setPosition passes each new value
 * through TopBarKt.clamp, with scale and zero as the bounds.
 */
package unnamed;

public final class ScaledPosition {
    public static final Autofill CONVERTERS = Converters.of(new ScaleConverter((byte) 25), new PositionConverter((byte) 27));
    public float scale;
    public final PathSource bound;
    public final PathSource position;

    public ScaledPosition(float scale, float position, float bound) {
        this.scale = scale;
        this.bound = new PathSource(bound);
        this.position = new PathSource(position);
    }

    public final float ratio() {
        // A zero scale yields 0 rather than NaN or infinity; e.g. position 30 with scale 120 gives
        // 0.25.
        return this.scale == 0.0f ? 0.0f : this.position.getValue() / this.scale;
    }

    public final void setPosition(float value) {
        this.position.setValue(TopBarKt.clamp(value, this.scale, 0.0f));
    }
}
