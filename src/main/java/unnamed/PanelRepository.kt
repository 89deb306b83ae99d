/*
 * Builds SyncFlow values for panel operations. Each method first reads what it needs at call time:
 * remote ids from the DAOs, the current time and the config. It then passes createFlow a flag and
 * five lambdas in a fixed order: a sync-enabled check, a remote call, a follow-up, a local step
 * and a last step. Some lambdas share a local variable that the remote call sets, so the later
 * lambdas depend on that call having run first. The flag is the inverse of isNotRemote.
 */
package unnamed

import com.brarovik.linkora.data.local.dao.FoldersDao
import com.brarovik.linkora.data.local.dao.PanelsDao
import com.brarovik.linkora.domain.model.panel.Panel
import com.brarovik.linkora.domain.model.panel.PanelFolder

class PanelRepository(
    val panelsDao: PanelsDao,
    val remoteSyncer: RemoteStateStore,
    val foldersDao: FoldersDao,
    val networkHelper: RemoteLinkSource,
    val dispatcherProvider: ScopeProvider
) {

    suspend fun resolveRemotePanel(panelFolder: PanelFolder, isNotRemote: Boolean): SyncFlow<*> {
        // Shared between the steps below; set by the remote step.
        var remoteResult: Any? = null
        // Both remote ids are looked up now, before any lambda runs, so the flow works with the
        // values as of this call.
        val parentRemoteId = foldersDao.getRemoteFolderId(panelFolder.folderId)
        val remoteId = panelsDao.getRemoteIdOfPanel(panelFolder.connectedPanelId)

        // The same time value is passed to the remote, local and delete steps.
        val newId = now()
        val config = dispatcherProvider.config()

        return createFlow(
            !isNotRemote,
            {
                config.isServerSyncEnabled()
            },
            {
                // also stores the result for the later lambdas and returns it unchanged as this
                // lambda's value.
                remoteSyncer.resolvePanel(parentRemoteId, remoteId, panelFolder, newId, config)
                    .also { remoteResult = it }
            },
            {
                remoteSyncer.acknowledge(remoteResult)
            },
            {
                remoteSyncer.applyLocally(remoteResult, panelFolder, config, newId)
            },
            {
                remoteSyncer.deletePanelRecords(remoteResult, panelFolder, newId)
            }
        )
    }

    /**
     * This method is not suspend because, unlike the others, it makes no DAO lookups before
     * building the flow.
     */
    fun createRemoteFlow(
        panel: Panel,
        isNotRemote: Boolean
    ): SyncFlow<*> {
        // This stays null until the createPanel lambda runs, so any lambda called before it
        // receives null.
        var newPanelId: Any? = null
        val currentTime = now()

        val config = dispatcherProvider.config()

        return createFlow(
            !isNotRemote,
            {
                config.isServerSyncEnabled()
            },
            {
                remoteSyncer.createPanel(panel, config, currentTime)
                    .also { newPanelId = it }
            },
            {
                remoteSyncer.acknowledge(newPanelId)
            },
            {
                remoteSyncer.createPanelLocally(newPanelId, panel, config, currentTime)
            },
            {
                // The panel itself is passed here, where resolveRemotePanel passes the
                // panelFolder.
                remoteSyncer.deletePanelRecords(newPanelId, panel, currentTime)
            }
        )

    }

    suspend fun resolveRemoteIds(localPanelId: Long, localFolderId: Long, isNotRemote: Boolean): SyncFlow<*> {
        val remotePanelId = panelsDao.getRemoteIdOfPanel(localPanelId)
        val folderId = foldersDao.getRemoteFolderId(localFolderId)

        val currentTime = now()
        val config = dispatcherProvider.config()

        return createFlow(
            !isNotRemote,
            {
                config.isServerSyncEnabled()
            },
            {
                // remotePanelId and folderId are the remote ids read at call time, not the local
                // parameters.
                remoteSyncer.requestPanelExistence(remotePanelId, folderId, currentTime, config)
            },
            {
                remoteSyncer.refresh()
            },
            {
                remoteSyncer.addFolderToPanelLocally(remotePanelId, folderId, currentTime, config)
            },
            {
                // The last step works with the local ids, unlike the steps before it, which use
                // remote ids.
                panelsDao.deleteAFolderFromAPanel(localPanelId, localFolderId)
            }
        )
    }

    suspend fun checkPanelRemote(localId: Long, isNotRemote: Boolean): SyncFlow<*> {
        val remoteId = panelsDao.getRemoteIdOfPanel(localId)
        val timestamp = now()
        val config = dispatcherProvider.config()

        return createFlow(
            !isNotRemote,
            {
                config.isServerSyncEnabled()
            },
            {
                // The remote id read at call time is used, so a panel deleted remotely later is
                // not seen here.
                remoteSyncer.exists(remoteId, config)
            },
            {
                remoteSyncer.refresh()
            },
            {
                remoteSyncer.recordCheck(remoteId, timestamp, config)
            },
            {
                // The last step deletes the panel by its local id.
                panelsDao.deleteAPanel(localId)
            }
        )
    }

    suspend fun isPanelsTableEmpty(): Boolean {
        // The DAO answer is negated, so this returns true when the table has no data.
        return !panelsDao.doesPanelsTableHaveData()
    }

    suspend fun updatePanelRemote(
        localId: Long,
        panelName: String,
        isNotRemote: Boolean
    ): SyncFlow<*> {
        val remoteId = panelsDao.getRemoteIdOfPanel(localId)
        val timestamp = now()
        val config = dispatcherProvider.config()

        return createFlow(
            !isNotRemote,
            {
                config.isServerSyncEnabled()
            },
            {
                remoteSyncer.updatePanelName(remoteId, panelName, timestamp, config)
            },
            {
                // The follow-up writes only the timestamp, and the name is left unchanged here.
                panelsDao.updatePanelTimestamp(localId, timestamp)
            },
            {
                remoteSyncer.recordRename(panelName, localId, timestamp, config)
            },
            {
                // The name is written first and then the timestamp, which is the same value sent
                // in the remote step.
                panelsDao.updateAPanelName(panelName, localId)
                panelsDao.updatePanelTimestamp(localId, timestamp)
            }
        )
    }

    /** The rename as the panels view model's coroutines call it: [updatePanelRemote]. */
    suspend fun updatePanel(localId: Long, panelName: String, isNotRemote: Boolean): SyncFlow<*> =
        updatePanelRemote(localId, panelName, isNotRemote)
}
