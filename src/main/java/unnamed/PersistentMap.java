/*
 * An immutable hash-trie map: lookups hash the key and start at the root with shift 0. Delete
 * returns a new map that shares the changed root, or this same map when nothing changed. The
 * entry, key and value views all wrap this map, told apart by a kind byte of 0, 1 or 2.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public class PersistentMap extends AbstractReadOnlyMap {

    /**
     * The shared empty instance uses MapNode.queryPositions as its root, with size 0.
     */
    public static final PersistentMap EMPTY = new PersistentMap(MapNode.queryPositions, 0);

    public final MapNode root;
    public final int size;

    public PersistentMap(MapNode mapNode, int i) {
        this.root = mapNode;
        this.size = i;
    }

    @Override // unnamed.AbstractReadOnlyMap
    public final Set createEntries() {
        return new MapView(this, (byte) 0);
    }

    @Override // unnamed.AbstractReadOnlyMap
    public final Set createKeys() {
        return new MapView(this, (byte) 1);
    }

    @Override // unnamed.AbstractReadOnlyMap
    public final int getSize() {
        return this.size;
    }

    @Override // java.util.Map
    public boolean containsKey(Object obj) {
        // A null key hashes to 0, so null can be looked up like any other key.
        int hash = obj != null ? obj.hashCode() : 0;
        return this.root.contains(hash, 0, obj);
    }

    public final PersistentMap delete(Object obj, EditCallback editCallback) {
        int hash = obj != null ? obj.hashCode() : 0;
        NodeResult newRoot = this.root.remove(hash, 0, obj, editCallback);
        // A null result from remove means the key was not found, so the same instance is returned
        // and no new map is allocated.
        if (newRoot == null) {
            return this;
        }
        // The size increases by one when sizeIncreased is set and otherwise stays the same.
        return new PersistentMap((MapNode) newRoot.node, this.size + (newRoot.sizeIncreased ? 1 : 0));
    }

    @Override // java.util.Map
    public Object get(Object obj) {
        int hash = obj != null ? obj.hashCode() : 0;
        return this.root.get(hash, 0, obj);
    }

    @Override // unnamed.AbstractReadOnlyMap
    public final Collection createValuesView() {
        return new ValuesView(this, (byte) 2);
    }
}
