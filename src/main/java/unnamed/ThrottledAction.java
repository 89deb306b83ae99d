package unnamed;

public final class ThrottledAction implements lv1 {
    public final ClickThrottle throttle;

    public final ListItem item;

    public final boolean persist;

    public final ItemStore store;

    public final wv1 action;

    public ThrottledAction(ClickThrottle throttle, ListItem item, boolean persist, ItemStore store, wv1 onClick) {
        this.throttle = throttle;
        this.item = item;
        this.persist = persist;
        this.store = store;
        this.action = onClick;
    }

    @Override
    public final Object f() {
        ClickThrottle throttle = this.throttle;
        ListItem item = this.item;
        long now = ke2.a.q().g;
        // A second click on the same item within 500 ms runs the action
        if (now - throttle.lastClickTime > 500 || !gg2.f(throttle.lastItem, item)) {
            throttle.lastClickTime = now;
            throttle.lastItem = item;
        } else {
            this.action.invoke(item);
            // Clearing time and item makes a third quick click start a new pair instead of firing
            // again.
            throttle.lastClickTime = 0L;
            throttle.lastItem = null;
        }
        // Unless persist is set, the store is updated on every click, whether or not the action
        // ran.
        if (!this.persist) {
            this.store.update(item, new SidebarActionHandler(this.store, (byte) 7));
        }
        return x06.a;
    }
}
