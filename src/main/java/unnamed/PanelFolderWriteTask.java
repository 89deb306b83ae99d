package unnamed;

import com.brarovik.linkora.domain.model.panel.PanelFolder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Query body of PanelsDaoImpl writing one panel folder: kind 0 inserts it and returns the new
 * localId, kind 1 updates the row with its localId and returns Unit. The adapter call is the
 * body's last step and gets the body's continuation, so its result (or COROUTINE_SUSPENDED) is
 * the body's.
 */
public final class PanelFolderWriteTask implements Function2<Object, Object, Object> {
    public final PanelsDaoImpl dao;
    public final PanelFolder panelFolder;
    public final byte kind;

    public PanelFolderWriteTask(PanelsDaoImpl dao, PanelFolder panelFolder, Continuation continuation, byte kind) {
        this.dao = dao;
        this.panelFolder = panelFolder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        DatabaseConnection _connection = (DatabaseConnection) connection;
        switch (kind) {
            case 0:
                return dao.__insertionAdapterOfPanelFolder.insertAndReturnId(_connection, panelFolder, (Continuation) continuation);
            case 1:
                return dao.__updateAdapterOfPanelFolder.handle(_connection, panelFolder, (Continuation) continuation);
            default:
                throw new IllegalStateException("No panel folder write of kind " + kind);
        }
    }
}
