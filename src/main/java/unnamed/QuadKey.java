/*
 * Immutable composite key made of four nullable parts, with value equality and a hash consistent
 * with it. equals compares the parts in order using ObjectUtil.isEqual. The hash folds the four
 * part hashes with multiplier 31 and counts a null part as 0.
 */
package unnamed;

public final class QuadKey {
    public final KeyPart first;
    public final KeyPart second;
    public final KeyPart third;
    public final KeyPart fourth;

    public QuadKey(KeyPart first, KeyPart second, KeyPart third, KeyPart fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof QuadKey)) {
            return false;
        }
        QuadKey quadKey = (QuadKey) obj;
        return ObjectUtil.isEqual(this.first, quadKey.first) && ObjectUtil.isEqual(this.second, quadKey.second) && ObjectUtil.isEqual(this.third, quadKey.third) && ObjectUtil.isEqual(this.fourth, quadKey.fourth);
    }

    @Override
    public final int hashCode() {
        KeyPart firstPart = this.first;
        int firstHash = firstPart == null ? 0 : firstPart.hashCode();
        KeyPart secondPart = this.second;
        int secondHash = secondPart == null ? 0 : secondPart.hashCode();
        KeyPart thirdPart = this.third;
        int thirdHash = thirdPart == null ? 0 : thirdPart.hashCode();
        KeyPart fourthPart = this.fourth;
        // With part hashes 1, 2, 3 and 4: (1*31+2)=33, 33*31+3=1026, 1026*31+4=31810.
        return ((thirdHash + ((secondHash + (firstHash * 31)) * 31)) * 31) + (fourthPart != null ? fourthPart.hashCode() : 0);
    }
}
