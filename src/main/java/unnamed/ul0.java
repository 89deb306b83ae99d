package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Modifier materialization for a layout node: ul0.S(composer, modifier). */
public final class ul0 {
    private ul0() {
    }

    public static Modifier S(ax1 composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer.c, modifier);
    }
}
