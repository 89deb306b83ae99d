/*
 * Mutable holder for a bitmap, the canvas and draw scope tied to it, and a border path, any of
 * which may be null. Equality and hashing are by value over all four fields.
 */
package unnamed;

public final class BorderCache {
    public CanvasSurface canvas;
    public CanvasScope canvasDrawScope;
    public BitmapImage imageBitmap;
    /**
     * Only borderPath is set explicitly; the other three fields start as null by default.
     */
    public PathData borderPath = null;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BorderCache) {
                BorderCache borderCache = (BorderCache) obj;
                if (ObjectUtil.areEqual(this.imageBitmap, borderCache.imageBitmap) && ObjectUtil.areEqual(this.canvas, borderCache.canvas) && ObjectUtil.areEqual(this.canvasDrawScope, borderCache.canvasDrawScope) && ObjectUtil.areEqual(this.borderPath, borderCache.borderPath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the fields in the order imageBitmap, canvas, canvasDrawScope, borderPath, with null
     * counting as 0, so an all-null cache hashes to 0. Because the fields are mutable, changing
     * one changes the hash of a cache already stored in a hashed collection.
     */
    public final int hashCode() {
        BitmapImage image = this.imageBitmap;
        int hashCode = (image == null ? 0 : image.hashCode()) * 31;
        CanvasSurface canvasValue = this.canvas;
        int hashCode2 = (hashCode + (canvasValue == null ? 0 : canvasValue.hashCode())) * 31;
        CanvasScope scope = this.canvasDrawScope;
        int hashCode3 = (hashCode2 + (scope == null ? 0 : scope.hashCode())) * 31;
        PathData pathData = this.borderPath;
        return hashCode3 + (pathData != null ? pathData.hashCode() : 0);
    }

    public final String toString() {
        BitmapImage image = this.imageBitmap;
        CanvasSurface canvasValue = this.canvas;
        CanvasScope scope = this.canvasDrawScope;
        PathData pathData = this.borderPath;
        StringBuilder sb = new StringBuilder("BorderCache(imageBitmap=");
        sb.append(image);
        sb.append(", canvas=");
        sb.append(canvasValue);
        sb.append(", canvasDrawScope=");
        sb.append(scope);
        sb.append(", borderPath=");
        sb.append(pathData);
        sb.append(")");
        return sb.toString();
    }
}
