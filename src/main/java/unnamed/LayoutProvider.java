/*
 * Gives access to a NodeTree and a LayoutState through two getters.
 */
package unnamed;

public interface LayoutProvider {
    public NodeTree getNodeTree();

    public LayoutState getLayoutState();
}
