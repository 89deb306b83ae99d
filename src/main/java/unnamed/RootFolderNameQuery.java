package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Query body of FoldersDao.doesThisRootFolderExists: whether a top-level folder (no parent,
 * archived or not) has exactly this name. The impl passes kind 1, the only kind this body has; the
 * continuation is not used.
 */
public final class RootFolderNameQuery implements Function2<Object, Object, Object> {
    public final String folderName;
    public final byte kind;

    public RootFolderNameQuery(String folderName, Continuation continuation, byte kind) {
        this.folderName = folderName;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        DatabaseStatement statement = ((DatabaseConnection) connection).prepare("SELECT EXISTS(SELECT 1 FROM folders WHERE name = ? AND parentFolderId IS NULL)");
        try {
            statement.bindText(1, folderName);
            return statement.step() && statement.getLong(0) != 0;
        } finally {
            statement.close();
        }
    }
}
