/*
 * Saves restorable UI state in one of two ways, chosen by kind. Kind 0 runs each list item through
 * the delegate's save function and collects the results in order. Any other kind saves a snapshot
 * state's current value together with its policy.
 */
package unnamed;

import java.util.ArrayList;

public final class StateSaver implements SuspendFunction2 {
    public final byte kind;
    public final Autofill delegate;

    public StateSaver(Autofill autofill, byte b) {
        this.kind = b;
        this.delegate = autofill;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Autofill delegate = this.delegate;
        SaverScope scope = (SaverScope) obj;
        switch (kind) {
            case 0:
                ImmutableList immutableList = ((ListState) obj2).items;
                // The list is presized to the item count, and items are visited by index, so the
                // output keeps the same order.
                ArrayList arrayList = new ArrayList(immutableList.size());
                int size = immutableList.size();
                for (int i = 0; i < size; i++) {
                    StateItem item = (StateItem) immutableList.get(i);
                    arrayList.add(((SuspendFunction2) delegate.function).invoke(scope, item));
                }
                return arrayList;
            default:
                MutableState state = (MutableState) obj2;
                // Only snapshot-backed states can be saved. Any other MutableState reports the
                // error and yields null.
                if (state instanceof SnapshotMutableState) {
                    SnapshotMutableState snapshotMutableState = (SnapshotMutableState) state;
                    Object currentValue = snapshotMutableState.getValue();
                    Object value = ((SuspendFunction2) delegate.function).invoke(scope, currentValue);
                    // A null from the delegate is returned as null, not as a SavedEntry wrapping
                    // null.
                    SavedEntry savedEntry = value != null ? new SavedEntry(value, snapshotMutableState.policy()) : null;
                    return savedEntry;
                }
                ScaleContext.reportError("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                return null;
        }
    }
}
