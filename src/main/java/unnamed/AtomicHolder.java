/*
 * Holds one volatile reference, a, which VALUE_UPDATER can read and swap atomically by field name.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHolder {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicHolder.class, Object.class, "a");
    // Looked up by name through VALUE_UPDATER.
    public volatile Object a;
}
