/*
 * Modifier element that creates an InsetsNode and pushes its insets into existing nodes. update
 * resolves the insets against the owner's density, reads the MIN_SIZE modifier local and hands
 * both to the node. It then refreshes the node's min-size state and asks the owner to remeasure.
 * Equality and hashing depend on insets alone, so two elements with equal insets count as the
 * same.
 */
package unnamed;

final class LayoutNodeElement extends ModifierNodeElement {
    public final InsetsSpec insets;

    public LayoutNodeElement(InsetsSpec insets) {
        this.insets = insets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LayoutNodeElement)) return false;
        LayoutNodeElement that = (LayoutNodeElement) obj;
        return ObjectUtil.isEqual(this.insets, that.insets);
    }

    @Override
    public final TreeNode2 create() {
        return new InsetsNode(this.insets);
    }

    @Override
    public final void update(TreeNode2 treeNode) {
        InsetsNode node = (InsetsNode) treeNode;
        node.getClass();

        // The density comes from the node's owner, so the node must already be attached for the
        // owner to be reachable.
        NodeMetrics density = NodeUtils.owner(node).density;
        InsetsSpec resolvedInsets = InsetsResolver.resolve(insets, density);

        MinSizeValue minSize = (MinSizeValue) NodeLocals.read(node, ModifierLocalKeys.MIN_SIZE);
        node.updateInsets(resolvedInsets, minSize);

        MinSizeState minSizeState = node.minSizeState;
        // updateInsets is expected to have set minSizeState. If it is still null,
        // IllegalStateException is thrown and no remeasure happens.
        if (minSizeState == null) {
            throw Errors.illegalState("Min size state is not set.");
        }

        MinSizeState.update(minSizeState, null, null, resolvedInsets, 23);

        // Remeasure is requested only after the insets and min-size state are both updated, so
        // measurement sees consistent values.
        NodeUtils.owner(node).remeasure();
    }

    /**
     * Matches equals, which compares only insets.
     */
    @Override
    public final int hashCode() {
        return this.insets.hashCode();
    }
}
