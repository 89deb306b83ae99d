package unnamed;

/**
 * Holds defaultMode as a shared static constant, set to DisplayMode.DEFAULT.
 */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    public static final DisplayMode defaultMode = DisplayMode.DEFAULT;

    /** rememberCoroutineScope(): a scope tied to the caller's place in the composition. */
    public static kotlinx.coroutines.CoroutineScope rememberScope(androidx.compose.runtime.Composer composer) {
        return EffectHelpers.createScope(composer);
    }
}
