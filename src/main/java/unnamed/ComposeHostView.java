/*
 * Host view that draws whichever aw1 lambda the content state holds, starting from
 * Presets.EMPTY_CONTENT, and reports shouldCreateComposition to the attach-time check.
 */
package unnamed;

import android.content.Context;

public final class ComposeHostView extends BaseHostView {
    public boolean shouldCreateComposition;
    public final p04 content = CaptureHelper.createState(Presets.EMPTY_CONTENT);

    public ComposeHostView(Context context) {
        super(context);
    }

    @Override // unnamed.BaseHostView
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override // unnamed.BaseHostView
    public final void Content(int i, ax1 composer) {
        composer.b0(576708319);
        // h(this) gives 4 when true and 2 when false, ORed with i; R's second argument is false
        // only when the low two bits are exactly 2, as with i = 0 and h false.
        int changed = (composer.h(this) ? 4 : 2) | i;
        if (composer.R(1 & changed, (changed & 3) != 2)) {
            ((aw1) this.content.getValue()).k(composer, 0);
        } else {
            composer.U();
        }
        ah4 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentBlock(this, i, (byte) 5);
        }
    }
}
