package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's LocalColorScheme (what MaterialTheme.colorScheme reads), under the name
 * ScreenContentLambda reads. Kotlin sources may not name it, so it is handed on from here.
 */
public final class ContentColorLocal {
    public static final ProvidableCompositionLocal a = ColorSchemeKt.getLocalColorScheme();

    private ContentColorLocal() {
    }
}
