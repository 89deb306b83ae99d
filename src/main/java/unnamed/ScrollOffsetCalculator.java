/*
 * Turns a delegate's scroll delta into an offset that lines up with item boundaries. When the
 * delta is nonzero and position plus velocity crosses the edge test, the result steps by whole
 * items from the current offset until it reaches or passes the delta. Otherwise a near-zero layout
 * offset gives 0. Any other offset is moved to an item boundary, picked by layout direction and
 * the reversed flag, and then clamped to plus or minus maximum.
 */
package unnamed;

import java.util.Map;

public final class ScrollOffsetCalculator implements ScrollOffsetFunction {
    public final TransitionContext layout;
    public final ScrollOffsetFunction delegate;
    public final LayoutDirectionKind layoutDirection;

    public ScrollOffsetCalculator(TransitionContext layout, ScrollOffsetFunction delegate, LayoutDirectionKind layoutDirection) {
        this.layout = layout;
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float computeScrollOffset(float position, float velocity, float maximum) {
        float delta = this.delegate.computeScrollOffset(position, velocity, maximum);
        boolean isAtEdge;
        if (position > 0.0f) {
            isAtEdge = (position + velocity) > maximum;
        } else {
            Map defaults = ScrollConstants.DEFAULTS;
            isAtEdge = (position + velocity) <= 1.0f;
        }
        TransitionContext layout = this.layout;
        LayoutDirectionKind layoutDirectionKind = LayoutDirectionKind.Rtl;
        LayoutDirectionKind dir = this.layoutDirection;
        Orientation orientation = Orientation.Horizontal;
        if (delta != 0.0f && isAtEdge) {
            // step whole items from the current offset until the target delta is reached
            float target = delta;
            // In right-to-left horizontal layouts the offset counts from the other side; e.g.
            // itemSize 100 and offset 30 start at -70 instead of -30.
            float pos = -1.0f * ((dir == layoutDirectionKind && layout.config().orientation == orientation) ? layout.itemSize() - layout.offset : layout.offset);
            // Example: start -30, target 150, itemSize 100 gives -30, 70, 170, and 170 is
            // returned.
            while (target > 0.0f && pos < target) {
                pos += layout.itemSize();
            }
            while (target < 0.0f && pos > target) {
                pos -= layout.itemSize();
            }
            return pos;
        }
        if (Math.abs(layout.offset) < 1.0E-6d) {
            return 0.0f;
        }
        float pos2 = -1.0f * ((dir == layoutDirectionKind && layout.config().orientation == orientation) ? layout.itemSize() - layout.offset : layout.offset);
        if (dir == layoutDirectionKind && layout.config().orientation == orientation) {
            if (!((Boolean) layout.reversed.getValue()).booleanValue()) {
                pos2 = layout.itemSize() + pos2;
            }
        } else if (((Boolean) layout.reversed.getValue()).booleanValue()) {
            pos2 = layout.itemSize() + pos2;
        }
        return TopBarKt.clamp(pos2, -maximum, maximum);
    }
}
