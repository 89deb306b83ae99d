/*
 * Drives refreshes of a TriggerTracker built from the database's table maps. refreshAsync runs one
 * RefreshTask at once and launches another on the database's coroutine scope, and the tracker's
 * invalidation callback is a third RefreshTask.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch

class RoomInvalidationRefresher(
    val database: RoomDatabase,
    shadowTablesMap: LinkedHashMap<String, String>,
    viewTables: LinkedHashMap<String, Set<String>>,
    vararg tableNames: String
) {

    val tracker = TriggerTracker(
        database,
        shadowTablesMap,
        viewTables,
        tableNames,
        database.useTempTrackingTable
    )

    val refreshCount = AtomicInteger(0)

    val refreshTask = RefreshTask(this, 0)
    val observerTask = RefreshTask(this, 1)

    val lock = Any()

    init {
        tracker.invalidationCallback = RefreshTask(this, 2)
    }


    suspend fun awaitRefresh(
        connection: DatabaseConnection
    ) {
        tracker.refresh(connection)
        // waits for any thread currently holding the lock
        synchronized(lock) {}
    }

    fun refreshAsync() {
        // Once the close barrier is set, no refresh starts.
        if (database.closeBarrier.d.get()) return

        // Only the caller that flips pendingRefresh from false to true starts the tasks, so
        // overlapping calls start them once.
        if (tracker.pendingRefresh.compareAndSet(false, true)) {
            refreshTask.run()
            tracker.database.coroutineScope.launch(CoroutineName("Room Invalidation Tracker Refresh")) {
                observerTask.run()
            }
        }
    }
}
