/*
 * Builds Column's measure policy for the Java composables: it takes the Compose composer out of
 * the ax1 wrapper and passes it, with the caller's arrangement, alignment and changed flags, to
 * ColumnKt.columnMeasurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy: zh0.a(verticalArrangement, horizontalAlignment, composer, changed). */
public final class zh0 {
    private zh0() {
    }

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, ax1 composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer.c, changed);
    }
}
