package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Query body of FoldersDao.doesFolderExists: whether a folder of this name sits under this parent
 * (a null parent means at the root). The name must match exactly. The impl passes kind 8, the only
 * kind this body has; the continuation is not used, the body runs to its end without suspending.
 */
public final class FolderNameQuery implements Function2<Object, Object, Object> {
    public final String folderName;
    public final Long parentFolderId;
    public final byte kind;

    public FolderNameQuery(String folderName, Long parentFolderId, Continuation continuation, byte kind) {
        this.folderName = folderName;
        this.parentFolderId = parentFolderId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        // "IS ?" matches NULL when NULL is bound, so one statement covers root and nested folders.
        DatabaseStatement statement = ((DatabaseConnection) connection).prepare("SELECT EXISTS(SELECT 1 FROM folders WHERE name = ? AND parentFolderId IS ?)");
        try {
            statement.bindText(1, folderName);
            if (parentFolderId == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, parentFolderId);
            }
            return statement.step() && statement.getLong(0) != 0;
        } finally {
            statement.close();
        }
    }
}
