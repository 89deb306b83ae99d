/*
 * Version value built from major, minor and patch numbers and a pre-release tag. Ordering compares
 * a BigInteger key that a LazyInitializer computes from this instance on first use. Equality and
 * hashing use only the three numbers, so two versions that differ only in the tag are equal.
 * toString prints major.minor.patch and appends -tag when the tag is not blank.
 */
package unnamed;

import java.math.BigInteger;

public final class SemVersion implements Comparable {
    public static final SemVersion ONE;
    public final LazyValue comparableKey;
    public final int major;
    public final int minor;
    public final String preRelease;
    public final int patch;

    static {
        new SemVersion(0, 0, 0, "");
        ONE = new SemVersion(0, 1, 0, "");
        new SemVersion(1, 0, 0, "");
    }

    public SemVersion(int i, int i2, int i3, String str) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
        this.preRelease = str;
        // the comparison key is computed lazily from the version parts
        LazyInitializer initializer = new LazyInitializer(this, (byte) 5);
        this.comparableKey = new LazyValue(initializer);
    }

    @Override
    public final int compareTo(Object obj) {
        SemVersion semVersion = (SemVersion) obj;
        // Comparing with null throws here, before either key is computed.
        semVersion.getClass();
        BigInteger bigInteger = (BigInteger) this.comparableKey.getValue();
        return bigInteger.compareTo((BigInteger) semVersion.comparableKey.getValue());
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof SemVersion)) {
            return false;
        }
        SemVersion semVersion = (SemVersion) obj;
        return this.major == semVersion.major && this.minor == semVersion.minor && this.patch == semVersion.patch;
    }

    public final int hashCode() {
        // For example, 1.2.3 hashes to ((527 + 1) * 31 + 2) * 31 + 3 = 507473.
        return ((527 + this.major) * 31 + this.minor) * 31 + this.patch;
    }

    public final String toString() {
        String str = this.preRelease;
        // For example, 1.2.3 with the tag beta prints 1.2.3-beta, and with a blank tag prints
        // 1.2.3.
        String suffix = !TextUtil.isBlank(str) ? "-".concat(str) : "";
        return CommonUtils.finishWithInt(new StringBuilder().append(this.major).append('.').append(this.minor).append('.'), this.patch, suffix);
    }
}
