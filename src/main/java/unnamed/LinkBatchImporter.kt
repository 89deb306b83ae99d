package unnamed

import com.brarovik.linkora.data.local.dao.LinksDao
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.tag.LinkTag
import com.brarovik.linkora.ui.domain.model.LinkTagsPair
import kotlinx.coroutines.CoroutineScope

/**
 * Copies links with their tags into a folder, then the folders under it (multi-select copy): the
 * links repository is the [SyncRepository], whose folder-tree copy finishes the job.
 */
class LinkBatchImporter(
    private val folderId: Long,
    private val timestamp: Long,
    private val linkType: LinkType,
    private val repository: SyncRepository,
    private val resultHolder: ResultHolder,
    private val idMap: LinkedHashMap<Long, Long>,
    private val linkList: List<LinkTagsPair>,
    private val pendingItems: List<Folder>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val links = linkList.map {
            it.link.copy(linkType = linkType, idOfLinkedFolder = folderId, lastModified = timestamp)
        }
        val dao: LinksDao = repository.linksDao
        val insertedIds = dao.addMultipleLinks(links)
        // Inserted ids are matched to linkList by position, so they must come back in input order.
        insertedIds.forEachIndexed { index, insertedId ->
            val linkId = (insertedId as Number).toLong()
            // -45454 marks a link that had no source id
            idMap[linkId] = linkList[index].link.remoteId ?: -45454L
            val tagEntries = linkList[index].tags.map { LinkTag(linkId, it.localId) }
            repository.linkTagRepository.tagsDao.createLinkTags(tagEntries)
        }
        // Runs only after every link and its tags are stored, all stamped with the same timestamp.
        resultHolder.value = repository.syncFolderTree(folderId, pendingItems, timestamp)
    }
}
