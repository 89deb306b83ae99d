/*
 * Pairs a File with a closed flag that close sets to true; the File is left as it is, and repeated
 * close calls keep the flag true.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class ClosableFile implements ResourceHandle {
    public final AtomicBoolean closed;
    public final File file;

    public ClosableFile(File file) {
        this.file = file;
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        this.closed.set(true);
    }
}
