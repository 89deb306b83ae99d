/*
 * A context element that every instance identifies by the same shared KEY and that exposes the
 * state of the GroupComposer it wraps. getItems and isSkipping read straight from the owner. plus,
 * get and minusKey hand the element to ComposeUiHelpersKt. fold applies the operation to this
 * element exactly once.
 */
package unnamed;

import java.util.List;

public final class ContextKeyHolder implements Keyed, ContextElement {
    public static final KeyMarker KEY = new KeyMarker((byte) 26);

    public final GroupComposer owner;

    public ContextKeyHolder(GroupComposer owner) {
        this.owner = owner;
    }

    @Override
    public final Scope plus(Scope context) {
        return ComposeUiHelpersKt.plusContext(this, context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ComposeUiHelpersKt.getElementOrNull(this, key);
    }

    @Override
    public final Object fold(ComposeFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    /**
     * groupIndex is ignored, so every index returns the owner's whole item list.
     */
    @Override
    public final List getItems(Integer groupIndex) {
        return this.owner.getItems();
    }

    @Override
    public final Scope minusKey(ContextKey key) {
        return ComposeUiHelpersKt.minusKey(this, key);
    }

    @Override
    public final boolean isSkipping() {
        return this.owner.skipping;
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }
}
