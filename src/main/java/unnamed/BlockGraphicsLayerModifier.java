/*
 * Layout modifier node that takes exactly its single child's measured size and, on bind, gets a
 * brush and a visibility flag, then draws with LayerDrawer only when visible. When the
 * coordinator's layer values are not cached, the block callback fills a LayerScope that lives in
 * the static CaptureFileStore.sharedScope and is reset before each use, so the block should not
 * keep the scope past the call. When they are cached, the block is skipped and the coordinator's
 * layerBrush and layerVisible are used instead.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends TreeNode2 implements LayoutNodeModifier, UiStateListener {
    public Callback block;

    public BlockGraphicsLayerModifier(Callback callback) {
        this.block = callback;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final MeasuredResult measure(MeasuringScope measureScope, LayoutItemProvider layoutItemProvider, long constraints) {
        // The child is measured with the incoming constraints unchanged, and its width and height
        // become this node's size with no alignment lines, hence the empty map.
        PlacedItem placeable = layoutItemProvider.measure(constraints);
        return measureScope.layout(placeable.width, placeable.height, EmptyMapHolder.INSTANCE, new PlacementLambda(placeable, this, (byte) 11));
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void onBind(ContextKey contextKey) {
        CoordinatorState coordinator = NodeUtils.getCoordinator(this, 2);
        BrushSpec brush;
        boolean visible;
        if (!coordinator.isCached) {
            LayerScope shared = CaptureFileStore.sharedScope;
            // The first use creates the shared scope; later uses reset it so values from the
            // previous block call do not carry over.
            if (shared == null) {
                CaptureFileStore.sharedScope = new LayerScope();
            } else {
                shared.reset();
            }
            LayerScope scope = CaptureFileStore.sharedScope;
            scope.layoutDirection = coordinator.owner.layoutDirection;
            scope.density = CaptureLogger.toDensity(coordinator.density);
            SnapshotFrame currentSnapshot = SnapshotSupport.currentSnapshot();
            Callback readObserver;
            if (currentSnapshot != null) {
                readObserver = currentSnapshot.readObserver();
            } else {
                readObserver = null;
            }
            // The block runs inside the entered snapshot frame, and the finally step restores the
            // previous frame and read observer even if the block throws.
            SnapshotFrame previousSnapshot = SnapshotSupport.enter(currentSnapshot);
            try {
                this.block.invoke(scope);
            } finally {
                SnapshotSupport.restore(currentSnapshot, previousSnapshot, readObserver);
            }
            brush = scope.brush;
            visible = scope.visible;
        } else {
            brush = coordinator.layerBrush;
            visible = coordinator.layerVisible;
        }
        // An invisible result returns before any drawing, whichever branch produced it.
        if (!visible) {
            return;
        }
        LayerDrawer.draw(contextKey, brush);
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }
}
