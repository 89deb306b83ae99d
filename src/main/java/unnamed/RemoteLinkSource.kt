package unnamed

import com.brarovik.linkora.data.local.dao.PendingSyncQueueDao
import com.brarovik.linkora.domain.model.PendingSyncQueue

/** Queues changes for the server in pending_sync_queue; the sync sends them later. */
class RemoteLinkSource(@JvmField val pendingSyncQueueDao: PendingSyncQueueDao) {
    suspend fun send(message: PendingSyncQueue) {
        pendingSyncQueueDao.insert(message)
    }
}
