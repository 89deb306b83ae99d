/*
 * Pairs a label string with an AccessibilityFunction as an immutable value. Equality, hashing and
 * the text form depend only on these two fields, and either field may be null.
 */
package unnamed;

public final class AccessibilityAction {
    public final AccessibilityFunction action;
    public final String label;

    public AccessibilityAction(String str, AccessibilityFunction accessibilityFunction) {
        this.label = str;
        this.action = accessibilityFunction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) other;
        // Two distinct instances are equal when both their labels and their actions match under
        // ObjectUtil.equal.
        return ObjectUtil.equal(this.label, accessibilityAction.label) && ObjectUtil.equal(this.action, accessibilityAction.action);
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.label;
        // A null field hashes as 0. For example, a null label and an action whose hash is 5 give 0
        // * 31 + 5 = 5.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        AccessibilityFunction accessibilityFunction = this.action;
        if (accessibilityFunction != null) {
            i = accessibilityFunction.hashCode();
        } else {
            i = 0;
        }
        return iHashCode + i;
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
