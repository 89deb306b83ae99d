/*
 * Holds two padding values and turns an enabled flag and an interaction source into an animated
 * padding state through the composer. Without a source, resolveState returns a state fixed at
 * zero. With a source, it caches a list of interactions, launches a collector that fills the list,
 * picks a target padding from the latest interaction and launches an animation toward it. It then
 * returns the animation's state. Each cached object is created only when the composer yields the
 * ComposeSlots.EMPTY marker, so the order of these cache reads must stay the same on every call.
 */
package unnamed;

public final class PaddingState {
    public final float startPadding;
    public final float gapNowPadding;

    public PaddingState(float f, float f2) {
        this.startPadding = f;
        this.gapNowPadding = f2;
    }

    public final ObservableState resolveState(boolean z, InteractionStream interactionStream, Composer composer, int i) {
        composer.a0(-1763481333);
        float f = 0.0f;
        ei4 empty = ComposeSlots.EMPTY;
        // With no source, a state holding zero is created once, when the EMPTY marker comes back,
        // and that same state is returned from then on.
        if (interactionStream == null) {
            composer.a0(167726411);
            Object O = composer.O();
            if (O == empty) {
                O = CaptureHelper.stateOf(new Dimen(0.0f));
                composer.k0(O);
            }
            MutableState mutableState = (MutableState) O;
            composer.p(false);
            composer.p(false);
            return mutableState;
        }
        composer.a0(138113847);
        composer.p(false);
        Object O2 = composer.O();
        if (O2 == empty) {
            O2 = new StateList();
            composer.k0(O2);
        }
        StateList interactions = (StateList) O2;
        // the low bits of the change mask tell whether the interaction source changed
        boolean sourceChanged = (((i & 112) ^ 48) > 32 && composer.f(interactionStream)) || (i & 48) == 32;
        Object O3 = composer.O();
        // The collector task is rebuilt when the source changed, so collection switches to the new
        // source.
        if (sourceChanged || O3 == empty) {
            O3 = new CollectTask(interactionStream, interactions, null, (byte) 1);
            composer.k0(O3);
        }
        Effects.launch((AsyncAction) O3, composer, interactionStream);
        InteractionEvent interaction = (InteractionEvent) CollectionUtil.lastOrNull(interactions);
        // Target selection works as follows: disabled, pressed, focused or no interaction gives 0,
        // hover gives startPadding, and drag gives gapNowPadding.
        if (z && !(interaction instanceof PressEvent)) {
            if (interaction instanceof HoverEvent) {
                f = this.startPadding;
            } else if (!(interaction instanceof FocusEvent) && interaction instanceof DragEvent) {
                f = this.gapNowPadding;
            }
        }
        Object O4 = composer.O();
        if (O4 == empty) {
            // The animation is created once, starting at the first target. Later targets reach it
            // through the animate task, not by creating a new animation.
            O4 = new FloatAnimation(new Dimen(f), Toolkit.DIMEN_CONVERTER, null, 12);
            composer.k0(O4);
        }
        FloatAnimation floatAnimation = (FloatAnimation) O4;
        Dimen target = new Dimen(f);
        // A change in the animation, the target value, the enabled flag, this instance or the
        // latest interaction rebuilds the animate task.
        boolean changed = composer.h(floatAnimation) | composer.c(f)
                | ((((i & 14) ^ 6) > 4 && composer.g(z)) || (i & 6) == 4)
                | !((((i & 896) ^ 384) <= 256 || !composer.f(this)) && (i & 384) != 256)
                | composer.h(interaction);
        Object O5 = composer.O();
        if (changed || O5 == empty) {
            AnimateTask task = new AnimateTask(floatAnimation, f, z, this, interaction, null, (byte) 1);
            composer.k0(task);
            O5 = task;
        }
        Effects.launch((AsyncAction) O5, composer, target);
        AnimatedState observableState = floatAnimation.state;
        composer.p(false);
        return observableState;
    }

    /**
     * Equality and hash look at startPadding and gapNowPadding.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof PaddingState)) {
                PaddingState paddingState = (PaddingState) obj;
                if (!Dimen.equal(0.0f, 0.0f) ||
                        !Dimen.equal(0.0f, 0.0f) ||
                        !Dimen.equal(0.0f, 0.0f) ||
                        !Dimen.equal(this.startPadding, paddingState.startPadding) ||
                        !Dimen.equal(this.gapNowPadding, paddingState.gapNowPadding)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from three constant zeros, then folds in startPadding and adds the hash
        // of gapNowPadding, so only the two padding fields vary it, as they do in equals.
        int hash = ComposerUtil.hashFloat(0.0f, ComposerUtil.hashFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
        int hash2 = ComposerUtil.hashFloat(this.startPadding, hash, 31);
        return Float.hashCode(this.gapNowPadding) + hash2;
    }
}
