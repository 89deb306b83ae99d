/*
 * Reads the animation's current float on each invoke and returns a Boolean. In mode 0 the result
 * is true only when the value is exactly 1.0. In any other mode it is true when the value is above
 * 0.
 */
package unnamed;

public final class ThresholdPredicate implements Action {
    public final byte mode;
    public final FloatAnimation source;

    public ThresholdPredicate(FloatAnimation source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        boolean result = false;
        switch (this.mode) {
            case 0:
                // The comparison is exact, so 0.9999 gives false.
                if (((Number) this.source.getValue()).floatValue() == 1.0f) {
                    result = true;
                    break;
                }
                break;
            default:
                if (((Number) this.source.getValue()).floatValue() > 0.0f) {
                    result = true;
                    break;
                }
                break;
        }
        return Boolean.valueOf(result);
    }
}
