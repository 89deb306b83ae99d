/*
 * Turns UI events into callbacks on the hosting activity, choosing the behaviour by the kind byte.
 * Kind 0 maps each event to one action: a back press, opening a URL, a storage permission request,
 * moving the task to the back, or setting the close flag. Any other kind acts as a
 * disposable-effect callback. It returns a DispatcherFactory around a new kind-0 dispatcher that
 * shares the same callbacks, activity and close state, so the effect and the event handler use one
 * set of references.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.core.util.Consumer;
import com.brarovik.linkora.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {
    /**
     * Picks the branch in invoke: 0 handles events, and every other value builds the factory.
     */
    public final byte kind;
    public final Consumer onBackPressed;

    public final Consumer onUrl;

    public final Consumer onPermission;

    public final MainActivity activity;

    public final MutableState closeState;

    public ActionDispatcher(Consumer onBackPressed,
                            Consumer onUrl,
                            Consumer onPermission,
                            MainActivity activity,
                            MutableState closeState,
                            byte kind) {
        this.kind = kind;
        this.onBackPressed = onBackPressed;
        this.onUrl = onUrl;
        this.onPermission = onPermission;
        this.activity = activity;
        this.closeState = closeState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    UiEvent event = (UiEvent) obj;
                    boolean launched = MainActivity.launched;
                    // getClass throws NullPointerException when the event is null, before any
                    // branch runs.
                    event.getClass();
                    // Events are compared with equals against singleton instances. URL events are
                    // the exception: they are matched by type because each one carries its own
                    // url.
                    boolean equals = event.equals(BackPressed.INSTANCE);
                    Unit unit = null;
                    if (equals) {
                        onBackPressed.accept(null);
                    } else if (event instanceof UrlEvent) {
                        onUrl.accept(((UrlEvent) event).url);
                    } else if (event.equals(PermissionEvent.INSTANCE)) {
                        onPermission.accept("android.permission.WRITE_EXTERNAL_STORAGE");
                    } else if (event.equals(MinimizeEvent.INSTANCE)) {
                        activity.moveTaskToBack(true);
                    } else if (event.equals(CloseEvent.INSTANCE)) {
                        // Closing is signalled through the shared state rather than by a call on
                        // the activity.
                        closeState.setValue(Boolean.TRUE);
                    } else {
                        // Unrecognized events are reported, and the method then returns null
                        // instead of Unit.
                        ErrorUtil.report();
                        return unit;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    DisposableEffectScope scope = (DisposableEffectScope) obj;
                    boolean launched = MainActivity.launched;
                    scope.getClass();
                    return new DispatcherFactory(new ActionDispatcher(onBackPressed, onUrl, onPermission, activity, closeState, (byte) 0));
                }
        }
    }

}
