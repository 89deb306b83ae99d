/*
 * Builds one flat node list in input order, splicing in the already flat contents of any nested
 * FlattenedComposite instead of keeping the composite itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlattenedComposite extends SourceNode implements Flattenable {
    public final ArrayList flattened;

    public FlattenedComposite(List nodes) {
        ArrayList flattened = new ArrayList();
        for (SourceNode sourceNode : (List<SourceNode>) nodes) {
            // Only FlattenedComposite is spliced; any other Flattenable node is added whole.
            if (sourceNode instanceof FlattenedComposite) {
                CollectionsKt.addAll(flattened, ((Flattenable) sourceNode).getFlattened());
                continue;
            }
            flattened.add(sourceNode);
        }
        this.flattened = flattened;
    }

    @Override
    public final List getFlattened() {
        return this.flattened;
    }
}
