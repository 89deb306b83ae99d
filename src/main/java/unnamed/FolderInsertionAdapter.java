package unnamed;

import androidx.room3.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.brarovik.linkora.domain.model.Folder;

/**
 * Inserts Folder rows. A localId of 0 lets SQLite assign the id (nullif turns it into NULL), any
 * other localId is written as given. kind is the index FoldersDaoImpl passes (1).
 */
public final class FolderInsertionAdapter extends EntityInsertAdapter<Folder> {
    public final byte kind;

    public FolderInsertionAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR ABORT INTO `folders` (`name`,`note`,`parentFolderId`,`localId`,`remoteId`,`isArchived`,`lastModified`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Folder folder) {
        statement.bindText(1, folder.name);
        statement.bindText(2, folder.note);
        if (folder.parentFolderId == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, folder.parentFolderId);
        }
        statement.bindLong(4, folder.localId);
        if (folder.remoteId == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, folder.remoteId);
        }
        statement.bindLong(6, folder.isArchived ? 1L : 0L);
        statement.bindLong(7, folder.lastModified);
    }
}
