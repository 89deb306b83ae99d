package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's composition locals that the compiled calls read directly (MaterialTheme.typography
 * reads LocalTypography). Kotlin sources may not name it, so it is handed on from here.
 */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();

    private ThemeLocals() {
    }

    /** LocalTypography, under the name ScreenContentLambda reads. */
    public static final ProvidableCompositionLocal a = TypographyKt.getLocalTypography();

    /** LocalTypography, under the name ComposeLambda reads. */
    public static final ProvidableCompositionLocal THEME = TypographyKt.getLocalTypography();
}
