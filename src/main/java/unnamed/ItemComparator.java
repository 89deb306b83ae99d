package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orders backup entries oldest first, by last modification time: kind 9 compares documents
 * (Target), kind 10 files. FolderAction prunes the front of the sorted list.
 */
public final class ItemComparator implements Comparator<Object> {
    public final byte kind;

    public ItemComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 9:
                return Long.compare(((Target) a).lastModified(), ((Target) b).lastModified());
            default:
                return Long.compare(((File) a).lastModified(), ((File) b).lastModified());
        }
    }
}
