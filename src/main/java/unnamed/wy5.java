package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's typography local (the theme's text styles): composer.j(wy5.a). */
public final class wy5 {
    public static final ProvidableCompositionLocal a = TypographyKt.getLocalTypography();

    private wy5() {
    }
}
