/*
 * Wraps a ValuesStore and marks it as entered into composition when constructed. Reads and writes
 * go straight to the store by key.
 */
package unnamed;

public final class ValuesStoreHolder implements Value {
    public final ValuesStore store;

    public ValuesStoreHolder() {
        ValuesStore newStore = new ValuesStore();
        this.store = newStore;
        // A store that is already disposed is kept, but it is not cleared or marked entered.
        if (newStore.disposed) {
            return;
        }
        // Entering twice is an error. Clearing before setting entered means the store starts each
        // composition empty.
        if (this.store.entered) {
            ComposerErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
        }
        this.store.clear();
        this.store.entered = true;
    }

    @Override
    public final Object getValue(ValueKey key) {
        return store.get(key);
    }

    @Override
    public final void setValue(ValueKey key, Object value) {
        store.set(key, value);
    }
}
