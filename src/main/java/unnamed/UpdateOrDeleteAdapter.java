/*
 * Gives Room the UPDATE statement and bindings for one entity type, picked by kind. bind reuses
 * InsertAdapter's binders for the leading column placeholders, then binds the entity's localId
 * into the final WHERE placeholder itself.
 */
package unnamed;

import androidx.room3.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.brarovik.linkora.domain.model.panel.Panel;
import com.brarovik.linkora.domain.model.panel.PanelFolder;

/**
 * Room update adapter; the kind picks the table: 2 panel, 3 panel_folder. Every column of the row
 * whose localId is the entity's localId is overwritten.
 */
public final class UpdateOrDeleteAdapter extends EntityDeleteOrUpdateAdapter<Object> {
    public final byte kind;

    public UpdateOrDeleteAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 2:
                // Four SET columns, then the key as placeholder 5; OR ABORT makes a constraint
                // violation abort the statement.
                return "UPDATE OR ABORT `panel` SET `localId` = ?,`panelName` = ?,`remoteId` = ?,`lastModified` = ? WHERE `localId` = ?";
            case 3:
                return "UPDATE OR ABORT `panel_folder` SET `localId` = ?,`remoteId` = ?,`folderId` = ?,`panelPosition` = ?,`folderName` = ?,`connectedPanelId` = ?,`lastModified` = ? WHERE `localId` = ?";
            default:
                throw new IllegalStateException("No update adapter of kind " + kind);
        }
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 2: {
                Panel panel = (Panel) entity;
                InsertAdapter.bindPanel(statement, panel);
                // The final placeholder is the WHERE key, so the row updated is the one whose
                // localId equals the entity's.
                statement.bindLong(5, panel.localId);
                return;
            }
            case 3: {
                PanelFolder panelFolder = (PanelFolder) entity;
                InsertAdapter.bindPanelFolder(statement, panelFolder);
                // Placeholder 8 follows the seven SET columns.
                statement.bindLong(8, panelFolder.localId);
                return;
            }
            default:
                throw new IllegalStateException("No update adapter of kind " + kind);
        }
    }
}
