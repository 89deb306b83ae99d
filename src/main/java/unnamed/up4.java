package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * Room's statement under the short name LinkQuery and ItemListQuery use: every call goes to the
 * wrapped statement. r binds text with the value first (r(value, index)), j binds a long, g binds
 * NULL, f0 steps and s reads text.
 */
public final class up4 implements Statement {
    public final SQLiteStatement statement;

    public up4(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void r(String value, int index) { statement.bindText(index, value); }
    public void j(int index, long value) { statement.bindLong(index, value); }
    public void g(int index) { statement.bindNull(index); }
    public boolean f0() { return statement.step(); }
    public String s(int index) { return statement.getText(index); }

    @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
    @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
    @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
    @Override public void bindText(int index, String value) { statement.bindText(index, value); }
    @Override public void bindNull(int index) { statement.bindNull(index); }
    @Override public byte[] getBlob(int index) { return statement.getBlob(index); }
    @Override public double getDouble(int index) { return statement.getDouble(index); }
    @Override public long getLong(int index) { return statement.getLong(index); }
    @Override public String getText(int index) { return statement.getText(index); }
    @Override public boolean isNull(int index) { return statement.isNull(index); }
    @Override public int getColumnCount() { return statement.getColumnCount(); }
    @Override public String getColumnName(int index) { return statement.getColumnName(index); }
    @Override public int getColumnType(int index) { return statement.getColumnType(index); }
    @Override public boolean step() { return statement.step(); }
    @Override public void reset() { statement.reset(); }
    @Override public void clearBindings() { statement.clearBindings(); }
    @Override public void close() { statement.close(); }
}
