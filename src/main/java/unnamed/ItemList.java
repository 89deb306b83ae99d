/*
 * Holds a list of items together with one boolean flag, both fixed at construction.
 */
package unnamed;

import java.util.List;

public final class ItemList {
    public final boolean flag;
    public final List items;

    public ItemList(List list, boolean z) {
        this.items = list;
        this.flag = z;
    }
}
