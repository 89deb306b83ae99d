/*
 * Supplies a per-index offset, size, count and type, a keys object, and measurement from a measure
 * spec.
 */
package unnamed;

public interface LayoutItemProvider {
    int getItemOffset(int index);
    int getItemSize(int index);

    int getItemCount(int index);
    Measured measure(long measureSpec);

    int getItemType(int index);

    Object getKeys();

}
