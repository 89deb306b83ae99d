/*
 * Syncs link state for the scope's id through the repository's tracker, then stores this link's
 * last-modified time for that id.
 */
package unnamed

import com.brarovik.linkora.data.local.dao.LinksDao

class LinkTimestampUpdater(
    private val repo: PageCollectionController,
    private val link: Link,
    private val kind: Byte
) {

    suspend operator fun invoke(scope: CoroutineLambda) {
        syncLinkState(repo.syncTracker, scope.id)
        val dao: LinksDao = repo.linksDao
        dao.updateLinkTimestamp(scope.id, link.lastModified)
    }
}
