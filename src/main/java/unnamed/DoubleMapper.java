/*
 * Maps one double either forward-then-clamp or clamp-then-inverse, using the bounds and functions
 * held in a shared MapParams.
 */
package unnamed;

public final class DoubleMapper implements DoubleTransform {
    public final byte $kind;
    public final MapParams params;

    public DoubleMapper(MapParams params, byte $kind) {
        this.$kind = $kind;
        this.params = params;
    }

    @Override
    public final double apply(double value) {
        MapParams p = this.params;
        // Kind 0 clamps the output, so with min 0, max 10 and a forward function that doubles, an
        // input of 7 gives 14, which becomes 10. Any other kind clamps the input before calling
        // inverse.
        switch (this.$kind) {
            case 0:
                double mapped = p.forward.apply(value);
                return TopBarKt.clamp(mapped, p.min, p.max);
            default:
                double clampedInput = TopBarKt.clamp(value, p.min, p.max);
                return p.inverse.apply(clampedInput);
        }
    }
}
