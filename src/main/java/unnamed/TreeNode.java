/*
 * A node in a linked tree that tracks which child currently lies under a pointer and sends start,
 * end and done notifications down its links. left holds the child hit last time and right holds a
 * second link. updateChild re-tests left and, when it misses, searches for a new target through
 * traverse. It then notifies the entered and exited nodes, recurses, and stores the result in
 * left. notifyStart and notifyDone follow right when it is set and left otherwise, while notifyEnd
 * visits both and clears left.
 */
package unnamed;

public final class TreeNode extends TreeNode2 implements Linkable, Timed {
    public TreeNode left;
    public TreeNode right;
    /**
     * Written through setTimestamp and not read in this class.
     */
    public long timestamp;

    @Override
    public final void reset() {
        // Clears both links, whereas notifyEnd clears only left.
        this.right = null;
        this.left = null;
    }

    public final boolean isLinked() {
        // Delegates to left when it is set, else to right.
        TreeNode left = this.left;
        if (left == null) {
            TreeNode right = this.right;
            if (right != null) {
                return right.isLinked();
            }
            return false;
        }
        return left.isLinked();
    }

    public final void notifyStart() {
        TreeNode right = this.right;
        if (right == null) {
            TreeNode left = this.left;
            if (left != null) {
                left.notifyStart();
                return;
            }
            return;
        }
        right.notifyStart();
    }

    public final void notifyEnd() {
        TreeNode right = this.right;
        if (right != null) {
            right.notifyEnd();
        }
        TreeNode left = this.left;
        if (left != null) {
            left.notifyEnd();
        }
        // Only left is cleared, so the node forgets its current child but keeps right.
        this.left = null;
    }

    public final void updateChild(PointerKey pointerKey) {
        TreeNode current = this.left;
        TreeNode target;
        // The current child is kept while the pointer's point still falls inside it, which avoids
        // a new search.
        if (current != null && HitTest.containsPoint(current, ComposableLambdas.toPoint(pointerKey))) {
            target = current;
        } else {
            Linkable found;
            // An unattached node does not search and treats the pointer as over no child.
            if (!node.attached) {
                found = null;
            } else {
                Ref ref = new Ref();
                TopBarKt.traverse(this, new TraverseAction(ref, this, pointerKey, (byte) 1));
                found = (Linkable) ref.value;
            }
            target = (TreeNode) found;
        }
        TreeNode right = this.right;
        // Entering: the new child is started and updated, and right is ended.
        if (target != null && current == null) {
            target.notifyStart();
            target.updateChild(pointerKey);
            if (right != null) {
                right.notifyEnd();
            }
        } else if (target == null && current != null) {
            if (right != null) {
                right.notifyStart();
                right.updateChild(pointerKey);
            }
            current.notifyEnd();
        } else if (ObjectUtil.isSame(target, current)) {
            if (target != null) {
                target.updateChild(pointerKey);
            } else if (right != null) {
                right.updateChild(pointerKey);
            }
        } else {
            // Switching: the new child starts before the old one ends.
            if (target != null) {
                target.notifyStart();
                target.updateChild(pointerKey);
            }
            if (current != null) {
                current.notifyEnd();
            }
        }
        // left always ends up as the target found, including null.
        this.left = target;
    }

    public final void notifyDone() {
        TreeNode right = this.right;
        if (right == null) {
            TreeNode left = this.left;
            if (left != null) {
                left.notifyDone();
                return;
            }
            return;
        }
        right.notifyDone();
    }

    @Override
    public final void setTimestamp(long j) {
        this.timestamp = j;
    }

    @Override
    public final Object getKey() {
        // Every instance returns the same shared key.
        return ComposeKeys.TREE_NODE_KEY;
    }
}
