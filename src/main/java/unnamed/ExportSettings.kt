package unnamed

import com.brarovik.linkora.data.local.dao.TagsDao
import com.brarovik.linkora.domain.model.tag.Tag

/** The tags repository: tags and the tags of links. */
class ExportSettings(
    @JvmField val tagsDao: TagsDao,
    private val itemFlowFactory: ItemFlowFactory,
    @JvmField val syncPreferences: ScopeProvider,
    private val remoteLinkSource: RemoteLinkSource
) {
    /** The tags DAO, under the name the link-tag writers read it by. */
    val linkTagsDao: TagsDao get() = tagsDao

    /** The tags of each link id; a link without tags has no entry. */
    suspend fun getTagsForLinks(linkIds: List<Long>): Map<Long, List<Tag>> = tagsDao.getTagsForLinks(linkIds)
}
