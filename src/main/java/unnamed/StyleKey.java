/*
 * A value key for text style settings. Two keys are equal when fontFamily, fontWeight and
 * fontStyle are equal by equals, and fontSynthesis and textDecoration are the same references. A
 * null field throws NullPointerException in both equals and hashCode.
 */
package unnamed;

public final class StyleKey {
    public final nm2 fontFamily;
    public final vs4 fontWeight;
    public final vi4 fontStyle;
    public final bo5 fontSynthesis;
    public final s51 textDecoration;

    public StyleKey(nm2 fontFamily, vs4 fontWeight, vi4 fontStyle,
                    bo5 fontSynthesis, s51 textDecoration) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.textDecoration = textDecoration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass()) return false;
        StyleKey that = (StyleKey) other;
        if (this.fontFamily.equals(that.fontFamily)
                && this.fontWeight.equals(that.fontWeight)
                && this.fontStyle.equals(that.fontStyle)
                && this.fontSynthesis == that.fontSynthesis
                && this.textDecoration == that.textDecoration) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts from fontFamily.g times 31. CommonUtils.hashCombineString then folds in
        // fontWeight.g and fontStyle.g. After that fontSynthesis is added and multiplied by 31,
        // and textDecoration's hash is added last.
        int result = this.fontFamily.g.hashCode() * 31;
        result = CommonUtils.hashCombineString(result, 31, this.fontWeight.g);
        result = CommonUtils.hashCombineString(result, 31, this.fontStyle.g);
        result = (this.fontSynthesis.hashCode() + result) * 31;
        return this.textDecoration.hashCode() + result;
    }
}
