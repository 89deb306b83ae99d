/*
 * Supplies a fresh list iterator over a backing list, starting at a fixed index each time it is
 * invoked.
 */
package unnamed;

public final class ListIteratorProvider extends ListIteratorBase implements Action {
    public final BackingList list;
    public final int index;

    public ListIteratorProvider(BackingList message, int steps) {
        super(0);
        this.list = message;
        this.index = steps;
    }

    @Override
    public final Object invoke() {
        BackingList sourceList = this.list;
        // index must lie in 0 to size inclusive, or listIterator throws IndexOutOfBoundsException.
        return new ListIteratorImpl(sourceList, sourceList.items.listIterator(index));
    }
}
