package unnamed

import com.brarovik.linkora.data.local.dao.RefreshLinkDao

/** Which links a refresh has already updated. */
class RefreshStore(@JvmField val refreshDao: RefreshLinkDao)
