/*
 * Carries a folder id with start and completion callbacks as an event payload, and gives value
 * equality, hashing and printing over all three fields.
 */
package unnamed;

public final class MoveSelectedItems implements PayloadEvent {
    public final long folderId;
    public final Action onStart;
    public final Action onCompletion;

    /**
     * Callbacks are compared with their own equals, so two events holding different callback
     * instances can be unequal even with the same folder id.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MoveSelectedItems)) {
            return false;
        }

        MoveSelectedItems other2 = (MoveSelectedItems) other;

        if (this.folderId != other2.folderId) {
            return false;
        }

        if (!ObjectUtil.areEqual(this.onStart, other2.onStart)) {
            return false;
        }

        if (!ObjectUtil.areEqual(this.onCompletion, other2.onCompletion)) {
            return false;
        }

        return true;
    }

    /**
     * Null callbacks are rejected with NullPointerException, while folderId accepts any long.
     */
    public MoveSelectedItems(long folderId, Action onStart, Action onCompletion) {
        onStart.getClass();
        onCompletion.getClass();
        this.folderId = folderId;
        this.onStart = onStart;
        this.onCompletion = onCompletion;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with folderId's hash times 31, folds in onStart through
        // ObjectHashing.mixObject, then adds onCompletion's hash.
        int hash = ObjectHashing.mixObject(Long.hashCode(this.folderId) * 31, 31, this.onStart);
        return this.onCompletion.hashCode() + hash;
    }

    @Override
    public final String toString() {

        long folderId = this.folderId;
        Object onStart = this.onStart;
        Object onCompletion = this.onCompletion;
        StringBuilder sb = new StringBuilder("MoveSelectedItems(folderId=");
        sb.append(folderId);
        sb.append(", onStart=");
        sb.append(onStart);
        sb.append(", onCompletion=");
        sb.append(onCompletion);
        sb.append(")");
        return sb.toString();
    }
}
