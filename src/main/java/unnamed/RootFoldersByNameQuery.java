package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Query body of FoldersDao.getRootFoldersSortedByName: one page of top-level folders with the given
 * archive flag, keyset-paged by name (ignoring case) and then localId. A null or empty cursorName
 * starts at the first page; otherwise the page starts after (cursorName, cursorId) in the chosen
 * direction. The continuation is not used.
 */
public final class RootFoldersByNameQuery implements Function2<Object, Object, Object> {
    public final boolean ascending;
    public final String cursorName;
    public final boolean archived;
    public final Long cursorId;
    public final int pageSize;

    public RootFoldersByNameQuery(boolean ascending, String cursorName, boolean archived, Long cursorId, int pageSize, Continuation continuation) {
        this.ascending = ascending;
        this.cursorName = cursorName;
        this.archived = archived;
        this.cursorId = cursorId;
        this.pageSize = pageSize;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        final String sql = "\n    SELECT * FROM folders\n    WHERE parentFolderID IS NULL\n      AND isArchived = ?\n      AND (? IS NULL OR ? = '' OR\n      (\n          ? = 1 AND (\n              name COLLATE NOCASE > ?\n              OR (name COLLATE NOCASE = ? AND localId > ?)\n          )\n      )\n      OR\n      (\n          ? = 0 AND (\n              name COLLATE NOCASE < ?\n              OR (name COLLATE NOCASE = ? AND localId > ?)\n          )\n      ))\n    ORDER BY\n        CASE WHEN ? = 1 THEN name END COLLATE NOCASE ASC,\n        CASE WHEN ? = 0 THEN name END COLLATE NOCASE DESC,\n        localId ASC\n    LIMIT ?\n    ";
        DatabaseStatement statement = ((DatabaseConnection) connection).prepare(sql);
        try {
            // 1 takes the archive flag; 2, 3, 5, 6, 9 and 10 the cursor name; 7 and 11 the cursor
            // id; 4, 8, 12 and 13 the direction; 14 the page size.
            long ascendingFlag = ascending ? 1L : 0L;
            statement.bindLong(1, archived ? 1L : 0L);
            bindName(statement, 2);
            bindName(statement, 3);
            statement.bindLong(4, ascendingFlag);
            bindName(statement, 5);
            bindName(statement, 6);
            bindId(statement, 7);
            statement.bindLong(8, ascendingFlag);
            bindName(statement, 9);
            bindName(statement, 10);
            bindId(statement, 11);
            statement.bindLong(12, ascendingFlag);
            statement.bindLong(13, ascendingFlag);
            statement.bindLong(14, pageSize);
            return FolderRows.readAll(statement);
        } finally {
            statement.close();
        }
    }

    private void bindName(DatabaseStatement statement, int index) {
        if (cursorName == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, cursorName);
        }
    }

    private void bindId(DatabaseStatement statement, int index) {
        if (cursorId == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, cursorId);
        }
    }
}
