package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's LocalTypography (what MaterialTheme.typography reads). Kotlin sources may not name
 * it, so it is handed on from here.
 */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();

    private ThemeLocals() {
    }
}
