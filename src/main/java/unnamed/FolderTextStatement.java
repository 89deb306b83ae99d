package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Folder bodies with one text and one id. Kind 0 (getChildFolders(parentFolderId, sortOption))
 * lists the direct children of a folder in the sort option's order (OLD_TO_NEW, NEW_TO_OLD, A_TO_Z,
 * Z_TO_A); kind 1 (renameAFolderName) sets a folder's name and kind 2 (renameAFolderNote) its note.
 * The continuation is not used.
 */
public final class FolderTextStatement implements Function2<Object, Object, Object> {
    public final String text;
    public final long folderId;
    public final byte kind;

    /** Kinds 1 and 2: the new name or note, and the folder's localId. */
    public FolderTextStatement(String text, long folderId, Continuation continuation, byte kind) {
        this.text = text;
        this.folderId = folderId;
        this.kind = kind;
    }

    /** Kind 0: the parent's localId and the sort option. */
    public FolderTextStatement(long parentFolderId, String sortOption, Continuation continuation, byte kind) {
        this(sortOption, parentFolderId, continuation, kind);
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        DatabaseConnection _connection = (DatabaseConnection) connection;
        switch (kind) {
            case 0: {
                DatabaseStatement statement = _connection.prepare("SELECT * FROM folders WHERE parentFolderId = ? ORDER BY CASE WHEN ? = 'OLD_TO_NEW' THEN localId END ASC, CASE WHEN ? = 'NEW_TO_OLD' THEN localId END DESC, CASE WHEN ? = 'A_TO_Z' THEN name COLLATE NOCASE END ASC, CASE WHEN ? = 'Z_TO_A' THEN name COLLATE NOCASE END DESC");
                try {
                    statement.bindLong(1, folderId);
                    for (int index = 2; index <= 5; index++) {
                        statement.bindText(index, text);
                    }
                    return FolderRows.readAll(statement);
                } finally {
                    statement.close();
                }
            }
            case 1:
                update(_connection, "UPDATE folders SET name = ? WHERE localId = ?");
                return Unit.INSTANCE;
            default:
                update(_connection, "UPDATE folders SET note = ? WHERE localId = ?");
                return Unit.INSTANCE;
        }
    }

    private void update(DatabaseConnection connection, String sql) {
        new SqlWrite(sql, text, folderId).invoke(connection, null);
    }
}
