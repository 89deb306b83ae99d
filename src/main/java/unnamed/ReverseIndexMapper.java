/*
 * Callback that maps an Integer index to another index offset by the stored amount and wraps a
 * negative result by the item count from layoutInfo.
 */
package unnamed;

public final class ReverseIndexMapper implements Callback {
    public final byte mode;
    public final int offset;
    public final LayoutInfo layoutInfo;

    public ReverseIndexMapper(int i, LayoutInfo layoutInfo, byte b) {
        this.mode = b;
        this.offset = i;
        this.layoutInfo = layoutInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        LayoutInfo li = this.layoutInfo;
        int offset = this.offset;
        int index = (Integer) obj;
        switch (b) {
            case 0:
                // Mode 0 subtracts offset, and a negative result gets count added once; with count
                // 10, offset 3 and index 1 the result is -2, then 8.
                int it = index - offset;
                if (it < 0) {
                    it = li.itemProvider.count() + it;
                }
                return Integer.valueOf(it);
            default:
                // Any other mode takes offset minus index, wrapped the same way; with count 10,
                // offset 2 and index 5 the result is -3, then 7.
                int it2 = offset - index;
                if (it2 < 0) {
                    it2 = li.itemProvider.count() + it2;
                }
                return Integer.valueOf(it2);
        }
    }
}
