package unnamed

import com.brarovik.linkora.data.local.dao.LinksDao

class LinkBatchImporter(
    private val folderId: Long,
    private val timestamp: Long,
    private val linkType: LinkType,
    private val repository: LinksRepository,
    private val resultHolder: ResultHolder,
    private val idMap: LinkedHashMap<Long, Long>,
    private val linkList: List<LinkWithTags>,
    private val pendingItems: List<Any?>
) {

    suspend operator fun invoke(scope: ImportScope) {
        val links = linkList.map {
            it.link.copy(linkType = linkType, idOfLinkedFolder = folderId, lastModified = timestamp)
        }
        val dao: LinksDao = repository.linksDao
        val insertedIds = dao.addMultipleLinks(links)
        // Inserted ids are matched to linkList by position, so they must come back in input order.
        insertedIds.forEachIndexed { index, insertedId ->
            val linkId = (insertedId as Number).toLong()
            // -45454 marks a link that had no source id
            idMap[linkId] = linkList[index].link.sourceId ?: -45454L
            val tagEntries = linkList[index].tags.map { LinkTagEntry(linkId, it.id) }
            repository.tagsRepository.tagsDao.createLinkTags(tagEntries)
        }
        // Runs only after every link and its tags are stored, all stamped with the same timestamp.
        resultHolder.value = repository.finalizeImport(folderId, pendingItems, timestamp)
    }
}
