/*
 * A list iterator over a persistent vector. The vector keeps a trie (root) of full 32-slot leaves
 * plus a tail array. Elements before tailOffset come from a TrieIterator, and later elements are
 * indexed straight into the tail. Each add, remove or set made through this iterator changes the
 * vector, then re-reads size and modCount and rebuilds the trie cursor, so the iterator stays
 * valid while outside changes make it throw.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class PersistentVectorIterator extends AbstractListIterator {
    /**
     * Holds the vector's modCount as of the last change made through this iterator; any other
     * mismatch raises ConcurrentModificationException.
     */
    public int expectedModCount;
    /**
     * Set to -1 when there is no element for remove or set to act on: at the start, and after add
     * or remove.
     */
    public int lastReturned;

    public final PersistentVector vector;
    public TrieIterator trieIterator;

    public PersistentVectorIterator(PersistentVector persistentVector, int i) {
        super(i, persistentVector.size, (byte) 1);
        this.vector = persistentVector;
        this.expectedModCount = persistentVector.getModCount();
        this.lastReturned = -1;
        setupTrieIterator();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.vector.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // unnamed.AbstractListIterator
    public final void add(Object obj) {
        checkForComodification();
        this.vector.add(this.index, obj);
        // The cursor moves past the inserted element, so the next call to next returns the element
        // that followed it.
        this.index++;
        this.size = this.vector.getSize();
        this.expectedModCount = this.vector.getModCount();
        this.lastReturned = -1;
        setupTrieIterator();
    }

    public final void setupTrieIterator() {
        Object[] objArr = this.vector.root;
        if (objArr == null) {
            this.trieIterator = null;
            return;
        }
        // tailOffset is (size - 1) rounded down to a multiple of 32. For example, size 70 gives 64
        // and size 64 gives 32, so the tail always holds between 1 and 32 elements.
        int i = (this.vector.size - 1) & (-32);
        int i2 = this.index;
        // The trie cursor is clamped to tailOffset, because positions past it live in the tail.
        if (i2 > i) {
            i2 = i;
        }
        // Height is the number of trie levels, one per 5 bits of shift; for example, shift 5 gives
        // 2 levels.
        int i3 = (this.vector.shift / 5) + 1;
        TrieIterator trieIterator = this.trieIterator;
        // An existing TrieIterator is reused, and its path array is enlarged only if it is too
        // short for the new height.
        if (trieIterator == null) {
            this.trieIterator = new TrieIterator(objArr, i2, i, i3);
            return;
        }
        trieIterator.index = i2;
        trieIterator.tailOffset = i;
        trieIterator.height = i3;
        if (trieIterator.path.length < i3) {
            trieIterator.path = new Object[i3];
        }
        trieIterator.path[0] = objArr;
        boolean z = i2 == i;
        trieIterator.singleLeaf = z;
        // When the cursor sits exactly at tailOffset, singleLeaf is set and the reset is
        // positioned at the element before it.
        trieIterator.reset(z ? i2 - 1 : i2, 1);
    }

    @Override // unnamed.AbstractListIterator
    public final Object next() {
        checkForComodification();
        if (hasNext()) {
            this.lastReturned = this.index;
            TrieIterator trieIterator = this.trieIterator;
            // With no trie, every element is in the tail, so index reads it directly.
            if (trieIterator == null) {
                Object[] objArr = this.vector.tail;
                int i = this.index;
                this.index = i + 1;
                return objArr[i];
            }
            if (trieIterator.hasNext()) {
                this.index++;
                return trieIterator.next();
            }
            Object[] objArr2 = this.vector.tail;
            int i2 = this.index;
            this.index = i2 + 1;
            // Past the trie, the tail slot is index minus tailOffset; for example, with tailOffset
            // 64, index 66 reads tail[2].
            return objArr2[i2 - trieIterator.tailOffset];
        }
        ScaleContext.throwNoSuchElement();
        return null;
    }

    @Override // unnamed.AbstractListIterator
    public final Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            int i = this.index;
            this.lastReturned = i - 1;
            TrieIterator trieIterator = this.trieIterator;
            if (trieIterator == null) {
                Object[] objArr = this.vector.tail;
                this.index = i - 1;
                return objArr[i - 1];
            }
            int i2 = trieIterator.tailOffset;
            // An index at or below tailOffset means the previous element is still inside the trie.
            if (i <= i2) {
                this.index = i - 1;
                return trieIterator.previous();
            }
            Object[] objArr2 = this.vector.tail;
            this.index = i - 1;
            // For example, with tailOffset 64 and index 66, this returns tail[1] and leaves index
            // at 65.
            return objArr2[(i - 1) - i2];
        }
        ScaleContext.throwNoSuchElement();
        return null;
    }

    @Override // unnamed.AbstractListIterator
    public final void remove() {
        checkForComodification();
        if (this.lastReturned != -1) {
            this.vector.removeAt(this.lastReturned);
            int i = this.lastReturned;
            // After next, lastReturned is below index, so the cursor steps back onto the removed
            // slot. After previous, the two are equal and the cursor stays where it is.
            if (i < this.index) {
                this.index = i;
            }
            this.size = this.vector.getSize();
            this.expectedModCount = this.vector.getModCount();
            this.lastReturned = -1;
            setupTrieIterator();
            return;
        }
        // Calling remove without a prior next or previous, or a second time in a row, is rejected.
        throw new IllegalStateException();
    }

    @Override // unnamed.AbstractListIterator
    public final void set(Object obj) {
        checkForComodification();
        if (this.lastReturned != -1) {
            this.vector.set(this.lastReturned, obj);
            this.expectedModCount = this.vector.getModCount();
            // lastReturned is kept, so set may be called again on the same element.
            setupTrieIterator();
            return;
        }
        throw new IllegalStateException();
    }
}
