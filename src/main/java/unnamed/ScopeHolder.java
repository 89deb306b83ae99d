/*
 * Keeps a process-wide insertion-ordered registry and a sentinel object, both shared by all
 * instances. Each instance pairs a fresh ResetCallback with the listener it is given.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ScopeHolder {
    public static final LinkedHashSet registry;
    public static final Object sentinel;

    public final Callback state;
    public final StateListener listener;

    static {
        registry = new LinkedHashSet();
        // A plain Object is equal only to itself, so this marker can never collide with a stored
        // value.
        sentinel = new java.lang.Object();
    }

    public ScopeHolder(StateListener listenerCallback) {
        super();
        this.state = new ResetCallback((byte) 14);
        this.listener = listenerCallback;
    }
}
