package unnamed;

import androidx.room3.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Column lookup under the name FoldersByParentQuery calls: Room's SQLiteStatementUtil.getColumnIndex,
 * -1 when the statement has no column of that name.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }
}
