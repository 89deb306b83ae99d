/*
 * Captures a tree item's config together with the ids of those children that pass a filter, all
 * computed once in the constructor.
 */
package unnamed;

import java.util.List;

public final class FilteredTree {
    public final ContextValues context;
    public final AutofillIds ids;

    public FilteredTree(TreeItem node, IdFilter filter) {
        this.context = node.config;
        List children = TreeItem.children(4, node);
        // Sized to the child count, the most ids that can be accepted.
        AutofillIds idSet = new AutofillIds(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++) {
            TreeItem child = (TreeItem) children.get(i);
            if (filter.accepts(child.id)) {
                idSet.add(child.id);
            }
        }
        this.ids = idSet;
    }
}
