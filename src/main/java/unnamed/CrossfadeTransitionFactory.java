/*
 * Picks the image transition for a request result. Failed results and results served from the
 * memory cache get a no-op transition. All other successes crossfade for the configured duration.
 */
package unnamed;

public final class CrossfadeTransitionFactory implements Resolver {
    public final int durationMillis;

    public CrossfadeTransitionFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        // A duration of 0 or less is rejected at construction, so resolve never builds a crossfade
        // with a non-positive time.
        if (durationMillis <= 0) {
            ScaleContext.require("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final TransitionSpec resolve(TransitionTarget target, ImageResult result) {
        if (!(result instanceof SuccessResult)) {
            return new NoOpTransition(target, result);
        }
        // Images already held in the memory cache appear at once instead of fading in.
        if (((SuccessResult) result).dataSource == DataSource.MEMORY_CACHE) {
            return new NoOpTransition(target, result);
        }
        return new CrossfadeTransition(target, result, this.durationMillis);
    }
}
