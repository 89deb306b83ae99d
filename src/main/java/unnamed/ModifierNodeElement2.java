/*
 * Immutable description of a modifier node made of a source, a kind, two flags and an optional
 * extra. create builds a new ModifierNode2 from these values and update writes them into an
 * existing node, both passing null for the first three arguments; equals and hashCode cover all
 * five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ModifierNodeElement2 extends ModifierNodeElement {
    public final ElementSource source;
    public final ElementKind kind;
    public final boolean enabled;
    public final boolean visible;
    public final ElementExtra extra;

    public ModifierNodeElement2(ElementSource source, ElementKind kind, boolean enabled, boolean visible, ElementExtra extra) {
        this.source = source;
        this.kind = kind;
        this.enabled = enabled;
        this.visible = visible;
        this.extra = extra;
    }

    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        return (o2 instanceof ModifierNodeElement2) && Intrinsics.areEqual(this.source, ((ModifierNodeElement2) o2).source) && this.kind == ((ModifierNodeElement2) o2).kind && this.enabled == ((ModifierNodeElement2) o2).enabled && this.visible == ((ModifierNodeElement2) o2).visible && Intrinsics.areEqual(this.extra, ((ModifierNodeElement2) o2).extra);
    }

    public final int hashCode() {
        // source and kind are hashed directly, so they must be non-null; a null extra adds 0.
        int iHashCode = this.source.hashCode() * 31;
        ElementExtra elementExtra = this.extra;
        return (CommonUtils.hashCodeCombineBoolean(CommonUtils.hashCodeCombineBoolean((this.kind.hashCode() + iHashCode) * 961, 31, this.enabled), 961, this.visible) + (elementExtra != null ? elementExtra.hashCode() : 0)) * 31;
    }

    @Override
    public final TreeNode2 create() {
        return new ModifierNode2(null, null, null, this.extra, this.kind, this.source, this.enabled, this.visible);
    }

    /**
     * Casts without a check, so the node passed in must be a ModifierNode2 such as one made by
     * create.
     */
    @Override
    public final void update(TreeNode2 node) {
        ((ModifierNode2) node).updateNode(null, null, null, this.extra, this.kind, this.source, this.enabled, this.visible);
    }
}
