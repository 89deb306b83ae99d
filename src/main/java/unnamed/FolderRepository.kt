package unnamed

import com.brarovik.linkora.data.local.dao.FoldersDao

/** The folders repository: local folders and the folder requests to the server. */
class FolderRepository(
    @JvmField val foldersDao: FoldersDao,
    private val requestFlowFactory: RequestFlowFactory,
    private val bookmarkStore: BookmarkStore,
    private val linkRepository: PanelRepository,
    @JvmField val remoteLinkSource: RemoteLinkSource,
    private val preferences: ScopeProvider,
    private val logger: SyncLogger
) {
    /** The folders DAO, under the name the exporter reads it by. */
    val folderDao: FoldersDao get() = foldersDao

    /** The panels repository, whose panel entries go with a deleted folder. */
    val panelsRepository: PanelRepository get() = linkRepository

    /** The links repository, whose links go with a deleted folder. */
    val contentsRepository: BookmarkStore get() = bookmarkStore
}
