/*
 * Builds a lookup table that turns each POSIX file permission into a switch case number from 1 to
 * 9, in owner, group, others order and read, write, execute within each. PermissionIndices and
 * OtherPermissionIndices supply the slot for each permission. Each entry is filled in its own try
 * block, so a constant that is missing when the code runs leaves only its own slot at 0 and the
 * rest of the table is still built.
 */
package unnamed;

import java.nio.file.attribute.PosixFilePermission;

// Maps the index of each POSIX permission to its case number in a switch.
public abstract class PosixPermissionSwitchMap {
    /**
     * Slot holds the case number for one permission, and 0 means no case, so a switch on the value
     * falls to its default branch.
     */
    public static final int[] $SwitchMap$java$nio$file$attribute$PosixFilePermission;

    static {
        // Sized by the number of enum constants, so any index below that count fits, and slots
        // that nothing writes stay 0.
        int[] is = new int[PosixFilePermission.values().length];
        try {
            // Reading the constant here is what raises NoSuchFieldError when it is absent, and the
            // empty catch below skips only this one entry.
            PosixFilePermission permission = PosixFilePermission.OWNER_READ;
            is[PermissionIndices.ownerRead()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PosixFilePermission permission = PosixFilePermission.OWNER_WRITE;
            is[PermissionIndices.ownerWrite()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PosixFilePermission permission = PosixFilePermission.OWNER_EXECUTE;
            is[PermissionIndices.ownerExecute()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PosixFilePermission permission = PosixFilePermission.GROUP_READ;
            is[PermissionIndices.groupRead()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PosixFilePermission permission = PosixFilePermission.GROUP_WRITE;
            is[PermissionIndices.groupWrite()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            PosixFilePermission permission = PosixFilePermission.GROUP_EXECUTE;
            is[PermissionIndices.groupExecute()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            PosixFilePermission permission = PosixFilePermission.OTHERS_READ;
            is[OtherPermissionIndices.othersRead()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            PosixFilePermission permission = PosixFilePermission.OTHERS_WRITE;
            is[OtherPermissionIndices.othersWrite()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            PosixFilePermission permission = PosixFilePermission.OTHERS_EXECUTE;
            is[OtherPermissionIndices.othersExecute()] = 9;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every try block has run, so readers never see a half-filled table.
        $SwitchMap$java$nio$file$attribute$PosixFilePermission = is;
    }
}
