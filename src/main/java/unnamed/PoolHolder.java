/*
 * Holds per-thread state behind static methods: a lazily created entry list for the current thread
 * and a factory for computed states.
 */
package unnamed;

public abstract class PoolHolder {
    public static final ThreadLocalHolder sharedLocal = new ThreadLocalHolder((byte) 28);
    /**
     * Built with the same type byte as sharedLocal, but as a separate holder.
     */
    public static final ThreadLocalHolder entriesLocal = new ThreadLocalHolder((byte) 28);

    // returns this thread's entry list, creating it on first use
    public static final EntryList currentEntries() {
        ThreadLocalHolder local = PoolHolder.entriesLocal;
        EntryList entries = (EntryList) local.get();
        if (entries == null) {
            // Starts empty; later calls on the same thread get this same list.
            entries = new EntryList(new StateEntry[0]);
            local.set(entries);
        }
        return entries;
    }

    public static final ComputedState computed(Action calculation) {
        // Only the calculation is supplied; the second argument is null.
        return new ComputedState(calculation, null);
    }
}
