package unnamed

import com.brarovik.linkora.data.local.dao.FoldersDao
import com.brarovik.linkora.data.local.dao.LinksDao
import com.brarovik.linkora.data.local.dao.TagsDao
import io.ktor.client.HttpClient

/** The links repository: local links with their folders and tags, and the link requests to the server. */
class BookmarkStore(
    @JvmField val linksDao: LinksDao,
    private val linksDaoProvider: ContinuationFunction,
    private val historyDaoProvider: ContinuationFunction,
    private val client: HttpClient,
    @JvmField val flowFactory: FlowFactory,
    @JvmField val foldersDao: FoldersDao,
    @JvmField val remoteLinkSource: RemoteLinkSource,
    private val preferences: ScopeProvider,
    private val tagsDao: TagsDao,
    private val fileCleanup: FileCleanup
) {
    /** The links DAO, under the name the exporter reads it by. */
    val linkRepository: LinksDao get() = linksDao
}
