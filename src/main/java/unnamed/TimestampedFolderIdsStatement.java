package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs the impl's "UPDATE folders SET ... lastModified = ? WHERE localId IN (?,...)" SQL: the
 * timestamp at index 1, the ids from index 2. Kinds 0 (markMultipleFoldersAsArchive), 1
 * (markMultipleFoldersAsRegular) and 2 (updateFoldersTimestamp) differ only in their SQL, which the
 * impl builds. The continuation is not used.
 */
public final class TimestampedFolderIdsStatement implements Function2<Object, Object, Object> {
    public final String sql;
    public final long timestamp;
    public final List ids;
    public final byte kind;

    public TimestampedFolderIdsStatement(String sql, long timestamp, List ids, Continuation continuation, byte kind) {
        this.sql = sql;
        this.timestamp = timestamp;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        DatabaseStatement statement = ((DatabaseConnection) connection).prepare(sql);
        try {
            statement.bindLong(1, timestamp);
            FolderRows.bindIds(statement, 2, ids);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
