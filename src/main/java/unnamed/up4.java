package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * Room's statement under the short name LinkQuery and ItemListQuery use: r binds text with the
 * value first (r(value, index)), j binds a long, g binds NULL, f0 steps and s reads text.
 */
public final class up4 extends DatabaseStatement {
    public up4(SQLiteStatement statement) {
        super(statement);
    }

    public void r(String value, int index) { statement.bindText(index, value); }
    public void j(int index, long value) { statement.bindLong(index, value); }
    public void g(int index) { statement.bindNull(index); }
    public boolean f0() { return statement.step(); }
    public String s(int index) { return statement.getText(index); }
}
