package unnamed;

import com.brarovik.linkora.MainActivity;

/**
 * Kind 0 routes UI events to activity actions. Any other kind takes an effect scope and returns a
 * dispatcher that wraps a kind-0 copy of this object.
 */
public final class ActionDispatcher implements Callback {
    public final byte kind;
    public final ActionCallback onBackPressed;

    public final ActionCallback onUrl;

    public final ActionCallback onPermission;

    public final MainActivity activity;

    public final MutableState closeState;

    public ActionDispatcher(ActionCallback onBackPressed,
                            ActionCallback onUrl,
                            ActionCallback onPermission,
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
                    Event event = (Event) obj;
                    boolean launched = MainActivity.launched;
                    event.getClass();
                    boolean equals = event.equals(BackPressed.INSTANCE);
                    Unit unit = null;
                    // A back press passes null. URL events forward their URL, and the permission
                    // event requests WRITE_EXTERNAL_STORAGE.
                    if (equals) {
                        onBackPressed.accept(null);
                    } else if (event instanceof UrlEvent) {
                        onUrl.accept(((UrlEvent) event).url);
                    } else if (event.equals(PermissionEvent.INSTANCE)) {
                        onPermission.accept("android.permission.WRITE_EXTERNAL_STORAGE");
                    } else if (event.equals(MinimizeEvent.INSTANCE)) {
                        activity.moveTaskToBack(true);
                    } else if (event.equals(CloseEvent.INSTANCE)) {
                        closeState.setValue(Boolean.TRUE);
                    } else {
                        // An unrecognised event is reported and returns null instead of Unit.
                        ErrorUtil.report();
                        return unit;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    EffectScope scope = (EffectScope) obj;
                    boolean launched = MainActivity.launched;
                    scope.getClass();
                    // The new dispatcher shares every callback, the activity and the close state
                    // with this one.
                    return new DispatcherFactory(new ActionDispatcher(onBackPressed, onUrl, onPermission, activity, closeState, (byte) 0));
                }
        }
    }

}
