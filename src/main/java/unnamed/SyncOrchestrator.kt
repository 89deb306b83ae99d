package unnamed

import com.brarovik.linkora.data.local.dao.FoldersDao
import com.brarovik.linkora.data.local.dao.LinksDao
import com.brarovik.linkora.data.local.dao.TagsDao

/** The live sync with the server ("wss"): every repository and data source it applies changes through. */
class SyncOrchestrator(
    @JvmField val folderRepository: FolderRepository,
    @JvmField val bookmarkStore: BookmarkStore,
    @JvmField val linkRepository: PanelRepository,
    @JvmField val baseUrl: ContinuationFunction,
    @JvmField val authToken: ContinuationFunction,
    @JvmField val scheme: ServiceFactory,
    @JvmField val remoteLinkSource: RemoteLinkSource,
    @JvmField val requestFlowFactory: RequestFlowFactory,
    @JvmField val flowFactory: FlowFactory,
    @JvmField val syncCoordinator: SyncCoordinator,
    @JvmField val preferences: ScopeProvider,
    @JvmField val syncRepository: SyncRepository,
    @JvmField val syncStateStore: SyncStateStore,
    @JvmField val linksDao: LinksDao,
    @JvmField val foldersDao: FoldersDao,
    @JvmField val exportSettings: ExportSettings,
    @JvmField val itemFlowFactory: ItemFlowFactory,
    @JvmField val tagsDao: TagsDao,
    @JvmField val refresher: Refresher,
    @JvmField val services: AppServices
)
