/*
 * Holds a foreground processor, a task executor and the DAO taken from workDatabase.w(). The
 * static block passes the "WMFgUpdater" tag to v63.i when the class loads.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class ForegroundUpdater {
    static {
        v63.i("WMFgUpdater");
    }

    public final lb4 mForegroundProcessor;
    public final dc6 mTaskExecutor;
    public final pc6 mWorkSpecDao;

    public ForegroundUpdater(WorkDatabase workDatabase, lb4 foregroundProcessor, dc6 taskExecutor) {
        this.mForegroundProcessor = foregroundProcessor;
        this.mTaskExecutor = taskExecutor;
        this.mWorkSpecDao = workDatabase.w();
    }
}
