package unnamed

/**
 * Archives a link or deletes its note, then updates the link's timestamp; with a sync server
 * set, the link is queued for it (UPDATE_LINK).
 * */
class ArchiveLinkCoroutine(
    private val variant: Byte,
    private val dao: BookmarkStore,
    private val linkId: Long,
    private val timestamp: Long,
) {
    public suspend operator fun invoke() {
        when (variant) {
            0.toByte() -> dao.linksDao.archiveALink(linkId)
            else -> dao.linksDao.deleteALinkNote(linkId)
        }
        // Runs after either branch, so archiving and note deletion both update the timestamp.
        dao.linksDao.updateLinkTimestamp(timestamp, linkId)
        queueLinkUpdate(dao, linkId, timestamp)
    }
}
