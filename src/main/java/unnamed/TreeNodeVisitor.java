/*
 * Traversal callback over LayoutTreeNode objects, with two behaviors chosen by mode. Mode 0 pushes
 * this node's value into the cache of each visited node; any other mode pulls the visited node's
 * value into this node's cache.
 */
package unnamed;

public final class TreeNodeVisitor implements Callback {

    public final byte mode;

    public final LayoutTreeNode node;

    public TreeNodeVisitor(LayoutTreeNode layoutTreeNode, byte mode) {
        this.mode = mode;
        this.node = layoutTreeNode;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                TreeWalkNode treeWalkNode = (TreeWalkNode) p0;
                TreeValue treeValue = this.node.value;
                // Only a changed value is written and marked dirty, and the visited node's subtree
                // is then skipped while traversal continues.
                if (!ObjectUtil.equal(((LayoutTreeNode) treeWalkNode).cached, treeValue)) {
                    ((LayoutTreeNode) treeWalkNode).cached = treeValue;
                    ((LayoutTreeNode) treeWalkNode).markDirty();
                }
                return TreeWalkResult.SkipSubtreeAndContinueTraversal;
            default:
                TreeWalkNode treeWalkNode2 = (TreeWalkNode) p0;
                this.node.cached = ((LayoutTreeNode) treeWalkNode2).value;
                return Boolean.FALSE;
        }
    }
}
