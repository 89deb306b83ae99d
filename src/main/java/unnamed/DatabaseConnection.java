package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * Room's SQLiteConnection under the name the query bodies use: RoomUtils and FlowUtils hand each
 * body this view of the connection Room lends them, and every call goes to that connection.
 */
public final class DatabaseConnection implements SQLiteConnection {
    public final SQLiteConnection connection;

    public DatabaseConnection(SQLiteConnection connection) {
        this.connection = connection;
    }

    @Override
    public DatabaseStatement prepare(String sql) {
        return new DatabaseStatement(connection.prepare(sql));
    }

    public DatabaseStatement compileStatement(String sql) {
        return prepare(sql);
    }

    @Override
    public void close() {
        connection.close();
    }
}
