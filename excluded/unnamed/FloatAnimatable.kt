/*
 * Runs a snap-style fling. performFling goes through flingForVelocity to fling, which has
 * layoutInfo.settle do the work inside the motionScale context and then reports a final remaining
 * offset of 0 to the caller's callback. approach picks one of two animations for a given offset
 * and velocity. It picks decay when the decay's projected distance reaches the offset, and the
 * snap spec otherwise. Equality and hashing use the three constructor values.
 */
package unnamed

import kotlin.math.abs

class SnapFlingStrategy(
    val layoutInfo: SnapLayoutSource,
    val decaySpec: DecaySpec,
    val snapSpec: AnimSpec
) : FlingStrategy {

    val motionScale = MotionScales.DEFAULT

    /**
     * An empty callback is passed here, so progress updates on the remaining offset are dropped,
     * and only the returned velocity reaches the caller.
     */
    override suspend fun performFling(scope: ScrollContext, velocity: Float): Float =
        flingForVelocity(scope, velocity, {})

    suspend fun fling(
        scope: ScrollContext,
        velocity: Float,
        onRemainingOffset: (Float) -> Unit
    ): FlingResult {
        val result = runWithContext(motionScale) {
            layoutInfo.settle(this@SnapFlingStrategy, scope, velocity, onRemainingOffset)
        }
        // This runs only after settle returns normally, so the callback's last value is 0 whatever
        // settle reported before.
        onRemainingOffset(0f)
        return result
    }

    // Returns the velocity left over, or 0 when no offset remains.
    suspend fun flingForVelocity(
        scope: ScrollContext,
        velocity: Float,
        onRemainingOffset: (Float) -> Unit
    ): Float {
        val result = fling(scope, velocity, onRemainingOffset)
        val remainingOffset = result.remainingOffset
        val state = result.state
        // For example, a result with remainingOffset 5f returns the state's velocity, while 0f
        // returns 0 whatever that velocity is.
        return if (remainingOffset != 0f) state.velocity else 0f
    }

    suspend fun approach(
        scope: ScrollContext,
        offset: Float,
        velocity: Float,
        callback: RemainingOffsetCallback
    ): FlingState {
        // If either the offset or the velocity is zero, which includes -0f, no animation runs and
        // the state is built straight from the inputs.
        if (abs(offset) == 0f || abs(velocity) == 0f) {
            return flingState(offset, velocity)
        }
        val decaySpec = this.decaySpec
        // Decay alone covers the offset when its projected distance is far enough.
        val animation = if (abs(projectedTarget(decaySpec, 0f, velocity)) >= abs(offset)) {
            // For example, with offset 200 this branch runs when the projected decay distance is
            // 300, but not when it is 100.
            DecayDrivenAnimation(decaySpec, 16)
        } else {
            // This branch is reached only when the decay's projected distance falls short of the
            // offset.
            SpecDrivenAnimation(snapSpec, 28)
        }
        return animation.animate(scope, offset, velocity, callback).state
    }

    /**
     * motionScale is left out of the comparison, so two instances built from equal constructor
     * values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is SnapFlingStrategy) {
            if (other.snapSpec == snapSpec && other.decaySpec == decaySpec && other.layoutInfo == layoutInfo) {
                return true
            }
        }
        return false
    }

    /**
     * The result is (snap * 31 + decay) * 31 + layout in wrapping Int arithmetic, built from the
     * same three values that equals compares.
     */
    override fun hashCode(): Int {
        val snapHash = snapSpec.hashCode() * 31
        val decayHash = (decaySpec.hashCode() + snapHash) * 31
        return layoutInfo.hashCode() + decayHash
    }
}
