package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Sets one number column of a folder: kind 0 (updateARemoteLinkId) its remoteId, kind 1
 * (updateFolderTimestamp) its lastModified. value is the new value, folderId the row's localId.
 * The continuation is not used.
 */
public final class FolderTwoValueStatement implements Function2<Object, Object, Object> {
    public final long value;
    public final long folderId;
    public final byte kind;

    public FolderTwoValueStatement(long value, long folderId, Continuation continuation, byte kind) {
        this.value = value;
        this.folderId = folderId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        String sql;
        switch (kind) {
            case 0:
                sql = "UPDATE folders SET remoteId = ? WHERE localId = ?";
                break;
            default:
                sql = "UPDATE folders SET lastModified = ? WHERE localId = ?";
                break;
        }
        return new SqlWrite(sql, value, folderId).invoke(connection, continuation);
    }
}
