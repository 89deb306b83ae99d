package unnamed;

import androidx.room3.RoomDatabase;
import androidx.room3.coroutines.FlowUtil;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** Room's observable query (FlowUtil.createFlow): runs the body again whenever a table changes. */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static Flow createFlow(RoomDatabase database, boolean inTransaction, String[] tableNames, Function2 body) {
        return FlowUtil.createFlow(database, inTransaction, tableNames, (connection, continuation) -> body.invoke(new DatabaseConnection(connection), continuation));
    }
}
