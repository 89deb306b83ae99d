/*
 * A layout modifier that may measure its child without the usual maximum, then reports a width
 * clamped to the incoming maximum. Placement is deferred to a DelayedLayoutTask that receives this
 * modifier, the measure scope, the placeable and the clamped width. Equality compares
 * scrollerPosition by identity and the other three fields by value.
 */
package unnamed;

public final class HorizontalScrollLayoutModifier implements LayoutModifier {
    public final int cursorOffset;
    public final ScrollerPosition scrollerPosition;
    public final Action textLayoutResultProvider;
    public final TransformedText transformedText;

    public HorizontalScrollLayoutModifier(ScrollerPosition scrollerPosition, int i, TransformedText transformedText, Action action) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = action;
    }

    @Override // unnamed.LayoutModifier
    public final MeasureResult measure(MeasureScope measureScope, LayoutItemProvider layoutItemProvider, long j) {
        long j2;
        // When the child's size for these constraints is below the maximum, the constraints are
        // used unchanged; otherwise a copy with Integer.MAX_VALUE as the upper bound is used.
        if (layoutItemProvider.getItemSize(ConstraintValues.getIndex(j)) < ConstraintValues.getMaxSize(j)) {
            j2 = j;
        } else {
            j2 = ConstraintValues.copyDefault(j, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        Placeable placeable = layoutItemProvider.measure(j2);
        // For example, a child 500 wide under a maximum of 300 gives a layout width of 300 while
        // the placeable stays 500 wide. Height is taken without clamping.
        int width = Math.min(placeable.width, ConstraintValues.getMaxSize(j));
        int i = placeable.height;
        DelayedLayoutTask delayedLayoutTask = new DelayedLayoutTask(this, measureScope, placeable, width, (byte) 1);
        return measureScope.layout(width, i, EmptyMap.INSTANCE, delayedLayoutTask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // scrollerPosition is compared with ==, so two modifiers holding equal but distinct
            // positions are not equal.
            return (other instanceof HorizontalScrollLayoutModifier) && this.scrollerPosition == ((HorizontalScrollLayoutModifier) other).scrollerPosition && this.cursorOffset == ((HorizontalScrollLayoutModifier) other).cursorOffset && this.transformedText.equals(((HorizontalScrollLayoutModifier) other).transformedText) && ObjectUtil.equal(this.textLayoutResultProvider, ((HorizontalScrollLayoutModifier) other).textLayoutResultProvider);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on textLayoutResultProvider, transformedText and scrollerPosition, so
        // each of them must be non-null.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + Util.combine(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }
}
