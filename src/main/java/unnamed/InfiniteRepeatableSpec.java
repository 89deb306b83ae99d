/*
 * Holds an animation with a repeat mode and a start offset. The constructor rejects the animation
 * cases that its message calls zero-duration. For a given context it builds a kg4 from the
 * animation's own a(context) result.
 */
package unnamed;

public final class InfiniteRepeatableSpec implements ek {
    public final uc1 animation;
    public final xk4 repeatMode;
    public final long startOffset;

    public InfiniteRepeatableSpec(uc1 animation, xk4 repeatMode, long startOffset) {
        this.animation = animation;
        this.repeatMode = repeatMode;
        this.startOffset = startOffset;
        // ux5 is rejected only when both a and b are 0, so a=0 with b=100 passes.
        if (animation instanceof ux5) {
            ux5 durationSpec = (ux5) animation;
            if (durationSpec.a == 0 && durationSpec.b == 0) {
                ih1.r("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
            return;
        }
        // Types other than ux5, b65 and ll2 pass unchecked; b65 fails when its a is 0, and ll2
        // when its a.a is 0.
        if (!(animation instanceof b65)) {
            if (!(animation instanceof ll2) || ((ll2) animation).a.a != 0) {
                return;
            }
        } else if (((b65) animation).a != 0) {
            return;
        }
        ih1.r("Animation to be infinitely repeated cannot have a 0-duration");
        throw null;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof InfiniteRepeatableSpec)) {
            return false;
        }
        InfiniteRepeatableSpec infiniteRepeatableSpec = (InfiniteRepeatableSpec) obj;
        return infiniteRepeatableSpec.animation.equals(this.animation) && infiniteRepeatableSpec.repeatMode == this.repeatMode && infiniteRepeatableSpec.startOffset == this.startOffset;
    }

    /**
     * Mixes the same three fields that equals compares: (animation*31 + repeatMode)*31 + the hash
     * of startOffset.
     */
    public final int hashCode() {
        int hashCode = this.repeatMode.hashCode();
        return Long.hashCode(this.startOffset) + ((hashCode + (this.animation.hashCode() * 31)) * 31);
    }

    @Override
    public final q46 a(c61 context) {
        return new kg4(this.animation.a(context), this.repeatMode, this.startOffset);
    }
}
