/*
 * A node container that also keeps its children in a ChildList. Detaching a node removes it both
 * from the container and from that list. Each copy method returns the container's copy cast to
 * this class.
 */
package unnamed;

public final class CollectionNode extends NodeContainer {
    public final ChildList children = new ChildList();

    public CollectionNode(Placeable placeable, MeasureSource measurable) {
        super(placeable, null, measurable);
        String message = TextTable.build(62, TextOptions.DEFAULT);
        char[] chars = CharTables.CHARS;
        TextUnits.check(message);
    }

    @Override
    public final void detach(Node nodeLayout) {
        // getClass acts as a null check, so a null node throws before anything is detached.
        nodeLayout.getClass();
        super.detach(nodeLayout);
        SharedUtils.asMutableList(this.children).remove(nodeLayout);
    }

    @Override
    public final NodeContainer copy() {
        return (CollectionNode) super.copy();
    }

    @Override
    public final Object clone() {
        return (CollectionNode) super.copy();
    }

    @Override
    public final Node copyNode() {
        return (CollectionNode) super.copy();
    }
}
