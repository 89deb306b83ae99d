/*
 * Walks an IndexedList by position from 0 up to the size captured at construction. Elements added
 * to or removed from the list later are not reflected in how far it goes.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator {
    public final IndexedList source;
    public int index = 0;
    public final int size;

    public IndexedIterator(IndexedList indexedList) {
        this.source = indexedList;
        // The size is read once, so hasNext compares against this snapshot and never rereads the
        // list.
        this.size = indexedList.size();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.index;
        if (i < this.size) {
            this.index = i + 1;
            return this.source.get(i);
        }
        // Asking for an element past the snapshot size goes to ScaleContext.throwNoSuchElement
        // instead of reading the list.
        ScaleContext.throwNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal is not supported through this iterator.
        throw new UnsupportedOperationException();
    }
}
