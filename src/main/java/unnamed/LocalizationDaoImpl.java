/*
 * Implements LocalizationDao over the Room database. Its one read hands a DatabaseQueries body to
 * RoomUtils.execute with the read flag pair.
 */
package unnamed;

import com.brarovik.linkora.data.local.LocalDatabase_Impl;
import com.brarovik.linkora.data.local.dao.LocalizationDao;

import androidx.room3.RoomDatabase;

import kotlin.coroutines.Continuation;

/** Room-backed access to the downloaded languages. */
public final class LocalizationDaoImpl implements LocalizationDao {
    public final RoomDatabase __db;

    public LocalizationDaoImpl(LocalDatabase_Impl __db) {
        this.__db = __db;
    }

    @Override
    public Object getAllLanguages(Continuation $completion) {
        // The result of execute is returned unchanged.
        return RoomUtils.execute($completion, new DatabaseQueries(2, null, (byte) 19), this.__db, true, false);
    }
}
