/*
 * Node element that places a PrefetchState on a PrefetchStateNode: create sets it on a new node
 * and update replaces it on an existing one, with no invalidation call. Equality and hash follow
 * the prefetch state alone, so two elements holding equal states count as the same element.
 */
package unnamed;

final class PrefetchStateElement extends NodeElement {
    public final PrefetchState prefetchState;

    public PrefetchStateElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrefetchStateElement)) {
            return false;
        }
        return ObjectUtil.equal(this.prefetchState, ((PrefetchStateElement) other).prefetchState);
    }

    @Override
    public final TreeNode2 create() {
        PrefetchStateNode node = new PrefetchStateNode();
        node.prefetchState = this.prefetchState;
        return node;
    }

    @Override
    public final void update(TreeNode2 node) {
        ((PrefetchStateNode) node).prefetchState = this.prefetchState;
    }

    @Override
    public final int hashCode() {
        // A null prefetchState throws NullPointerException here.
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
    }
}
