package unnamed;

import androidx.sqlite.SQLiteStatement;

/** Room's SQLiteStatement as DatabaseQueryLambda names it; getString reads a text column. */
public interface Statement extends SQLiteStatement {
    default String getString(int index) {
        return getText(index);
    }
}
