/*
 * Exposes a StateHolder through read-only interfaces: readiness comes from its ready field, and
 * the value is read through its valueState on every call without caching.
 */
package unnamed;

public final class StateWrapper implements ReadOnlyState, ObservableState {
    public final StateHolder state;

    public StateWrapper(StateHolder stateHolder) {
        this.state = stateHolder;
    }

    @Override
    public boolean isReady() {
        return this.state.ready;
    }

    @Override
    public Object getValue() {
        Object internalValue = this.state.valueState.getValue();
        return internalValue;
    }
}
