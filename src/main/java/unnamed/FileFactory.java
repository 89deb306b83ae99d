/*
 * Wraps a path string in a java.io.File and returns it as a FileHandle.
 */
package unnamed;

import java.io.File;

public abstract class FileFactory {
    static {
        char separatorChar = File.separatorChar;
    }

    public static final FileHandle fromPath(String str) {
        return new FileHandle(new File(str));
    }
}
