/*
 * Builds platform Magnifier instances for a view and wraps each in a MagnifierWrapper. A magnifier
 * uses either all platform defaults or the size, corner radius, elevation, zoom and clipping given
 * as arguments.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierProvider {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public final boolean isSupported() {
        // Reports support unconditionally.
        return true;
    }

    @Override
    public final MagnifierHandle create(View view, boolean useDefault, long sizePx, float cornerRadiusPx, float elevation, boolean clippingEnabled, DensityScope density, float initialZoom) {
        if (useDefault) {
            // Ignores every other argument, clippingEnabled included.
            return new MagnifierWrapper(new Magnifier(view));
        }
        long size = density.toSize(sizePx);
        float radius = density.toPx(cornerRadiusPx);
        float elevationValue = density.toPx(elevation);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // 9205357640488583168L marks an unspecified size
        if (size != 9205357640488583168L) {
            // The width is the high 32 bits and the height the low 32 bits of the packed size,
            // each rounded to whole pixels.
            builder.setSize(MathHelper.roundToInt(Float.intBitsToFloat((int) (size >> 32))), MathHelper.roundToInt(Float.intBitsToFloat((int) (size & 4294967295L))));
        }
        // A NaN value leaves the builder's own default in place; the same rule holds for elevation
        // and zoom.
        if (!Float.isNaN(radius)) {
            builder.setCornerRadius(radius);
        }
        if (!Float.isNaN(elevationValue)) {
            builder.setElevation(elevationValue);
        }
        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        // Always applied, unlike the optional settings above.
        builder.setClippingEnabled(clippingEnabled);
        return new MagnifierWrapper(builder.build());
    }
}
