package unnamed;

import androidx.room3.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Column index by name, as Room's SQLiteStatementUtil finds it. */
public final class ColumnLookup {
    private ColumnLookup() {
    }

    public static int indexOf(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
