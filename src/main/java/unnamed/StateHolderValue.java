/*
 * A scoped value that answers only for the stateKey in ModifierKt and reads its value from the
 * state held in stateRef.
 */
package unnamed;

public final class StateHolderValue extends ScopedValue {
    public StateRef stateRef;

    public StateHolderValue() {
    }

    @Override
    public final boolean contains(StateKey key) {
        // getClass throws if stateRef has not been set, even though the result depends only on the
        // key.
        this.stateRef.getClass();
        return key == ModifierKt.stateKey;
    }

    @Override
    public final Object get() {
        StateKey currentKey = SharedUtils.currentKey;
        this.stateRef.getClass();
        // On a key mismatch, checkFailed is called before the state is read.
        if (currentKey != ModifierKt.stateKey) {
            Preconditions.checkFailed("Check failed.");
        }
        return this.stateRef.state.getValue();
    }
}
