/*
 * Returns Box's measure policy for a content alignment; unlike the Row and Column helpers it takes
 * no composer, so it can be called outside composition.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy: yy.c(contentAlignment, propagateMinConstraints). */
public final class yy {
    private yy() {
    }

    public static MeasurePolicy c(Alignment contentAlignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, propagateMinConstraints);
    }
}
