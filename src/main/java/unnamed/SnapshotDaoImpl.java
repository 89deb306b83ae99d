/*
 * Room DAO implementation for snapshots. Each method wraps its work in a task object and hands it
 * to RoomUtils.execute with the database and the caller's Continuation. Both writes pass the flags
 * false, true, and the read passes true, false. deleteASnapshot returns the suspended marker
 * unchanged and otherwise Unit. The other two methods return the result of execute directly.
 */
package unnamed;

import com.brarovik.linkora.data.local.LocalDatabase_Impl;
import androidx.room3.RoomDatabase;

import com.brarovik.linkora.data.local.dao.SnapshotDao;
import com.brarovik.linkora.domain.model.Snapshot;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SnapshotDaoImpl implements SnapshotDao {
    public final ValueConverter __trackeProgCodeConverter;
    public final RoomDatabase __db;

    public SnapshotDaoImpl(LocalDatabase_Impl __db) {
        __db.getClass();
        this.__db = __db;
        this.__trackeProgCodeConverter = new ValueConverter((byte) 9);
    }

    @Override
    public final Object addASnapshot(Snapshot snapshot, Continuation continuation) {
        return RoomUtils.execute(continuation, new DaoTask(this, snapshot, null, (byte) 24), this.__db, false, true);
    }

    @Override
    public final Object deleteASnapshot(long j, Continuation continuation) {
        Object I = RoomUtils.execute(continuation, new DatabaseQueryLambda(j, null, (byte) 26), this.__db, false, true);
        // While the call is suspended, the marker must go back to the caller as it is. Only a
        // completed delete is turned into Unit.
        if (I == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return I;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getASnapshot(long j, Continuation continuation) {
        return RoomUtils.execute(continuation, new DatabaseQueryLambda(j, null, (byte) 27), this.__db, true, false);
    }
}
