/*
 * Tree node holding content and a visibility flag. As a parent-data node it returns itself,
 * ignoring both the density and the incoming data.
 */
package unnamed;

public final class SceneNode extends TreeNode2 implements ParentDataNode {
    public NodeContent content;
    public boolean visible;

    @Override
    public final Object modifyParentData(DensityInfo density, Object obj) {
        return this;
    }
}
