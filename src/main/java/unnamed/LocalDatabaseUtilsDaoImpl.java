/*
 * Implements LocalDatabaseUtilsDao by keeping the generated database given to its constructor; it
 * defines no queries of its own.
 */
package unnamed;

import com.brarovik.linkora.data.local.LocalDatabase_Impl;
import com.brarovik.linkora.data.local.dao.LocalDatabaseUtilsDao;

/** Room-backed utilities over the whole database. */
public final class LocalDatabaseUtilsDaoImpl implements LocalDatabaseUtilsDao {
    public final LocalDatabase_Impl __db;

    public LocalDatabaseUtilsDaoImpl(LocalDatabase_Impl __db) {
        this.__db = __db;
    }
}
