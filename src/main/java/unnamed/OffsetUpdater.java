/*
 * Callback that updates a ScaledPosition from a packed size or an animated value, chosen by kind.
 */
package unnamed;

public final class OffsetUpdater implements Callback {

    public final byte kind;
    public final ScaledPosition target;
    public OffsetUpdater(ScaledPosition selector, byte type) {
        this.kind = type;
        this.target = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Uses the low 32 bits of the packed value; e.g. low bits 300 with position 120
                // give scale -(300 - 120) = -180.
                int factor = (int) (((PackedSize) obj).packed & 4294967295L);
                ScaledPosition provider = this.target;
                provider.scale = -(factor - provider.position.getIntValue());
                return unit;
            default:
                this.target.setPosition(((Number) ((AnimatedValue) obj).state.getValue()).floatValue());
                return unit;
        }
    }
}
