package unnamed;

/** The rowid of the last row inserted on a connection, which is what an insert DAO returns. */
public final class LastInsertedRow {
    private LastInsertedRow() {
    }

    public static long id(DatabaseConnection connection) {
        DatabaseStatement statement = connection.prepare("SELECT last_insert_rowid()");
        try {
            return statement.step() ? statement.getLong(0) : -1L;
        } finally {
            statement.close();
        }
    }
}
