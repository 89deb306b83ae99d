package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/** material3's colour of a colour-scheme token in the current theme: sh0.e(token, composer). */
public final class sh0 {
    private sh0() {
    }

    public static long e(ColorSchemeKeyTokens token, ax1 composer) {
        return ColorSchemeKt.getValue(token, composer.c, 0);
    }
}
