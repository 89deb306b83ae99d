package unnamed;

import com.brarovik.linkora.domain.model.Folder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Writes one Folder through the impl's adapters. Kind 0 (insertANewFolder) inserts it and returns
 * the new row id; kind 1 (updateFolder) overwrites the row with its localId and returns Unit. The
 * adapter call gets the continuation.
 */
public final class FolderEntityStatement implements Function2<Object, Object, Object> {
    public final FoldersDaoImpl dao;
    public final Folder folder;
    public final byte kind;

    public FolderEntityStatement(FoldersDaoImpl dao, Folder folder, Continuation continuation, byte kind) {
        this.dao = dao;
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        DatabaseConnection _connection = (DatabaseConnection) connection;
        switch (kind) {
            case 0:
                return dao.insertionAdapter.insertAndReturnId(_connection, folder, (Continuation) continuation);
            default:
                return dao.updateAdapter.handle(_connection, folder, (Continuation) continuation);
        }
    }
}
