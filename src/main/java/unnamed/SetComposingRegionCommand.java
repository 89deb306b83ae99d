/*
 * Edit command that drops any current composition. It then sets a new one over start and end,
 * clamped to the text and put in order. Equality and hash use both ends.
 */
package unnamed;

public final class SetComposingRegionCommand implements EditCommand {
    public final int end;
    public final int start;

    public SetComposingRegionCommand(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        int i = buffer.compositionStart;
        TextBuffer text = buffer.text;
        // The old composition is cleared first, so equal clamped ends leave the buffer with no
        // composition at all.
        if (i != -1) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }
        int h = TopBarKt.clamp(this.start, 0, text.length());
        int h2 = TopBarKt.clamp(this.end, 0, text.length());
        // Reversed ends are swapped. For example, start 4 and end 1 on text of length 5 give
        // setComposition(1, 4).
        if (h != h2) {
            if (h < h2) {
                buffer.setComposition(h, h2);
            } else {
                buffer.setComposition(h2, h);
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand f = (SetComposingRegionCommand) obj;
        if (this.start != f.start) {
            return false;
        }
        return this.end == f.end;
    }

    public final int hashCode() {
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        return StringUtils.formatPair(this.start, this.end, "SetComposingRegionCommand(start=", ", end=", ")");
    }
}
