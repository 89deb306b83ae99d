/*
 * Implements the capture-tracking DAO by handing each operation to RoomUtils.execute along with
 * the database. The three fixed queries are chosen by a DatabaseQueries kind byte (1 to 3), and
 * the insert builds an SqlWrite. Reads pass the flag pair true, false and writes pass false, true.
 */
package unnamed;

import com.brarovik.linkora.data.local.LocalDatabase_Impl;
import com.brarovik.linkora.data.local.dao.CaptureTrackDao;
import com.brarovik.linkora.domain.model.CaptureTrack;

import androidx.room3.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Room-backed access to CaptureTrack: which links have a page capture, and by which worker. */
public final class CaptureTrackDaoImpl implements CaptureTrackDao {
    public final RoomDatabase __db;

    public CaptureTrackDaoImpl(LocalDatabase_Impl __db) {
        this.__db = __db;
    }

    @Override
    public Object deleteUnassignedCaptures(Continuation $completion) {
        Object result = RoomUtils.execute($completion, new DatabaseQueries(2, null, (byte) 1), this.__db, false, true);
        // If execute suspended, its marker is passed up so the coroutine resumes later; otherwise
        // the delete's result is dropped and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object getUnassignedCapturedLinkIds(Continuation $completion) {
        return RoomUtils.execute($completion, new DatabaseQueries(2, null, (byte) 2), this.__db, true, false);
    }

    @Override
    public Object getCaptureWorkerIds(Continuation $completion) {
        return RoomUtils.execute($completion, new DatabaseQueries(2, null, (byte) 3), this.__db, true, false);
    }

    @Override
    public Object addACapture(CaptureTrack track, Continuation $completion) {
        // With INSERT OR REPLACE, a row that conflicts on a unique key replaces the existing row
        // instead of failing.
        return RoomUtils.execute($completion, new SqlWrite("INSERT OR REPLACE INTO CaptureTrack (capturedLinkId, captureWorkerId) VALUES (?, ?)", track.capturedLinkId, track.captureWorkerId), this.__db, false, true);
    }
}
