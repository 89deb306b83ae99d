package unnamed

/**
 * Updates a link's note or title, then the link's timestamp; with a sync server set, the edited
 * link is queued for it (UPDATE_LINK).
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
        queueLinkUpdate(dao, linkId, timestamp)
    }
}

/** With a sync server set, queues the link [linkId] as it is now stored for the server (RemoteLinkSyncTask's UPDATE_LINK). */
internal suspend fun queueLinkUpdate(store: BookmarkStore, linkId: Long, timestamp: Long) {
    val settings = LinkoraDatabaseProvider.provideScopeProvider().config()
    if (settings.isServerSyncEnabled()) {
        RemoteLinkSyncTask(store, store.linksDao.getLink(linkId), null, settings, timestamp)()
    }
}
