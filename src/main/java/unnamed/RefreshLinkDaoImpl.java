package unnamed;

import com.brarovik.linkora.data.local.LocalDatabase_Impl;
import com.brarovik.linkora.data.local.dao.RefreshLinkDao;

/** Room-backed access to RefreshLink. */
public final class RefreshLinkDaoImpl implements RefreshLinkDao {
    public final LocalDatabase_Impl __db;

    public RefreshLinkDaoImpl(LocalDatabase_Impl __db) {
        this.__db = __db;
    }
}
