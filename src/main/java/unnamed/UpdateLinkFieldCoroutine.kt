package unnamed

/**
 * Updates a link's note or title, then the link's timestamp.
 * */
class UpdateLinkFieldCoroutine(
    private val variant: Byte,
    private val dao: BookmarkStore,
    private val linkId: Long,
    private val newValue: String,
    private val timestamp: Long,
) {

    public suspend operator fun invoke() {
        // Variant 0 updates the note; any other byte updates the title, both with newValue.
        when (variant) {
            0.toByte() -> dao.linksDao.updateLinkNote(linkId, newValue)
            else -> dao.linksDao.updateLinkTitle(linkId, newValue)
        }
        // The timestamp is written in both cases.
        dao.linksDao.updateLinkTimestamp(timestamp, linkId)
    }
}
