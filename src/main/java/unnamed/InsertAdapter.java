/*
 * Builds and binds the INSERT statements Room runs for three entity types. createQuery gives the
 * SQL text and bind fills its placeholders for one entity, so for each kind the two must agree on
 * the table and on the column order. Nullable remote ids are written as SQL NULL, and a kind
 * without a table fails in both methods.
 */
package unnamed;

import androidx.room3.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.brarovik.linkora.domain.model.Snapshot;
import com.brarovik.linkora.domain.model.panel.Panel;
import com.brarovik.linkora.domain.model.panel.PanelFolder;

/**
 * Room insert adapter; the kind picks the table: 5 panel, 6 panel_folder, 9 snapshot. The
 * auto-generated key is bound through nullif(?, 0), so an entity with id 0 gets the next free id.
 */
public class InsertAdapter extends EntityInsertAdapter<Object> {
    /**
     * Fixed at construction and read by both switches, so an adapter of kind 5 must only be handed
     * Panel entities, or the cast in bind throws ClassCastException.
     */
    public final byte kind;

    public InsertAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 5:
                return "INSERT OR ABORT INTO `panel` (`localId`,`panelName`,`remoteId`,`lastModified`) VALUES (nullif(?, 0),?,?,?)";
            case 6:
                return "INSERT OR ABORT INTO `panel_folder` (`localId`,`remoteId`,`folderId`,`panelPosition`,`folderName`,`connectedPanelId`,`lastModified`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 9:
                return "INSERT OR ABORT INTO `snapshot` (`id`,`content`) VALUES (nullif(?, 0),?)";
            default:
                // createQuery and bind throw the same error, so a kind outside 5, 6 and 9 is
                // rejected in both.
                throw new IllegalStateException("No insert adapter of kind " + kind);
        }
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 5:
                bindPanel(statement, (Panel) entity);
                return;
            case 6:
                bindPanelFolder(statement, (PanelFolder) entity);
                return;
            case 9: {
                Snapshot snapshot = (Snapshot) entity;
                // An id of 0 becomes NULL through nullif, and SQLite then assigns the rowid; an id
                // of 7 is kept as 7, and if that id already exists, INSERT OR ABORT fails the
                // insert.
                statement.bindLong(1, snapshot.id);
                statement.bindText(2, snapshot.content);
                return;
            }
            default:
                throw new IllegalStateException("No insert adapter of kind " + kind);
        }
    }

    /** Binds a panel's columns in table order at 1 to 4. */
    static void bindPanel(SQLiteStatement statement, Panel panel) {
        statement.bindLong(1, panel.localId);
        statement.bindText(2, panel.panelName);
        // remoteId is a boxed Long: passing null to bindLong would unbox it and throw
        // NullPointerException, so the null case binds SQL NULL instead.
        if (panel.remoteId == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, panel.remoteId);
        }
        statement.bindLong(4, panel.lastModified);
    }

    /** Binds a panel folder's columns in table order at 1 to 7. */
    static void bindPanelFolder(SQLiteStatement statement, PanelFolder panelFolder) {
        statement.bindLong(1, panelFolder.localId);
        // Same null handling as the panel's remoteId, here at position 2.
        if (panelFolder.remoteId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, panelFolder.remoteId);
        }
        statement.bindLong(3, panelFolder.folderId);
        statement.bindLong(4, panelFolder.panelPosition);
        statement.bindText(5, panelFolder.folderName);
        statement.bindLong(6, panelFolder.connectedPanelId);
        statement.bindLong(7, panelFolder.lastModified);
    }
}
