package unnamed;

import androidx.room3.RoomDatabase;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** The name PanelsDaoImpl gives FlowUtils.createFlow. */
public final class FlowUtil {
    private FlowUtil() {
    }

    public static Flow createFlow(RoomDatabase database, boolean inTransaction, String[] tableNames, Function2 body) {
        return FlowUtils.createFlow(database, inTransaction, tableNames, body);
    }
}
