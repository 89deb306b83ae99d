package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Material 3's composition locals of the theme colors. The color scheme's local is the one that
 * MaterialTheme.colorScheme reads; the library keeps it internal to Kotlin, so it is held here.
 */
public final class ColorLocals {
    public static final ProvidableCompositionLocal<ColorScheme> localColorScheme = ColorSchemeKt.getLocalColorScheme();

    private ColorLocals() {
    }
}
