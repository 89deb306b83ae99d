/*
 * Wraps one of two StatValues fields in a state through CaptureHelper.stateOf each time it is
 * invoked. Kind 0 takes primary, and every other kind, negative ones included, takes secondary.
 */
package unnamed;

public final class StatValueProvider implements Action {
    public final byte kind;
    public final StatValues state;

    public StatValueProvider(StatValues statValues, byte b) {
        this.kind = b;
        this.state = statValues;
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        StatValues statValues = this.state;
        switch (b) {
            case 0:
                return CaptureHelper.stateOf(statValues.primary);
            default:
                return CaptureHelper.stateOf(statValues.secondary);
        }
    }
}
