/*
 * Runs one prepared UPDATE for a folder move on the connection RoomUtils supplies. It binds two
 * longs and then the id list, and returns Unit once the step ends.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Query body of FoldersDao.moveFolders: binds the impl's SQL with parentFolderId at 1, timestamp at
 * 2 and the ids from 3. The continuation is not used.
 */
public final class MoveFoldersStatement implements Function2<Object, Object, Object> {
    public final String sql;
    public final long parentFolderId;
    public final long timestamp;
    public final List ids;

    public MoveFoldersStatement(String sql, long parentFolderId, long timestamp, List ids, Continuation continuation) {
        this.sql = sql;
        this.parentFolderId = parentFolderId;
        this.timestamp = timestamp;
        this.ids = ids;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        DatabaseStatement statement = ((DatabaseConnection) connection).prepare(sql);
        try {
            statement.bindLong(1, parentFolderId);
            statement.bindLong(2, timestamp);
            FolderRows.bindIds(statement, 3, ids);
            // A single step is enough because the statement is a write with no rows to read.
            statement.step();
        } finally {
            // In finally so a failing bind or step still releases the statement before the
            // exception propagates.
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
