package unnamed;

import androidx.room3.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Room's SQLiteStatementUtil.getColumnIndexOrThrow: xc4.q(statement, name). */
public final class xc4 {
    private xc4() {
    }

    public static int q(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
