package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/** material3 colour-scheme tokens under their obfuscated names. */
public final class h36 {
    /** The surface-container colour. */
    public static final ColorSchemeKeyTokens d = ColorSchemeKeyTokens.SurfaceContainer;

    private h36() {
    }
}
