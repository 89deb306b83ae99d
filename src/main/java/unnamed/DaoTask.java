package unnamed;

import com.brarovik.linkora.domain.model.Snapshot;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Query body of SnapshotDaoImpl: kind 24 inserts the snapshot and returns its new id. The adapter
 * call is the body's last step and gets the body's continuation, so its result (or
 * COROUTINE_SUSPENDED) is the body's.
 */
public final class DaoTask implements Function2<Object, Object, Object> {
    public final SnapshotDaoImpl dao;
    public final Snapshot snapshot;
    public final byte kind;

    public DaoTask(SnapshotDaoImpl dao, Snapshot snapshot, Continuation continuation, byte kind) {
        this.dao = dao;
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        DatabaseConnection _connection = (DatabaseConnection) connection;
        switch (kind) {
            case 24:
                return dao.__trackeProgCodeConverter.insertAndReturnId(_connection, snapshot, (Continuation) continuation);
            default:
                throw new IllegalStateException("No DAO task of kind " + kind);
        }
    }
}
