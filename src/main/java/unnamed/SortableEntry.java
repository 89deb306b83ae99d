/*
 * Entry ordered by rank and then by priority; label and subtitle must be non-null at construction
 * but play no part in the ordering.
 */
package unnamed;

public final class SortableEntry implements Comparable {
    public final int rank;
    public final int priority;
    public final String label;
    public final String subtitle;

    public SortableEntry(int rank, int priority, String label, String subtitle) {
        label.getClass();
        subtitle.getClass();
        this.rank = rank;
        this.priority = priority;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public final int compareTo(Object o) {
        SortableEntry other = (SortableEntry) o;
        other.getClass();
        // With rank 3 against rank 5 the result is -2; only equal ranks fall through to the
        // priority difference.
        int rankDiff = this.rank - other.rank;
        return rankDiff == 0 ? this.priority - other.priority : rankDiff;
    }
}
