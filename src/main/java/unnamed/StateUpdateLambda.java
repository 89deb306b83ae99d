/*
 * Starts an animation when called with a Long time. It builds an AnimationFrame from the initial
 * value, the scope's converter and current value, the spec and an easing wrapper. It then runs the
 * frame through AnimationDriver and stores it in the holder for the caller.
 */
package unnamed;

public final class StateUpdateLambda implements Callback {
    public final ObjectHolder holder;
    public final Object initialValue;
    public final Callback onComplete;
    public final AnimatedValue scope;
    public final AnimationConfig spec;
    public final EasingCurve easing;
    public final float velocity;

    public StateUpdateLambda(ObjectHolder holder, Object initialValue, AnimatedValue scope, AnimationConfig spec, EasingCurve easing, float velocity, Callback onComplete) {
        this.holder = holder;
        this.initialValue = initialValue;
        this.scope = scope;
        this.spec = spec;
        this.easing = easing;
        this.velocity = velocity;
        this.onComplete = onComplete;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        long jLongValue = (Long) obj;
        AnimatedValue scope = this.scope;
        VectorConverter converter = scope.getConverter();
        Object currentValue = scope.getCurrentValue();
        EasingCurve easing = this.easing;
        EasingLambda easingLambda = new EasingLambda(easing, (byte) 1);
        // The same time value fills both time positions of the frame.
        AnimationFrame frame = new AnimationFrame(this.initialValue, converter, this.spec, jLongValue, currentValue, jLongValue, easingLambda);
        AnimationDriver.runAnimation(frame, jLongValue, this.velocity, scope, easing, this.onComplete);
        // The frame is stored only after runAnimation returns, so the holder keeps its previous
        // value while the driver runs.
        this.holder.value = frame;
        return Unit.INSTANCE;
    }
}
