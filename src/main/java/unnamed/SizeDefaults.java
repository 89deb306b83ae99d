/*
 * Holds a fixed default size of 200 and remembers a SizeValue built from the current density and
 * duration settings. The value is kept across recompositions.
 */
package unnamed;

public abstract class SizeDefaults {
    public static final float defaultSize;

    static {
        float size = 200.0f;
        Sizes.of(16.0f, 8.0f);
        defaultSize = size;
    }

    /**
     * Rebuilds the SizeValue only when the pixel value or the duration changed, or on first
     * composition. Otherwise it returns the remembered one.
     */
    public static SizeValue rememberSize(Composer composer) {
        Object sizeKey = SizeKeys.key;
        Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
        int px = density.roundToPx(4.0f);
        Object durationLocal = composer.consume(CompositionLocals.LocalDuration);
        long millis = ((DurationConfig) durationLocal).toMillis();
        // The non-short-circuit | makes both changed calls run on every composition, so the
        // composer's recorded inputs stay aligned even when the first one already differs.
        boolean condition = composer.changed(px) | composer.changed(millis);
        Object remembered = composer.rememberedValue();
        if (condition || remembered == ComposerEmpty.INSTANCE) {
            SizeValue sizeValue = new SizeValue(px, millis);
            composer.updateRememberedValue(sizeValue);
            remembered = sizeValue;
        }
        return (SizeValue) remembered;
    }
}
