package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Query body taking two longs, bound in the order given. Kind 5 removes one folder from one panel
 * (first = connectedPanelId, second = folderId); kind 6 sets a panel's lastModified (first = the
 * timestamp, second = the panel's localId). The continuation argument is not kept: the body runs
 * to its end on the connection it is given, without suspending.
 */
public final class LongPairQuery implements Function2<Object, Object, Object> {
    public final long first;
    public final long second;
    public final byte kind;

    public LongPairQuery(long first, long second, Continuation continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        DatabaseConnection _connection = (DatabaseConnection) connection;
        final String _sql;
        switch (kind) {
            case 5:
                _sql = "DELETE FROM panel_folder WHERE connectedPanelId = ? AND folderId = ?";
                break;
            case 6:
                _sql = "UPDATE panel SET lastModified = ? WHERE localId = ?";
                break;
            default:
                throw new IllegalStateException("No long pair query of kind " + kind);
        }
        return new SqlWrite(_sql, first, second).invoke(_connection, continuation);
    }
}
