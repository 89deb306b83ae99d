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
                statement.bindLong(1, panel.localId);
                statement.bindText(2, panel.panelName);
                if (panel.remoteId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, panel.remoteId);
                }
                statement.bindLong(4, panel.lastModified);
                statement.bindLong(5, panel.localId);
                return;
            }
            case 3: {
                PanelFolder panelFolder = (PanelFolder) entity;
                statement.bindLong(1, panelFolder.localId);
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
                statement.bindLong(8, panelFolder.localId);
                return;
            }
            default:
                throw new IllegalStateException("No update adapter of kind " + kind);
        }
    }
}
