/*
 * Node element that carries a timestamp and a BrushSpec into a PayloadNode: create builds a new
 * node holding both values, and update copies them onto an existing node. equals and hashCode both
 * use the timestamp and the payload, so two elements with the same pair compare equal and hash
 * alike.
 */
package unnamed;

final class PayloadElement extends NodeElement {
    public final long timestamp;
    public final BrushSpec payload;

    public PayloadElement(long timestamp, BrushSpec payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        PayloadElement other;
        if (obj instanceof PayloadElement) {
            other = (PayloadElement) obj;
        } else {
            other = null;
        }
        if (other != null) {
            long otherTimestamp = other.timestamp;
            int initFlag = Colors.initFlag;
            // Timestamps are compared with LongUtils.areEqual and payloads with ObjectUtil.equal;
            // an argument that is not a PayloadElement becomes null and ends in false.
            if (LongUtils.areEqual(this.timestamp, otherTimestamp) && ObjectUtil.equal(this.payload, other.payload)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final TreeNode2 create() {
        PayloadNode node = new PayloadNode();
        node.timestamp = this.timestamp;
        node.payload = this.payload;
        // two packed NaN floats
        node.size = 9205357640488583168L;
        return node;
    }

    @Override
    public final void update(TreeNode2 treeNode) {
        PayloadNode node = (PayloadNode) treeNode;
        node.timestamp = this.timestamp;
        BrushSpec current = node.payload;
        BrushSpec payload = this.payload;
        // Only a changed payload calls invalidateDraw on the owning layout node, while
        // invalidateNode below runs on every update whether or not anything changed.
        if (!ObjectUtil.equal(current, payload)) {
            node.payload = payload;
            NodeUtils.layoutNodeOf(node).invalidateDraw();
        }
        LayoutNodes.invalidateNode(node);
    }

    @Override
    public final int hashCode() {
        int initFlag = Colors.initFlag;
        // The timestamp hash is multiplied by 961 and passed to ComposerUtil.hash with 1.0F and
        // 31, then the payload hash is added; a null payload throws NullPointerException here.
        int hash = ComposerUtil.hash(1.0F, Long.hashCode(this.timestamp) * 961, 31);
        return this.payload.hashCode() + hash;
    }
}
