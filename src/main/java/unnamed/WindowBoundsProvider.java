/*
 * Computes an activity's window bounds as a Rect; DEFAULT holds ty.a.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {
    public static final ty DEFAULT = ty.a;

    Rect computeBounds(Activity activity);
}
