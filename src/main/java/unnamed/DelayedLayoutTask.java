/*
 * Callback whose mode picks how the stored objects and index are read. In mode 0 it records, for
 * each tracked object read during a derived-state calculation, the smallest depth seen, and it
 * rejects a calculation that reads itself. In any other mode it places a scrolled text-field
 * child: it computes the cursor bounds, updates the horizontal scroller and places the item
 * shifted by the scroll offset.
 */
package unnamed;

public final class DelayedLayoutTask implements Callback {
    public final byte mode;
    public final int index;
    public final Object target;
    public final Object source;
    public final Object extra;

    public DelayedLayoutTask(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.mode = b;
        this.target = obj;
        this.source = obj2;
        this.extra = obj3;
        this.index = i;
    }

    @Override
    public final Object invoke(Object p0) {
        byte b = this.mode;
        Object obj = this.target;
        Object obj2 = this.source;
        Object p02 = this.extra;
        int index = this.index;
        Unit unit = Unit.INSTANCE;

        switch (b) {
            case 0:
                LazyState lazyState = (LazyState) obj;
                IntHolder intHolder = (IntHolder) obj2;
                final ObjectIntTable table = (ObjectIntTable) p02;
                if (p0 != lazyState) {
                    if (p0 instanceof TrackedObject) {
                        // Depth is the holder's value minus this task's index. For example, holder
                        // 5 and index 2 give 3, which replaces a stored 4 but not a stored 1.
                        int i = intHolder.value - index;

                        int d = table.indexOf(p0);
                        // A key not yet in the table (negative index) is compared with
                        // Integer.MAX_VALUE, so the first depth seen for an object is always
                        // stored.
                        table.put(Math.min(i, d >= 0 ? table.values[d] : Integer.MAX_VALUE), p0);
                        return unit;
                    }
                    return unit;
                }
                ErrorUtil.stateError("A derived state calculation cannot read itself");
                return null;
            default:
                ScrollFieldInfo info = (ScrollFieldInfo) obj;
                LayoutScope scope = (MeasureContext) obj2;
                PlacedItem placed = (PlacedItem) p02;
                PlaceScope placeScope = (PlaceScope) p0;
                int cursorOffset = info.cursorOffset;
                Scroller scroller = info.scroller;
                MappedText mappedText = info.transformedText;
                LayoutResultHolder holder = (LayoutResultHolder) info.layoutProvider.run();
                Bounds bounds = ScrollGeometry.cursorBounds(placeScope, cursorOffset, mappedText, holder != null ? holder.result : null, scope.getLayoutDirection() == Direction.Rtl, placed.width);
                scroller.update(Axis.Horizontal, bounds, index, placed.width);
                // The offset is negated, so content moves left as the scroller advances. For
                // example, offset 12.6 places the item at x = -13.
                PlaceScope.place(placeScope, placed, Math.round(-scroller.offset.floatValue()), 0);
                return unit;
        }
    }
}
