/*
 * Advances one frame of an animation, chosen by kind, and returns how far the value moved.
 */
package unnamed;

public final class SpringAnimationStep implements AnimationStep {
    public final byte kind;
    public final Object target;
    public final Object state;

    public SpringAnimationStep(Object target, Object state, byte kind2) {
        this.kind = kind2;

        this.target = target;
        this.state = state;
    }

    @Override
    public final float step(float dt) {
        float fallback = 0.0f;

        switch (this.kind) {
            case 0:
                {
                    SpringAnimator springSimulation = (SpringAnimator) this.target;
                    // Kind 0 asks the spring for its position at dt and returns the change from
                    // the current value, after storing the position in the state. For example,
                    // value 10 and position 14 store 14 and return 4.
                    float position = springSimulation.spring.position(dt);
                    float delta = position - ((Position) springSimulation.spring.value).getValue();
                    AnimationState.update((AnimationState) this.state, position);
                    return delta;
                }

            case 1:
                {
                    SyncQueue scrollLogic = (SyncQueue) this.target;
                    // A nonzero step while the holder reads false cancels the fling by throwing; a
                    // zero step always passes this check.
                    if (Math.abs(dt) != 0.0f && !((Boolean) scrollLogic.holder.get())) {
                        throw new CancelledException("The fling animation was cancelled", (byte) 0);
                    }
                    // dt is reversed if needed, turned into an offset and dispatched with 2. The
                    // result is converted back to a float and reversed again to give the consumed
                    // amount.
                    return scrollLogic.reverseConsumed(scrollLogic.toFloat(((QueueHolder) this.state).dispatch(2, scrollLogic.toOffset(scrollLogic.reverseIfNeeded(dt)))));
                }

            default:
                {
                    NodeChain transformer = ((PagerState) this.target).dragState;
                    // A NaN current value counts as 0. The new value is current plus dt, clamped
                    // to the bounds; for example, 90 + 20 with upper bound 100 gives 100, so 10 is
                    // returned.
                    float coerceIn = TopBarKt.coerceIn((!Float.isNaN(((Position) transformer.value).getValue()) ? ((Position) transformer.value).getValue() : fallback) + dt,
                            transformer.bounds().getLower(), transformer.bounds().getUpper());
                    float delta = coerceIn - ((Position) transformer.value).getValue();
                    AnimationState.update((AnimationState) this.state, coerceIn);
                    return delta;
                }
        }
    }
}
