/*
 * Stores and reads queued sync operations in pending_sync_queue. Each method runs a statement body
 * through RoomUtils.execute on the shared database with the caller's continuation. Reads and
 * writes pass opposite flags to execute. insert's body returns the new row's id, while deleteById
 * reports Unit once its body completes.
 */
package unnamed;

import com.brarovik.linkora.data.local.LocalDatabase_Impl;
import com.brarovik.linkora.data.local.dao.PendingSyncQueueDao;
import com.brarovik.linkora.domain.model.PendingSyncQueue;

import androidx.room3.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Room-backed access to pending_sync_queue: the operations still to send to the server. */
public final class PendingSyncQueueDaoImpl implements PendingSyncQueueDao {
    public final RoomDatabase __db;

    public PendingSyncQueueDaoImpl(LocalDatabase_Impl __db) {
        this.__db = __db;
    }

    @Override
    public Object insert(PendingSyncQueue item, Continuation $completion) {
        // Gives the new id that QueueInsert returns, or the suspended marker while the write is
        // still pending.
        return RoomUtils.execute($completion, new QueueInsert(item), this.__db, false, true);
    }

    @Override
    public Object getAll(Continuation $completion) {
        return RoomUtils.execute($completion, new DatabaseQueries(2, null, (byte) 29), this.__db, true, false);
    }

    @Override
    public Object deleteById(long id, Continuation $completion) {
        Object result = RoomUtils.execute($completion, new DatabaseQueryLambda(id, null, (byte) 24), this.__db, false, true);
        // A suspended marker is passed on unchanged so the coroutine can resume later. Any
        // finished result is replaced by Unit, so callers never see the body's own value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** Appends one operation; the queue keeps insertion order through its autoincrement id. */
    private static final class QueueInsert implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final PendingSyncQueue item;

        QueueInsert(PendingSyncQueue item) {
            this.item = item;
        }

        @Override
        public Object invoke(Object connection, Object continuation) {
            DatabaseConnection db = (DatabaseConnection) connection;
            // Only operation and payload are bound, so the database assigns the id column.
            DatabaseStatement statement = db.prepare("INSERT INTO pending_sync_queue (operation, payload) VALUES (?, ?)");
            try {
                statement.bindText(1, item.operation);
                statement.bindText(2, item.payload);
                statement.step();
            } finally {
                // The statement is closed in finally, so a failed bind or step still releases it
                // before the exception leaves.
                statement.close();
            }
            // The id is read on the same connection right after the step, so it belongs to this
            // insert.
            return LastInsertedRow.id(db);
        }
    }
}
