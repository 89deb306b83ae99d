/*
 * Measures its single child with relaxed minimums, then reports a size clamped to the incoming
 * constraints and places the child through a PlacementLambda that holds this node, both sizes and
 * the measured child.
 */
package unnamed;

public final class SizeFillNode extends TreeNode2 implements MeasuringNode {
    public ComposeFunction placement;
    public Direction orientation;

    @Override
    public final MeasureResult measure(MeasureContext hb, LayoutItemProvider bb, long l) {
        Direction direction = this.orientation;
        // The minimum is kept only on the axis named by the direction; the result is coerced back into l
        long childConstraints = ConstraintsBuilder.of(direction == Direction.Vertical ? PackedConstraints.minWidth(l) : 0,
                PackedConstraints.maxWidth(l),
                direction == Direction.Horizontal ? PackedConstraints.minHeight(l) : 0,
                PackedConstraints.maxHeight(l));
        MeasuredItem layoutItem = bb.measure(childConstraints);
        // Example: l has min 50x20 and max 200x100 with direction Vertical. The child gets min
        // width 50 and min height 0, measures to 30x10, and the node reports 50x20.
        int h = TopBarKt.coerceIn(layoutItem.width, PackedConstraints.minWidth(l), PackedConstraints.maxWidth(l));
        int h2 = TopBarKt.coerceIn(layoutItem.height, PackedConstraints.minHeight(l), PackedConstraints.maxHeight(l));
        PlacementLambda layoutItemList = new PlacementLambda(this, h, layoutItem, h2, hb);
        return hb.layout(h, h2, EmptyCollections.EMPTY_MAP, layoutItemList);
    }
}
