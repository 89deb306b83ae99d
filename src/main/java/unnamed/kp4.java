/*
 * Builds Row's measure policy for the Java composables: it takes the Compose composer out of the
 * ax1 wrapper and passes it, with the caller's arrangement, alignment and changed flags, to
 * RowKt.rowMeasurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy: kp4.a(horizontalArrangement, verticalAlignment, composer, changed). */
public final class kp4 {
    private kp4() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, ax1 composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer.c, changed);
    }
}
