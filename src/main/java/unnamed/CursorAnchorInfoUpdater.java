/*
 * Builds a CursorAnchorInfo for the input method from the stored text layout, offset mapping,
 * visible bounds and handle bounds, and sends it through the InputMethodManager held by the
 * ImeBridge. Callers must set textLayoutResult, offsetMapping, textLayoutInfo, visibleBounds and
 * handleBounds before calling updateCursorAnchorInfo2; each is dereferenced, and a null throws.
 * The enable flags choose which parts are filled: insertion marker, composing text, editor bounds
 * and visible line bounds. A completed send clears updatePending, while an inactive IME target
 * returns early and leaves it set.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorInfoUpdater {
    public final ImeBridge viewHost;
    public final AndroidOwner inputSession;
    public final Object lock;
    public boolean bufferDirty;
    /**
     * Applied to matrixValues on each update, before inputSession.o adds its own transform.
     */
    public Callback matrixTransform = y.s;
    public final CursorAnchorInfo.Builder anchorInfoBuilder = new CursorAnchorInfo.Builder();
    public final Matrix matrix = new Matrix();
    /**
     * A buffer reused on every update; it is filled by the transforms and then copied into matrix.
     */
    public final float[] matrixValues = za3.a();
    public boolean insertionMarkerEnabled;
    public boolean composingTextEnabled;
    public boolean editorBoundsEnabled;
    public boolean updatePending;
    public boolean characterBoundsEnabled;
    public lm5 textLayoutResult;
    public eq3 offsetMapping;
    public cn5 textLayoutInfo;
    public rh4 visibleBounds;
    public rh4 handleBounds;

    public CursorAnchorInfoUpdater(AndroidOwner owner, ImeBridge imeBridge) {
        this.inputSession = owner;
        this.viewHost = imeBridge;
        this.lock = new Object();
    }

    public final void updateCursorAnchorInfo2() {
        ImeBridge viewHost = this.viewHost;
        hp2 managerHolder = (hp2) viewHost.i;
        InputMethodManager inputMethodManager = (InputMethodManager) managerHolder.getValue();
        View view = (View) viewHost.h;
        if (!inputMethodManager.isActive(view)) {
            return;
        }
        float[] matrixValues = this.matrixValues;
        // The order matters: the callback writes the array first, then inputSession.o works on it,
        // and only then does LinkDataAccess.W copy the result into matrix.
        this.matrixTransform.invoke(new za3(matrixValues));
        this.inputSession.o(matrixValues);
        Matrix transform = this.matrix;
        LinkDataAccess.W(transform, matrixValues);
        lm5 state = this.textLayoutResult;
        // The getClass() calls make unset state fail with a NullPointerException before the
        // builder is touched.
        state.getClass();
        long selection = state.b;
        eq3 offsetMapping = this.offsetMapping;
        offsetMapping.getClass();
        cn5 layout = this.textLayoutInfo;
        layout.getClass();
        af3 paragraphs = layout.b;
        rh4 visibleBounds = this.visibleBounds;
        visibleBounds.getClass();
        float visibleBottom = visibleBounds.d;
        float visibleTop = visibleBounds.b;
        rh4 handleBounds = this.handleBounds;
        handleBounds.getClass();
        boolean insertionMarker = this.insertionMarkerEnabled;
        boolean composingText = this.composingTextEnabled;
        boolean editorBounds = this.editorBoundsEnabled;
        boolean lineBounds = this.characterBoundsEnabled;
        CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
        // One builder is reused across calls, so reset() clears the previous call's data first.
        builder.reset();
        builder.setMatrix(transform);
        nn5 composition = state.c;
        int selectionStart = nn5.f(selection);
        // Selection start and end are unpacked from the long with nn5.f and nn5.e.
        builder.setSelectionRange(selectionStart, nn5.e(selection));
        ml4 rtl = ml4.Rtl;
        // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left.
        if (insertionMarker && selectionStart >= 0) {
            // Selection offsets refer to the original text; offsetMapping.r maps them to layout
            // offsets before any rectangle is queried.
            int transformedOffset = offsetMapping.r(selectionStart);
            rh4 cursorRect = layout.c(transformedOffset);
            // The cursor x is clamped between 0 and the high 32 bits of layout.c.
            float cursorX = me4.g(cursorRect.a, 0.0f, (int) (layout.c >> 32));
            boolean topVisible = wi0.y(visibleBounds, cursorX, cursorRect.b);
            boolean bottomVisible = wi0.y(visibleBounds, cursorX, cursorRect.d);
            int rtlFlag = layout.a(transformedOffset) == rtl ? 1 : 0;
            int visibility;
            // Worked flags: both ends visible gives 1; top visible and bottom hidden gives 1|2 =
            // 3; both hidden gives 2; right-to-left adds 4.
            if (!topVisible && !bottomVisible) {
                visibility = 0;
            } else {
                visibility = 1;
            }
            if (!topVisible || !bottomVisible) {
                visibility |= 2;
            }
            int insertionMarkerFlags = rtlFlag != 0 ? visibility | 4 : visibility;
            float cursorBottom;
            // The cursor bottom is passed as both the baseline and the bottom.
            builder.setInsertionMarkerLocation(cursorX, cursorRect.b, cursorBottom = cursorRect.d, cursorBottom, insertionMarkerFlags);
        }
        if (composingText) {
            int compositionEnd = -1;
            int compositionStart;
            if (composition != null) {
                compositionStart = nn5.f(composition.a);
            } else {
                compositionStart = -1;
            }
            if (composition != null) {
                compositionEnd = nn5.e(composition.a);
            }
            // A missing composition, or one whose start is not below its end, skips composing text
            // entirely.
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart, state.a.h.subSequence(compositionStart, compositionEnd));
                int transformedStart = offsetMapping.r(compositionStart);
                int transformedEnd = offsetMapping.r(compositionEnd);
                // The array holds four floats per layout character (left, top, right, bottom) and
                // is sized by the transformed range; the index below relies on each mapped offset
                // falling inside that range.
                float[] characterBounds = new float[(transformedEnd - transformedStart) * 4];
                paragraphs.a(i05.d(transformedStart, transformedEnd), characterBounds);
                for (; compositionStart < compositionEnd; compositionStart++) {
                    int transformedOffset = offsetMapping.r(compositionStart);
                    int index = (transformedOffset - transformedStart) * 4;
                    float left = characterBounds[index];
                    float top = characterBounds[index + 1];
                    float right = characterBounds[index + 2];
                    float bottom = characterBounds[index + 3];
                    // The int ANDs act as a logical and: bit 1 is set only when the rectangle
                    // overlaps visibleBounds on both axes. For example, a character whose right
                    // edge is at or left of visibleBounds.a gets 0.
                    int characterRectFlags = (visibleBounds.a < right ? 1 : 0) & (left < visibleBounds.c ? 1 : 0) & (visibleTop < bottom ? 1 : 0) & (top < visibleBottom ? 1 : 0);
                    // If either corner lies outside, the invisible bit is added, so a partly
                    // clipped character gets 1|2 = 3.
                    if (!wi0.y(visibleBounds, left, top) || !wi0.y(visibleBounds, right, bottom)) {
                        characterRectFlags |= 2;
                    }
                    if (layout.a(transformedOffset) == rtl) {
                        characterRectFlags |= 4;
                    }
                    builder.addCharacterBounds(compositionStart, left, top, right, bottom, characterRectFlags);
                }
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // setEditorBoundsInfo exists from API 33 and visible line bounds from API 34, so older
        // devices skip these parts.
        if (sdkInt >= 33 && editorBounds) {
            g3.o(builder, handleBounds);
        }
        if (sdkInt >= 34 && lineBounds && !visibleBounds.f()) {
            // Line indices are clamped to 0..lineCount-1, and lastLine is floored at 0 when the
            // layout has no lines.
            int lastLine = paragraphs.f - 1;
            if (lastLine < 0) {
                lastLine = 0;
            }
            int firstVisibleLine = me4.h(paragraphs.e(visibleTop), 0, lastLine);
            int lastVisibleLine = me4.h(paragraphs.e(visibleBottom), 0, lastLine);
            if (firstVisibleLine <= lastVisibleLine) {
                // Adds bounds for each line from the first visible line to the last, both
                // included.
                while (true) {
                    ve.n(builder, layout.d(firstVisibleLine), paragraphs.f(firstVisibleLine), layout.e(firstVisibleLine), paragraphs.b(firstVisibleLine));
                    if (firstVisibleLine == lastVisibleLine) {
                        break;
                    }
                    firstVisibleLine++;
                }
            }
        }
        CursorAnchorInfo cursorAnchorInfo = builder.build();
        ((InputMethodManager) managerHolder.getValue()).updateCursorAnchorInfo(view, cursorAnchorInfo);
        // Cleared only after the info has been sent.
        this.updatePending = false;
    }
}
