/*
 * Keeps a float animation's initial and target values, an aj5 built from the spec and
 * Presets.FLOAT_CONVERTER, and a state seeded with the initial value. getValue reads that state,
 * and nothing here writes it after construction.
 */
package unnamed;

public final class FloatAnimationState implements ObservableState {
    public boolean isAnimating;
    public boolean isReversed;
    public aj5 animatable;
    public final AnimationOwner owner;
    public final p04 state;
    public long startTimeNanos;
    public Float targetValue;
    public Float initialValue;

    public FloatAnimationState(AnimationOwner animationOwner, Float f, Float f2, sc2 spec) {
        this.owner = animationOwner;
        this.initialValue = f;
        this.targetValue = f2;
        this.state = CaptureHelper.createState(f);
        this.animatable = new aj5(spec, Presets.FLOAT_CONVERTER, this.initialValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
