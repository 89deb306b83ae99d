/*
 * Keeps only a keyboard type and an IME action, with a constructor mask that can force either to a
 * default. equals, hashCode and toString all depend on just those two ints.
 */
package unnamed;

public final class KeyboardOptions {
    /**
     * Mask 127 has bits 4 and 8 set, so DEFAULT ends with keyboardType 0 and imeAction -1 whatever
     * the first two arguments are.
     */
    public static final KeyboardOptions DEFAULT = new KeyboardOptions(0, 0, 127);
    public final int keyboardType;
    public final int imeAction;

    public KeyboardOptions(int keyboardType, int imeAction, int mask) {
        // bits 4 and 8 of the mask select the default values
        this.keyboardType = (mask & 4) != 0 ? 0 : keyboardType;
        this.imeAction = (mask & 8) != 0 ? -1 : imeAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions keyboardOptions = (KeyboardOptions) obj;
        // Equality looks only at the two stored ints, so any two instances built with both default
        // bits set compare equal.
        if (this.keyboardType == keyboardOptions.keyboardType && this.imeAction == keyboardOptions.imeAction) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(-1) is -1, so the seed is -961 before both fields are folded in through
        // HashUtils.combine.
        int result = Integer.hashCode(-1) * 961;
        int combined = HashUtils.combine(this.keyboardType, result, 31);
        return HashUtils.combine(this.imeAction, combined, 29791);
    }

    @Override
    public final String toString() {
        // Only keyboardType and imeAction vary; every other field in the text is a fixed literal.
        return CommonUtils.concat("KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=", KeyboardTypes.describe(this.keyboardType), ", imeAction=", ImeActions.describe(this.imeAction), ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
    }
}
