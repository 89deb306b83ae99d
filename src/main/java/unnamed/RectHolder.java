/*
 * Outline backed by a Bounds rectangle whose equality and hash depend only on that rectangle, not
 * on the derived path.
 */
package unnamed;

public final class RectHolder extends OutlineBase {
    public final Bounds rect;
    public final PathData path;

    public RectHolder(Bounds rect) {
        this.rect = rect;
        PathData pathData = null;
        // An empty rectangle leaves path null; otherwise a new path containing just this rectangle
        // is built once, at construction.
        if (!RectUtils.isEmpty(rect)) {
            PathData pathData2 = PathFactory.create();
            PathData.addRect(pathData2, rect);
            pathData = pathData2;
        }
        this.path = pathData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RectHolder)) {
            return false;
        }
        return this.rect.equals(((RectHolder) other).rect);
    }

    @Override
    public final int hashCode() {
        return this.rect.hashCode();
    }

    @Override
    public final RectBox toRect() {
        // Copies the four edges into a new RectBox on every call.
        return new RectBox(this.rect.left, this.rect.top, this.rect.right, this.rect.bottom);
    }
}
