package unnamed;

import androidx.room3.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Room's column lookups (SQLiteStatementUtil) under the name the query bodies call. */
public final class ProvidersKt {
    private ProvidersKt() {
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }
}
