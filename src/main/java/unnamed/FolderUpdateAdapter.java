/*
 * Turns a Folder into an UPDATE OR ABORT that rewrites its row's columns, matched by localId.
 * createQuery gives the SQL and bind fills its eight placeholders from the folder.
 */
package unnamed;

import androidx.room3.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.brarovik.linkora.domain.model.Folder;

/**
 * Writes every column of a Folder over the row with the same localId. kind is the index
 * FoldersDaoImpl passes (0).
 */
public final class FolderUpdateAdapter extends EntityDeleteOrUpdateAdapter<Folder> {
    public final byte kind;

    public FolderUpdateAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // OR ABORT makes a constraint failure undo this statement's change and raise an error.
        // localId is set to its own value, so the row keeps its key.
        return "UPDATE OR ABORT `folders` SET `name` = ?,`note` = ?,`parentFolderId` = ?,`localId` = ?,`remoteId` = ?,`isArchived` = ?,`lastModified` = ? WHERE `localId` = ?";
    }

    @Override
    protected void bind(SQLiteStatement statement, Folder folder) {
        statement.bindText(1, folder.name);
        statement.bindText(2, folder.note);
        // A null parentFolderId is bound as SQL NULL, since unboxing null for bindLong would
        // throw.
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
        // SQLite has no boolean type, so isArchived is stored as 1 or 0.
        statement.bindLong(6, folder.isArchived ? 1L : 0L);
        statement.bindLong(7, folder.lastModified);
        // Placeholder 8 is the WHERE key, so a folder with no matching row updates nothing.
        statement.bindLong(8, folder.localId);
    }
}
