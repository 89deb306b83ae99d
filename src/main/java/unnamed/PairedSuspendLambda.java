/*
 * Composable entry that forwards the same seven captured arguments to one of two panel screens. A
 * variant of 0 calls PanelContent.show and any other variant calls PanelDetailContent.show, both
 * with the current Composer and flags derived from dummyArg. The second invoke argument must be an
 * Integer, but its value is not used.
 */
package unnamed;

public final class PairedSuspendLambda implements SuspendFunction2 {
    public final ContentSlot onTabFocused;
    public final ContentSlot onTabSelected;
    public final ContentSlot onTabUnselected;
    public final SuspendFunction2 verticalMargin;
    public final boolean keepContent;
    public final byte variant;
    public final Action close;
    public final Action horizontalMargin;
    public final int dummyArg;
    /**
     * Parameter order differs from field order: onTabFocused comes third here, after onTabSelected
     * and onTabUnselected.
     */
    public PairedSuspendLambda(ContentSlot onTabSelected, ContentSlot onTabUnselected, ContentSlot onTabFocused, SuspendFunction2 verticalMargin, boolean keepContent, Action horizontalMargin, Action close, int dummyArg, byte variant) {
        this.variant = variant;
        this.onTabSelected = onTabSelected;
        this.onTabUnselected = onTabUnselected;
        this.onTabFocused = onTabFocused;
        this.verticalMargin = verticalMargin;
        this.keepContent = keepContent;
        this.horizontalMargin = horizontalMargin;
        this.close = close;
        this.dummyArg = dummyArg;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        final Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        // Bit 0 of dummyArg is forced on before the flags are recomputed; both branches receive
        // the same result.
        final int changedFlags = ComposeFlags.updateChangedFlags(this.dummyArg | 1);
        switch (this.variant) {
            case 0:

                PanelContent.show(this.onTabSelected, this.onTabUnselected, this.onTabFocused, this.verticalMargin, this.keepContent, this.horizontalMargin, this.close, composer2, changedFlags);
                return Unit.INSTANCE;
            default:
                PanelDetailContent.show(this.onTabSelected, this.onTabUnselected, this.onTabFocused, this.verticalMargin, this.keepContent, this.horizontalMargin, this.close, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
