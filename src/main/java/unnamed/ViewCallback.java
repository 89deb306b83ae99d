/*
 * A one-argument callback whose kind picks the job. Kind 0 forwards an accessibility event for
 * host.j to that view's parent and returns the parent's boolean answer. Any other kind takes a pt4
 * and, if it is still in its own h set, hands it to host.j's snapshot observer with host.S as the
 * callback and a new m3 task.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import kotlin.Unit;

public final class ViewCallback implements wv1 {
    public final byte kind;

    public final xc host;

    public ViewCallback(xc host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) scope;
                View view = this.host.j;
                return view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent);
            default:
                pt4 observedScope = (pt4) scope;
                // Only scopes that are still registered get their reads observed again
                if (observedScope.h.contains(observedScope)) {
                    dv3 snapshotObserver = this.host.j.getSnapshotObserver();
                    ViewCallback viewCallback = this.host.S;
                    m3 task = new m3(observedScope, this.host, (byte) 4);
                    snapshotObserver.a.d(observedScope, viewCallback, task);
                }
                return Unit.INSTANCE;
        }
    }
}
