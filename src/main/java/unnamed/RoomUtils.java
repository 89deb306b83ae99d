package unnamed;

import androidx.room3.RoomDatabase;
import androidx.room3.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs a query body on a connection of Room's pool (DBUtil.performSuspending). The body is a
 * two-argument suspending lambda, (connection, continuation), that gets the connection as a
 * DatabaseConnection.
 */
public final class RoomUtils {
    private RoomUtils() {
    }

    public static Object execute(Continuation $completion, Function2 body, RoomDatabase database, boolean isReadOnly, boolean inTransaction) {
        return DBUtil.performSuspending(database, isReadOnly, inTransaction, (connection, continuation) -> body.invoke(new DatabaseConnection(connection), continuation), $completion);
    }
}
