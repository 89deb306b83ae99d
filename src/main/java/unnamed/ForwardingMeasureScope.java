/*
 * Exposes an Owner's NodeScope as a LayoutContext, forwarding density, font scale, direction, unit
 * conversion and layout calls. It also acts as an ItemLoader, where load places a keyed slot in
 * the owner's approach pass. load first returns a node that is already among the owner's active
 * children. Otherwise it records the key at currentApproachIndex, composes or moves the node into
 * the approach maps, and returns its measurables with each one marked dirty. All mutable state
 * lives in the Owner; this class only reads and updates it.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ForwardingMeasureScope implements ItemLoader, LayoutContext {
    public final Owner source;
    public final NodeScope scope;

    public ForwardingMeasureScope(Owner owner) {
        this.source = owner;
        // The scope is captured once here, so a later reassignment of owner.scope is not seen by
        // this object.
        this.scope = owner.scope;
    }

    @Override
    public final float getDensity() {
        return this.scope.density;
    }

    @Override
    public final float getFontScale() {
        return this.scope.fontScale;
    }

    @Override
    public final Direction getLayoutDirection() {
        return this.scope.layoutDirection;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.scope.isLookingAhead();
    }

    @Override
    public final LayoutResult layout(int i, int i2, Map map, Callback callback) {
        // This overload passes null in the scope's extra callback position and forwards only the
        // one callback given.
        return this.scope.layout(i, i2, map, null, callback);
    }

    @Override
    public final long roundLong(long j) {
        return this.scope.roundLong(j);
    }

    @Override
    public final int roundToPx(float f) {
        return this.scope.roundToPx(f);
    }

    @Override
    public final long roundToLongPx(float f) {
        return this.scope.roundToLongPx(f);
    }

    @Override
    public final float toDp(int i) {
        return this.scope.toDp(i);
    }

    @Override
    public final float toDpLong(long j) {
        return this.scope.toDpLong(j);
    }

    /**
     * Computed here from the scope's density rather than delegated; for example, 30f at density 2
     * gives 15.
     */
    @Override
    public final float toDp(float f) {
        return f / this.scope.getDensity();
    }

    @Override
    public final float toSp(long j) {
        return this.scope.toSp(j);
    }

    @Override
    public final long toPxLong(long j) {
        return this.scope.toPxLong(j);
    }

    @Override
    public final long toLongPx(float f) {
        return this.scope.toLongPx(f);
    }

    @Override
    public final float toPx(float f) {
        // Also computed here: 15f at density 2 gives 30.
        return this.scope.getDensity() * f;
    }

    @Override
    public final LayoutResult layout(int i, int i2, Map map, Callback callback, Callback callback2) {
        return this.scope.layout(i, i2, map, callback, callback2);
    }

    @Override
    public final List load(ComposeFunction function, Object obj) {
        Owner owner = this.source;
        TreeNode root = owner.root;
        SlotMap slotNodes = owner.slotNodes;
        TreeNode node = (TreeNode) slotNodes.get(obj);
        // A node already composed for this key, whose index among root's children is below
        // activeNodeCount, is active. Its measurables are returned directly and no approach state
        // is touched.
        if (node != null && ((SlotList) ((SlotListView) root.getChildren()).backing).indexOf(node) < owner.activeNodeCount) {
            return node.getMeasurables();
        }
        SlotMap handles = owner.handles;
        SlotMap approachNodes = owner.approachNodes;
        SlotList slotIds = owner.approachComposedSlotIds;
        // currentApproachIndex must not exceed the number of recorded ids. A violation is
        // reported, and execution continues.
        if (slotIds.size < owner.currentApproachIndex) {
            ErrorReporter.report("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        TreeNode composedNode = (TreeNode) slotNodes.get(obj);
        int size = slotIds.size;
        int index = owner.currentApproachIndex;
        // At the end of the list the key is appended; otherwise it overwrites the id at that
        // position. For example, with size 3 and index 1, slot 1 is replaced and the index then
        // advances to 2.
        if (size == index) {
            slotIds.add(obj);
        } else {
            Object[] content = slotIds.content;
            Object previous = content[index];
            content[index] = obj;
        }
        owner.currentApproachIndex++;
        boolean isApproachNode = approachNodes.containsKey(obj);
        int position = 0;
        // The key is in neither map, so it is subcomposed with the false flag and a new handle is
        // stored for it.
        if (!isApproachNode && composedNode == null) {
            owner.subcompose(obj, function, false);
            handles.set(obj, owner.createHandle(obj));
        } else {
            // The key was composed in slotNodes but is not yet an approach node. It is moved to
            // the end of root's children, counted, transferred to approachNodes and given a
            // handle, and the owner is marked dirty if root is attached.
            if (!isApproachNode && composedNode != null) {
                owner.moveNode(((SlotList) ((SlotListView) root.getChildren()).backing).indexOf(composedNode), ((SlotList) ((SlotListView) root.getChildren()).backing).size);
                owner.approachCount++;
                slotNodes.remove(obj);
                approachNodes.set(obj, composedNode);
                handles.set(obj, owner.createHandle(obj));
                if (root.isAttached()) {
                    owner.markDirty();
                }
            }
            TreeNode approachNode = (TreeNode) approachNodes.get(obj);
            SlotHandle noHandle = null;
            NodeState state;
            if (approachNode != null) {
                state = (NodeState) owner.nodeStates.get(approachNode);
            } else {
                state = null;
            }
            // Recompose only when the node's state reports needsUpdate.
            if (state != null && state.needsUpdate) {
                owner.subcomposeNode(approachNode, obj, false, function);
            }
            // Only a state that holds a handle is reset.
            if ((state != null ? state.handle : noHandle) != null) {
                owner.resetState(state, true);
            }
        }
        // The map is read again because the branches above may have just added this key.
        TreeNode approachNode = (TreeNode) approachNodes.get(obj);
        if (approachNode != null) {
            List list;
            List measurables = list = approachNode.holder.delegate.measurables();
            SlotListView view = (SlotListView) list;
            int count = ((SlotList) view.backing).size;
            // Marks every measurable's state dirty before the list is returned.
            for (; position < count; position++) {
                ((MeasureItem) view.get(position)).state.dirty = true;
            }
            return measurables;
        }
        // No approach node exists for the key, so the shared empty list is returned.
        return EmptyItems.instance;
    }
}
