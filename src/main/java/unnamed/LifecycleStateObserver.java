/*
 * Keeps a listener entry in a shared list while a lifecycle is started. It adds the entry on
 * ON_START, or on any event when dispatchOnStart is set, and removes it on ON_STOP.
 */
package unnamed;

import java.util.List;

public final class LifecycleStateObserver implements LifecycleListener {
    public final boolean dispatchOnStart;

    public final List tracked;

    public final ObserverEntry listener;

    public LifecycleStateObserver(boolean dispatchOnStart, List tracked, ObserverEntry listener) {
        this.dispatchOnStart = dispatchOnStart;
        this.tracked = tracked;
        this.listener = listener;
    }

    @Override
    public final void onStateChanged(LifecycleSource owner, LifecycleEvent event) {
        boolean z = this.dispatchOnStart;
        List list = this.tracked;
        ObserverEntry entry = this.listener;
        // The contains checks keep the entry in the list at most once.
        if (z && !list.contains(entry)) {
            list.add(entry);
        }
        if (event == LifecycleEvent.ON_START && !list.contains(entry)) {
            list.add(entry);
        }
        // Runs last, so with dispatchOnStart true an ON_STOP first re-adds the entry and then
        // removes it, leaving it absent.
        if (event == LifecycleEvent.ON_STOP) {
            list.remove(entry);
        }
    }
}
