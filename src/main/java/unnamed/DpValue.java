/*
 * Wraps a single float in an immutable holder object.
 */
package unnamed;

public final class DpValue {
    public final float value;

    public DpValue(float f) {
        this.value = f;
    }
}
