package unnamed;

import androidx.room3.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The name SnapshotDaoImpl gives RoomUtils.execute. */
public final class DbRunner {
    private DbRunner() {
    }

    public static Object perform(Continuation $completion, Function2 body, RoomDatabase database, boolean isReadOnly, boolean inTransaction) {
        return RoomUtils.execute($completion, body, database, isReadOnly, inTransaction);
    }
}
