/*
 * Builds one ry1 list from a mixed input list, splicing in the contents of any FlatItemList
 * instead of nesting it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlatItemList extends ry1 implements fj0 {
    public final ArrayList items;

    public FlatItemList(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ry1 item = (ry1) it.next();
            // A nested FlatItemList contributes its own items through jf0.n0, not itself; every
            // other item keeps its input order.
            if (item instanceof FlatItemList) {
                jf0.n0(arrayList, ((fj0) item).a());
            } else {
                arrayList.add(item);
            }
        }
        this.items = arrayList;
    }

    @Override
    public final List a() {
        return this.items;
    }
}
