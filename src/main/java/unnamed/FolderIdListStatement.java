package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs the impl's "... WHERE localId IN (?,...)" SQL with one id bound per placeholder, from index
 * 1. Kind 1 (getRemoteIds) returns the remoteId column of every row read, null where a folder has
 * none; kind 2 (markFoldersAsRoot) runs the update and returns Unit. The continuation is not used.
 */
public final class FolderIdListStatement implements Function2<Object, Object, Object> {
    public final String sql;
    public final List ids;
    public final byte kind;

    public FolderIdListStatement(String sql, List ids, Continuation continuation, byte kind) {
        this.sql = sql;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        DatabaseStatement statement = ((DatabaseConnection) connection).prepare(sql);
        try {
            FolderRows.bindIds(statement, 1, ids);
            switch (kind) {
                case 1: {
                    List<Long> remoteIds = new ArrayList<>();
                    while (statement.step()) {
                        remoteIds.add(statement.isNull(0) ? null : statement.getLong(0));
                    }
                    return remoteIds;
                }
                default:
                    statement.step();
                    return Unit.INSTANCE;
            }
        } finally {
            statement.close();
        }
    }
}
