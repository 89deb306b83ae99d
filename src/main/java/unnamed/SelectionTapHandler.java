/*
 * Handles a tap on editable text. If the field is not focused, it requests focus. If it is focused
 * and allowSelect is false, it calls b() on the cursor object in state.c when one is present. When
 * the field is focused and enabled outside selection mode, the tap collapses the selection to the
 * tapped position. In selection mode the tap goes to clipboard.d instead.
 */
package unnamed;

public final class SelectionTapHandler implements Function1 {
    public final yt2 selectionState;
    public final ar1 focusRequester;
    public final boolean allowSelect;
    public final boolean enabled;
    public final dm5 clipboard;
    public final eq3 textLayout;

    public SelectionTapHandler(yt2 selectionState, ar1 focusRequester,
                               boolean allowSelect, boolean enabled,
                               dm5 clipboard, eq3 textLayout) {
        this.selectionState = selectionState;
        this.focusRequester = focusRequester;
        this.allowSelect = allowSelect;
        this.enabled = enabled;
        this.clipboard = clipboard;
        this.textLayout = textLayout;
    }

    @Override
    public Object invoke(Object o) {
        vp3 factory = (vp3) o;
        yt2 state = this.selectionState;
        if (state.b()) {
            if (!this.allowSelect) {
                p75 cursorGuard = state.c;
                if (cursorGuard != null) {
                    ((f41) cursorGuard).b();
                }
            }
        } else {
            ar1.b(this.focusRequester);
        }

        // state.b() is read again here rather than reusing the earlier result, because the focus
        // request above may have run in between.
        if (state.b() && this.enabled) {
            if (state.a() != wz1.Selection) {
                dn5 selectionRange = state.d();
                if (selectionRange != null) {
                    long offset = factory.a;
                    od2 cursorState = state.d;
                    ys0 onValueChange = state.v;
                    // The tap position is mapped into the field through selectionRange.b and then
                    // adjusted by textLayout.n. For example, a mapped offset of 7 that n leaves at
                    // 7 produces the range (7, 7).
                    int localOffset = selectionRange.b(offset, true);
                    int snapped = this.textLayout.n(localOffset);
                    // Collapse the selection to the tapped position
                    onValueChange.invoke(lm5.a((lm5) cursorState.h, null, i05.d(snapped, snapped), 5));

                    // The cursor mode is set only when the field text is non-empty. On empty text,
                    // state.k keeps its previous value.
                    if (((qk) state.a.b).h.length() > 0) {
                        state.k.setValue(wz1.Cursor);
                    }
                }
            } else {
                this.clipboard.d(factory);
            }
        }
        return Unit.INSTANCE;
    }
}
