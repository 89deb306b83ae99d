/*
 * Keeps the set of link ids that a refresh has finished, in the RefreshLink table. One method adds
 * an id, one lists them all, and one clears them for the next run. Each runs its statement through
 * RoomUtils.execute on the shared database with the caller's continuation.
 */
package unnamed;

import com.brarovik.linkora.data.local.LocalDatabase_Impl;
import com.brarovik.linkora.data.local.dao.RefreshLinkDao;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Room-backed access to RefreshLink. */
public final class RefreshLinkDaoImpl implements RefreshLinkDao {
    public final LocalDatabase_Impl __db;

    public RefreshLinkDaoImpl(LocalDatabase_Impl __db) {
        this.__db = __db;
    }

    @Override
    public Object addARefreshedLink(long linkId, Continuation $completion) {
        // If the new row conflicts with a stored one, OR REPLACE replaces the stored row instead
        // of failing the insert.
        return RoomUtils.execute($completion, new SqlWrite("INSERT OR REPLACE INTO RefreshLink (refreshedLinkId) VALUES (?)", linkId), this.__db, false, true);
    }

    @Override
    public Object getRefreshedLinkIds(Continuation $completion) {
        Function2<Object, Object, Object> body = (connection, continuation) -> {
            DatabaseStatement statement = ((DatabaseConnection) connection).prepare("SELECT refreshedLinkId FROM RefreshLink");
            try {
                ArrayList<Long> ids = new ArrayList<>();
                // Each step that returns true moves to the next row, and an empty table gives an
                // empty list. There is no ORDER BY, so the ids come back in no set order.
                while (statement.step()) {
                    ids.add(statement.getLong(0));
                }
                return ids;
            } finally {
                statement.close();
            }
        };
        return RoomUtils.execute($completion, body, this.__db, true, false);
    }

    @Override
    public Object clearRefreshedLinks(Continuation $completion) {
        // Deletes every row, so the next getRefreshedLinkIds call returns an empty list.
        return RoomUtils.execute($completion, new SqlWrite("DELETE FROM RefreshLink"), this.__db, false, true);
    }
}
