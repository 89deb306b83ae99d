package unnamed;

import com.brarovik.linkora.domain.model.panel.Panel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Query body of PanelsDaoImpl writing one panel: kind 0 inserts it and returns the new localId,
 * kind 1 updates the row with its localId and returns Unit. The adapter call is the body's last
 * step and gets the body's continuation, so its result (or COROUTINE_SUSPENDED) is the body's.
 */
public final class PanelWriteTask implements Function2<Object, Object, Object> {
    public final PanelsDaoImpl dao;
    public final Panel panel;
    public final byte kind;

    public PanelWriteTask(PanelsDaoImpl dao, Panel panel, Continuation continuation, byte kind) {
        this.dao = dao;
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        DatabaseConnection _connection = (DatabaseConnection) connection;
        switch (kind) {
            case 0:
                return dao.__insertionAdapterOfPanel.insertAndReturnId(_connection, panel, (Continuation) continuation);
            case 1:
                return dao.__updateAdapterOfPanel.handle(_connection, panel, (Continuation) continuation);
            default:
                throw new IllegalStateException("No panel write of kind " + kind);
        }
    }
}
