/*
 * Captures the JVM's default FileSystem once at construction, and throws NullPointerException if
 * it is null.
 */
package unnamed;

import java.nio.file.FileSystem;
import java.nio.file.FileSystems;

public final class DefaultFileSystemHolder {
    public final FileSystem fileSystem;

    public DefaultFileSystemHolder() {
        FileSystem system = FileSystems.getDefault();
        system.getClass();
        this.fileSystem = system;
    }
}
