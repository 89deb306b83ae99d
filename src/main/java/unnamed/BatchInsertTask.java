package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Query body of PanelsDaoImpl inserting a list in one transaction: kind 0 panel folders, kind 1
 * panels; returns Unit. The adapter call is the body's last step and gets the body's
 * continuation, so its result (or COROUTINE_SUSPENDED) is the body's.
 */
public final class BatchInsertTask implements Function2<Object, Object, Object> {
    public final PanelsDaoImpl dao;
    public final List entities;
    public final byte kind;

    public BatchInsertTask(PanelsDaoImpl dao, List entities, Continuation continuation, byte kind) {
        this.dao = dao;
        this.entities = entities;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        DatabaseConnection _connection = (DatabaseConnection) connection;
        switch (kind) {
            case 0:
                return dao.__insertionAdapterOfPanelFolder.insert(_connection, (Iterable<?>) entities, (Continuation) continuation);
            case 1:
                return dao.__insertionAdapterOfPanel.insert(_connection, (Iterable<?>) entities, (Continuation) continuation);
            default:
                throw new IllegalStateException("No batch insert of kind " + kind);
        }
    }
}
