/*
 * Value key made of width, height and density: two keys are equal when all three match, and a
 * builds a new j82 from the same three values.
 */
package unnamed;

public final class CacheKey implements uc1 {
    public final int width;
    public final int height;
    public final ad1 density;

    public CacheKey(int width, int height, ad1 density) {
        this.width = width;
        this.height = height;
        this.density = density;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            return cacheKey.width == this.width && cacheKey.height == this.height && gg2.f(cacheKey.density, this.density);
        }
        return false;
    }

    public final int hashCode() {
        // For width 2 and height 3 this gives (density hash + 62) * 31 + 3.
        return (this.density.hashCode() + (this.width * 31)) * 31 + this.height;
    }

    @Override
    public final s46 a(c61 c) {
        return new j82(this.width, this.height, this.density);
    }
}
