/*
 * Hosts Compose content in a full-screen dialog window with a transparent background, tied to an
 * anchor view. The constructor themes the context, configures the window and creates a
 * ComposeHostView that borrows the anchor's lifecycle, ViewModel store and saved-state owners. It
 * then applies updateState and picks an insets controller by SDK level. updateState can be called
 * again later to swap the callback, state and layout direction. cancel() is empty, so outside
 * touches lead to the callback and back presses go to the registered back callback.
 */
package unnamed;

import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brarovik.linkora.R;

import java.util.UUID;

public final class EdgeToEdgeDialog extends BackAwareDialog {
    public final View anchorView;
    public Action callback;
    public DialogState hostState;
    public final ComposeHostView composeView;
    public long stateKey;

    public EdgeToEdgeDialog(Action action, DialogState dialogState, long j, View view, LayoutDirectionMode layoutDirectionMode, ScreenDensity density, UUID uuid, FloatAnimation floatAnimation, TaskScope taskScope) {
        super(new ContextThemeWrapper(view.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme));
        this.callback = action;
        this.hostState = dialogState;
        this.stateKey = j;
        this.anchorView = view;
        Window window = getWindow();
        // None of the setup below can run without a window, so construction fails here.
        if (window == null) {
            ErrorUtil.fail("Dialog has no window");
            throw null;
        }
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView.
        window.requestFeature(1);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        SqlUtils.setDecorFitsSystemWindows(window, false);
        ComposeHostView composeHostView = new ComposeHostView(getContext());
        // The saveable-id tag contains the UUID, so each dialog keeps its own saved Compose state.
        composeHostView.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uuid);
        composeHostView.setClipChildren(false);
        composeHostView.setElevation(density.dpToPx(8.0F));
        composeHostView.setOutlineProvider(new OutlineProvider((byte) 1));
        this.composeView = composeHostView;
        setContentView(composeHostView);
        // These owners are copied from the anchor view, so the Compose content resolves the same
        // lifecycle, ViewModel store and saved-state registry as its host.
        composeHostView.setTag(R.id.view_tree_lifecycle_owner, LifecycleOwnerLookup.get(view));
        composeHostView.setTag(R.id.view_tree_view_model_store_owner, TopBarKt.findStoreOwner(view));
        composeHostView.setTag(R.id.view_tree_saved_state_registry_owner, InsetsControllerImpl.findSavedStateOwner(view));
        // This runs after setContentView because it sets composeView's layout direction and sizes
        // the window.
        updateState(this.callback, this.hostState, this.stateKey, layoutDirectionMode);
        window.getDecorView();
        int i = Build.VERSION.SDK_INT;
        InsetsControllerImpl icon;
        // The newest controller is chosen first: API 35 and up, then 30, then 26, with a legacy
        // controller below 26.
        if (i >= 35) {
            icon = new Api35InsetsController(window);
        } else if (i >= 30) {
            icon = new Api30InsetsController(window);
        } else if (i >= 26) {
            icon = new Api26InsetsController(window);
        } else {
            icon = new LegacyInsetsController(window);
        }
        dialogState.getClass();
        icon.setLightStatusBars(StateFlags.toFlags(j));
        dialogState.getClass();
        icon.setLightNavigationBars(StateFlags.toFlags(j));
        DialogBackCallback dialogBackCallback = new DialogBackCallback(this.hostState.key, taskScope, floatAnimation, new DismissCallback(this, (byte) 18));
        this.dispatcher.addCallback(this, dialogBackCallback);
    }

    /**
     * Left empty, so cancel requests, including the framework's close-on-outside-touch, never
     * dismiss the dialog.
     */
    @Override // android.app.Dialog
    public final void cancel() {
    }

    public final void updateState(Action action, DialogState dialogState, long j, LayoutDirectionMode layoutDirectionMode) {
        this.callback = action;
        this.hostState = dialogState;
        this.stateKey = j;
        dialogState.getClass();
        // 8192 is FLAG_SECURE, which the dialog copies from the anchor's root window; the mask
        // limits setFlags to that bit, so -8193 (every bit but 8192) clears it.
        ViewGroup.LayoutParams layoutParams = this.anchorView.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        boolean z = false;
        if (layoutParams2 != null && (layoutParams2.flags & 8192) != 0) {
            z = true;
        }
        Window window = getWindow();
        window.getClass();
        window.setFlags(z ? 8192 : -8193, 8192);
        // Ordinal 0 maps to direction 0 (left to right) and ordinal 1 to 1 (right to left); any
        // other ordinal is reported unreachable and returns before the window is sized.
        int ordinal = layoutDirectionMode.ordinal();
        int i = 1;
        if (ordinal != 0) {
            if (ordinal != 1) {
                ErrorUtil.unreachable();
                return;
            }
        } else {
            i = 0;
        }
        this.composeView.setLayoutDirection(i);
        Window window2 = getWindow();
        if (window2 != null) {
            // -1 is MATCH_PARENT in both dimensions, so the window covers the whole screen.
            window2.setLayout(-1, -1);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // From API 30 the mode is 48 (adjust nothing); below that it is 16 (adjust resize).
            window3.setSoftInputMode(Build.VERSION.SDK_INT >= 30 ? 48 : 16);
        }
    }

    @Override // android.app.Dialog
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Dialog.onTouchEvent returns true when it treats a touch as closing the dialog; because
        // cancel() is empty, running the callback is the only reaction.
        boolean onTouchEvent = super.onTouchEvent(motionEvent);
        if (onTouchEvent) {
            this.callback.run();
        }
        return onTouchEvent;
    }
}
