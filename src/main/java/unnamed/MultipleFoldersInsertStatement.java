package unnamed;

import com.brarovik.linkora.domain.model.Folder;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Query body of FoldersDao.insertMultipleNewFolders: inserts every folder through the impl's
 * insertion adapter, in list order. kind is the index the impl passes (24); the continuation is not
 * used.
 */
public final class MultipleFoldersInsertStatement implements Function2<Object, Object, Object> {
    public final FoldersDaoImpl dao;
    public final List<Folder> folders;
    public final byte kind;

    public MultipleFoldersInsertStatement(FoldersDaoImpl dao, List<Folder> folders, Continuation continuation, byte kind) {
        this.dao = dao;
        this.folders = folders;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        return dao.insertionAdapter.insert((DatabaseConnection) connection, folders, (Continuation) continuation);
    }
}
