/*
 * Links a node to a NodeAttachment and supplies bounds through a fallback cache. onAttach and
 * onDetach flip the attachment's state and set or clear its back-reference to this node. resolve
 * asks the resolver only while isAttached holds and keeps any non-null answer in cachedValue.
 * Otherwise it returns the last cached value, which starts as ResolvedBounds.DEFAULT.
 * getDurationOf packs that same result into a long.
 */
package unnamed;

public final class AttachableNode extends DelegatingNode implements BoundsProvider, SnapshotProvider {
    public Resolver resolver;

    public SharedState sharedState;

    public AttachableNode(NodeAttachment source, PointerHandler enabled, SharedState provideResolver, Resolver symbols) {
        owner = source;
        pointerHandler = enabled;
        sharedState = provideResolver;
        resolver = symbols;
        cachedHolder = PoolHolder.createLazy(new NodeCallback(this, (byte) 28));
        cachedValue = ResolvedBounds.DEFAULT;
    }

    public NodeAttachment owner;
    public PointerHandler pointerHandler;
    public PathBuilder measureCache;
    public final LazyState cachedHolder;
    public ResolvedBounds cachedValue;

    @Override
    public final NodeSnapshot getSnapshot() {
        return (NodeSnapshot) cachedHolder.getValue();
    }

    @Override
    public final void onAttach() {
        NodeAttachment owner = this.owner;
        owner.state = AttachState.Attached;
        owner.node = this;
    }

    @Override
    public final void onDetach() {
        NodeAttachment owner = this.owner;
        owner.state = AttachState.Detached;
        owner.node = null;
    }

    @Override
    public final long getDurationOf(PathGeometry typefaces) {
        return (resolve(typefaces)).toPackedLong();
    }

    @Override
    public final ResolvedBounds resolve(PathGeometry typefaces) {
        if (!isAttached) {
            return cachedValue;
        }
        // A null from the resolver leaves cachedValue untouched, so callers keep seeing the
        // previous bounds.
        ResolvedBounds resolved = (ResolvedBounds) resolver.invoke(typefaces);
        if (resolved == null) {
            return cachedValue;
        }
        cachedValue = resolved;
        return resolved;
    }
}
