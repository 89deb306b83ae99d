/*
 * Immutable parameter set for a settings section entry, with value-based equals, hashCode and
 * toString. The constructor resolves defaults from a bit mask, and equals, hashCode and toString
 * all cover the same seven fields in declaration order.
 */
package unnamed;

public final class SettingSectionComponentParam {

    public final kotlin.jvm.functions.Function0 onClick;
    public final String sectionTitle;
    public final androidx.compose.ui.graphics.vector.ImageVector sectionIcon;
    public final boolean shouldArrowIconAppear;
    public final long fontSize;
    public final kotlin.jvm.functions.Function2 textStyle;
    public final float bottomSpacing;

    // Bits in defaultsMask select the default value of the matching argument.
    public SettingSectionComponentParam(
            kotlin.jvm.functions.Function0 onClick,
            String sectionTitle,
            androidx.compose.ui.graphics.vector.ImageVector sectionIcon,
            boolean shouldArrowIconAppear,
            long fontSize,
            int defaultsMask
    ) {
        // Bit 0x10 replaces the fontSize argument with vd4.B(20), and bit 8 forces
        // shouldArrowIconAppear to true whatever was passed.
        long resolvedFontSize = (defaultsMask & 0x10) != 0 ? vd4.B(20) : fontSize;
        // textStyle depends on neither the arguments nor the mask: every instance gets a new
        // IndexedLambda built with 10.
        IndexedLambda textStyle = new IndexedLambda((byte) 10);
        boolean resolvedArrowIconAppear = (defaultsMask & 8) != 0 ? true : shouldArrowIconAppear;
        // bottomSpacing has no argument, and only bit 0x40 decides it. Example: mask 0x58 gives
        // arrow true, font size vd4.B(20) and spacing 10, while mask 0 keeps the passed arguments
        // and gives spacing 0.
        float bottomSpacing = (defaultsMask & 0x40) != 0 ? 10.0F : 0.0F;
        this.onClick = onClick;
        this.sectionTitle = sectionTitle;
        this.sectionIcon = sectionIcon;
        this.shouldArrowIconAppear = resolvedArrowIconAppear;
        this.fontSize = resolvedFontSize;
        this.textStyle = textStyle;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public boolean equals(Object any) {
        if (this == any) {
            return true;
        } else {
            if (!(any instanceof SettingSectionComponentParam)) {
                return false;
            }

            SettingSectionComponentParam that = (SettingSectionComponentParam) any;

            // sectionIcon and textStyle are compared with their own equals, so sectionIcon must be
            // non-null here; fontSize and bottomSpacing go through yn5.a and s91.b rather than ==.
            if (
                    !gg2.f(this.onClick, that.onClick) ||
                    !gg2.f(this.sectionTitle, that.sectionTitle) ||
                    !this.sectionIcon.equals(that.sectionIcon) ||
                    this.shouldArrowIconAppear != that.shouldArrowIconAppear ||
                    !yn5.a(this.fontSize, that.fontSize) ||
                    !this.textStyle.equals(that.textStyle) ||
                    !s91.b(this.bottomSpacing, that.bottomSpacing)
            ) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a factor of 31 in declaration order; onClick must be
        // non-null because its hashCode is called directly.
        int result = this.onClick.hashCode();
        result = CommonUtils.hashCombineString(result * 31, 31, this.sectionTitle);
        result = this.sectionIcon.hashCode() + result;
        result = CommonUtils.hashCombineBoolean(result * 31, 31, this.shouldArrowIconAppear);
        androidx.compose.ui.unit.TextUnitType[] unitTypes = yn5.b;
        result = HashCombiner.hashCombineLong(result, 31, this.fontSize);
        result = (this.textStyle.hashCode() + result) * 31;
        result = Float.hashCode(this.bottomSpacing) + result;
        return result;
    }

    @Override
    public String toString() {
        // fontSize and bottomSpacing are formatted through yn5.d and s91.c instead of being
        // appended as a raw long and float.
        String fontSizeText = yn5.d(this.fontSize);
        String bottomSpacingText = s91.c(this.bottomSpacing);
        return ComposerUtil.finishString(new StringBuilder("SettingSectionComponentParam(onClick=")
                .append(this.onClick)
                .append(", sectionTitle=")
                .append(this.sectionTitle)
                .append(", sectionIcon=")
                .append(this.sectionIcon)
                .append(", shouldArrowIconAppear=")
                .append(this.shouldArrowIconAppear)
                .append(", fontSize=")
                .append(fontSizeText)
                .append(", textStyle=")
                .append(this.textStyle)
                .append(", bottomSpacing="), bottomSpacingText, ")");
    }
}
