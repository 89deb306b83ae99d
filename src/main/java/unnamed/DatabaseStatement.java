/*
 * Wraps one androidx SQLiteStatement so the query bodies can use it through the Statement
 * interface. DatabaseConnection.prepare builds each wrapper, and the bodies bind parameters, step
 * through rows, read columns and close it. Each call passes unchanged to the wrapped statement,
 * which holds all the state.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A prepared statement of the connection Room lends: every call goes to Room's statement. The
 * query bodies also bind text with the value first, bindText(value, index).
 */
public class DatabaseStatement implements Statement {
    public final SQLiteStatement statement;

    public DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Swaps the arguments into Room's order. Java overloading sends bindText(1, "x") to the
     * index-first override below, so only calls with a String first argument reach this one.
     */
    public void bindText(String value, int index) {
        statement.bindText(index, value);
    }

    /**
     * Bind indices start at 1, as SQL parameters are numbered.
     */
    @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
    @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
    @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
    @Override public void bindText(int index, String value) { statement.bindText(index, value); }
    @Override public void bindNull(int index) { statement.bindNull(index); }
    /**
     * Column indices start at 0, so getLong(0) reads the first column.
     */
    @Override public byte[] getBlob(int index) { return statement.getBlob(index); }
    @Override public double getDouble(int index) { return statement.getDouble(index); }
    @Override public long getLong(int index) { return statement.getLong(index); }
    @Override public String getText(int index) { return statement.getText(index); }
    @Override public boolean isNull(int index) { return statement.isNull(index); }
    @Override public int getColumnCount() { return statement.getColumnCount(); }
    @Override public String getColumnName(int index) { return statement.getColumnName(index); }
    @Override public int getColumnType(int index) { return statement.getColumnType(index); }
    /**
     * True while a result row is ready. DuplicateFolderStatement loops on it to collect ids, and
     * steps once to read changes() or last_insert_rowid().
     */
    @Override public boolean step() { return statement.step(); }
    @Override public void reset() { statement.reset(); }
    @Override public void clearBindings() { statement.clearBindings(); }
    @Override public void close() { statement.close(); }
}
