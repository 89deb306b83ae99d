/*
 * Holds an item with a start, end and tag while its range is being built. freeze turns it into a
 * PathData once the end is known. Integer.MIN_VALUE in end marks an end that is not yet set.
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public MutableRange(int start, int end, Object item, String tag) {
        super();
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /**
     * Uses an empty tag when none is given.
     */
    public MutableRange(int start, int end, Object item) {
        this(start, end, item, "");
    }

    /**
     * The stored end wins when it is set; otherwise endLimit is used. With end unset, freeze(12)
     * gives an end of 12, and with end 8, freeze(12) still gives 8. If both are Integer.MIN_VALUE,
     * illegalState is called before the PathData is built.
     */
    public final PathData freeze(int endLimit) {
        int end = this.end;
        if (end != Integer.MIN_VALUE) {
            endLimit = end;
        }

        if (endLimit == Integer.MIN_VALUE) {
            InternalErrors.illegalState("Item.end should be set first");
        }

        return new PathData(this.start, endLimit, this.item, this.tag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MutableRange)) {
            return false;
        } else {
            MutableRange that = (MutableRange) other;
            if (!ObjectUtil.areEqual(this.item, that.item)) {
                return false;
            } else if (this.start != that.start) {
                return false;
            } else if (this.end != that.end) {
                return false;
            } else {
                return ObjectUtil.areEqual(this.tag, that.tag);
            }
        }
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        // A null item hashes as 0. start and end are then mixed in with IntHashing.combine before
        // the tag's hash is added.
        int hash = (item == null ? 0 : item.hashCode()) * 31;
        hash = IntHashing.combine(this.start, hash, 31);
        hash = IntHashing.combine(this.end, hash, 31);
        return this.tag.hashCode() + hash;
    }

    @Override
    public final String toString() {
        Object item = this.item;
        int start = this.start;
        int end = this.end;
        String tag = this.tag;
        StringBuilder sb = new StringBuilder("MutableRange(item=");
        sb.append(item);
        sb.append(", start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(", tag=");
        sb.append(tag);
        sb.append(")");
        return sb.toString();
    }
}
