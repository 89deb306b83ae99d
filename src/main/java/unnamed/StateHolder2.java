/*
 * Mutable holder with a dirty flag, a listener and one ValuesStoreHolder that both state and
 * stateAlias refer to.
 */
package unnamed;

public final class StateHolder2 {
    public boolean dirty;
    public StateListener listener;
    public final ValuesStoreHolder state = new ValuesStoreHolder();

    public final ValuesStoreHolder stateAlias = this.state;

    public StateHolder2() {
    }
}
