/*
 * Paints a BitmapSource scaled to fill the draw scope's size, and reports the source's pixel size
 * as its intrinsic size.
 */
package unnamed;

public final class DensityDrawable extends Painter {

    public final BitmapSource source;

    public DensityDrawable(BitmapSource bitmapSource) {
        this.source = bitmapSource;
    }

    @Override
    public final long intrinsicSize() {
        BitmapSource bitmapSource = this.source;
        int width = bitmapSource.width();
        // A non-positive dimension is reported as NaN, which leaves that axis without an intrinsic
        // size.
        float widthOrNaN = width > 0 ? (float) width : Float.NaN;
        int height = bitmapSource.height();
        return Sizes.sizeOf(widthOrNaN, height > 0 ? (float) height : Float.NaN);
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        BitmapSource bitmapSource = this.source;
        int width = bitmapSource.width();
        // Scale per axis is draw size over source size; for example, a 200 px wide area and a 100
        // px source give 2. A zero-sized source keeps scale 1.
        float scaleX = width > 0 ? SizeUtils.width(drawScope.getSize()) / width : 1.0f;
        int height = bitmapSource.height();
        float scaleY = height > 0 ? SizeUtils.height(drawScope.getSize()) / height : 1.0f;
        ImeBridge drawContext = drawScope.getDrawContext();
        // The draw state is saved before scaling and restored in finally, so the scale does not
        // leak into later drawing even if drawing throws.
        long savedState = drawContext.saveState();
        drawContext.getCanvas().save();
        try {
            ((PointerKey) drawContext.transform).scale(scaleX, scaleY, 0L);
            bitmapSource.setSize(SizeConverter.toSize(drawScope.getDrawContext().getCanvas()));
        } finally {
            ComposerUtil.restoreState(drawContext, savedState);
        }
    }
}
