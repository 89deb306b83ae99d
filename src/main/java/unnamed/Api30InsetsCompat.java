/*
 * Reads window insets directly from the platform WindowInsets. Each int type mask is converted
 * through TypeMapper.toNative before the call, and inset results are wrapped with InsetsValue.of.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class Api30InsetsCompat extends InsetsCompatBase {
    /**
     * Shared instance built from the platform's already-consumed insets, with a null view
     * argument.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS =
            WindowInsetsCompat.toWindowInsetsCompat(null, WindowInsets.CONSUMED);

    public Api30InsetsCompat(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    /**
     * Does nothing; the queries below read only the platform insets.
     */
    @Override
    public final void attachView(View view) {
    }

    @Override
    public InsetsValue getInsets(int i) {
        return InsetsValue.of(
                platformInsets.getInsets(TypeMapper.toNative(i)));
    }

    @Override
    public InsetsValue getInsetsIgnoringVisibility(int i) {
        return InsetsValue.of(
                platformInsets.getInsetsIgnoringVisibility(TypeMapper.toNative(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return platformInsets.isVisible(TypeMapper.toNative(i));
    }

}
