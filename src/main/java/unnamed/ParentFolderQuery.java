package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The direct children of a folder; a null parent gives the top-level folders. Kind 0 serves
 * getChildFoldersAsFlow, kind 1 getChildFoldersAsList(Long); both run the same query. The
 * continuation is not used.
 */
public final class ParentFolderQuery implements Function2<Object, Object, Object> {
    public final Long parentFolderId;
    public final byte kind;

    public ParentFolderQuery(Long parentFolderId, Continuation continuation, byte kind) {
        this.parentFolderId = parentFolderId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        // "IS ?" matches NULL when NULL is bound and behaves as "=" otherwise.
        DatabaseStatement statement = ((DatabaseConnection) connection).prepare("SELECT * FROM folders WHERE parentFolderId IS ?");
        try {
            if (parentFolderId == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, parentFolderId);
            }
            return FolderRows.readAll(statement);
        } finally {
            statement.close();
        }
    }
}
