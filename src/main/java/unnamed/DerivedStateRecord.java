/*
 * A nested snapshot record that keeps its parent snapshot retained from construction until commit,
 * then releases it once and unpins itself under the shared Snapshots lock.
 */
package unnamed;

public final class DerivedStateRecord extends StateSnapshot {
    public final StateSnapshot previous;
    public final Callback source;

    public DerivedStateRecord(long j, IdSet idSet, Callback callback, StateSnapshot stateSnapshot) {
        super(j, idSet);
        this.source = callback;
        this.previous = stateSnapshot;
        // Balanced by the release in commit; without this retain, the parent could be released
        // while this record still refers to it.
        stateSnapshot.retain();
    }

    @Override
    public final void commit() {
        StateSnapshot stateSnapshot = this.previous;
        // Once disposed is set, a second commit is a no-op, so the parent is released at most once
        // per record.
        if (!disposed) {
            // When the parent's current id no longer equals this record's id, closeAndRelease runs
            // before the parent is released.
            if (id != stateSnapshot.currentId()) {
                closeAndRelease();
            }
            stateSnapshot.release();
            disposed = true;
            synchronized (Snapshots.LOCK) {
                releasePinned();
            }
        }
    }

    @Override
    public final Callback getSource() {
        return this.source;
    }

    @Override
    public final boolean isNested() {
        return true;
    }

    @Override
    public final StateSnapshot rebind(Callback callback) {
        // The new record keeps this record's id and invalid set, merges the given callback with
        // the current source, and shares the same parent, which its constructor retains again.
        return new DerivedStateRecord(id, invalid, Snapshots.mergeObservers(callback, this.source, true), this.previous);
    }
}
