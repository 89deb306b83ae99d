package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Query body writing a new name, the name bound first and the id second. Kind 6 renames every
 * panel_folder row of a folder (matched by folderId); kind 7 renames a panel (matched by localId).
 * The continuation argument is not kept: the body runs to its end on the connection it is given,
 * without suspending.
 */
public final class NameUpdateQuery implements Function2<Object, Object, Object> {
    public final String name;
    public final long id;
    public final byte kind;

    public NameUpdateQuery(String name, long id, Continuation continuation, byte kind) {
        this.name = name;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        DatabaseConnection _connection = (DatabaseConnection) connection;
        final String _sql;
        switch (kind) {
            case 6:
                _sql = "UPDATE panel_folder SET folderName = ? WHERE folderId = ?";
                break;
            case 7:
                _sql = "UPDATE panel SET panelName = ? WHERE localId = ?";
                break;
            default:
                throw new IllegalStateException("No name update of kind " + kind);
        }
        return new SqlWrite(_sql, name, id).invoke(_connection, continuation);
    }
}
