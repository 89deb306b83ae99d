package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Query body of FoldersDao.search: every folder whose name or note contains the query, ignoring
 * case, in the sort option's order (A_TO_Z, Z_TO_A, NEW_TO_OLD, OLD_TO_NEW). The impl passes kind 0,
 * the only kind this body has; the continuation is not used.
 */
public final class FolderSearchQuery implements Function2<Object, Object, Object> {
    public final String query;
    public final String sortOption;
    public final byte kind;

    public FolderSearchQuery(String query, String sortOption, Continuation continuation, byte kind) {
        this.query = query;
        this.sortOption = sortOption;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        final String sql = "\n    SELECT * FROM folders\n    WHERE (LOWER(name) LIKE '%' || LOWER(?) || '%'\n           OR LOWER(note) LIKE '%' || LOWER(?) || '%')\n    ORDER BY\n        CASE WHEN ? = 'A_TO_Z' THEN name COLLATE NOCASE END ASC,\n        CASE WHEN ? = 'Z_TO_A' THEN name COLLATE NOCASE END DESC,\n        CASE WHEN ? = 'NEW_TO_OLD' THEN localId END DESC,\n        CASE WHEN ? = 'OLD_TO_NEW' THEN localId END ASC\n    ";
        DatabaseStatement statement = ((DatabaseConnection) connection).prepare(sql);
        try {
            statement.bindText(1, query);
            statement.bindText(2, query);
            for (int index = 3; index <= 6; index++) {
                statement.bindText(index, sortOption);
            }
            return FolderRows.readAll(statement);
        } finally {
            statement.close();
        }
    }
}
