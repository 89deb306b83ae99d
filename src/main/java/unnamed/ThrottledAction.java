/*
 * A click handler that runs its action only on a quick second click on the same item, tracked
 * through a ClickThrottle shared across clicks. Unless persist is set, it also passes the item to
 * the navigator on every click.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThrottledAction implements Function0<Object> {
    public final ClickThrottle throttle;

    public final Object item;

    public final boolean persist;

    public final ScreenNavigator store;

    public final Function1 action;

    public ThrottledAction(ClickThrottle throttle, Object item, boolean persist, ScreenNavigator store, Function1 onClick) {
        this.throttle = throttle;
        this.item = item;
        this.persist = persist;
        this.store = store;
        this.action = onClick;
    }

    @Override
    public final Object invoke() {
        ClickThrottle throttle = this.throttle;
        Object item = this.item;
        long now = SystemClock.uptimeMillis();
        // A second click on the same item within 500 ms runs the action
        if (now - throttle.lastClickTime > 500 || !ObjectUtil.areEqual(throttle.lastItem, item)) {
            throttle.lastClickTime = now;
            throttle.lastItem = item;
        } else {
            this.action.invoke(item);
            // Reset so that a third click starts a new pair instead of firing again.
            throttle.lastClickTime = 0L;
            throttle.lastItem = null;
        }
        if (!this.persist) {
            this.store.update(item, new SidebarActionHandler(this.store, (byte) 7));
        }
        return Unit.INSTANCE;
    }
}
