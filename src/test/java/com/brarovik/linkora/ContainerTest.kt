/*
 * Checks, under Robolectric, that the repositories LinkoraDatabaseProvider hands out hold the very
 * DAO objects of the database CaptureLogger exposes, and that a tag lookup reads rows written
 * straight through those DAOs. A second case renames a panel twice: first with no server URL, then
 * with a URL aimed at a port where nothing listens, and it reads the panel row and the pending
 * sync queue after each rename. Both tests share the one database field, which is closed after
 * each test.
 */
package com.brarovik.linkora

import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.tag.LinkTag
import com.brarovik.linkora.domain.model.tag.Tag
import com.brarovik.linkora.domain.model.panel.Panel
import java.net.ServerSocket
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CaptureLogger
import unnamed.LinkoraDatabaseProvider
import unnamed.RouteIndex
import unnamed.SyncRepository

/** The container LinkoraApp starts builds its repositories on the one database. */
@RunWith(RobolectricTestRunner::class)
class ContainerTest {
    private val db = CaptureLogger.getInstance().database

    @After
    fun close() = db.close()

    @Test
    fun repositoriesShareTheContainersDatabase() = runBlocking {
        val links = LinkoraDatabaseProvider.provideBookmarkStore()
        val folders = LinkoraDatabaseProvider.provideFolderRepository()
        val tags = LinkoraDatabaseProvider.provideExportSettings()
        // assertSame compares references, so a repository holding its own DAO object fails here
        // even if that object equals the database's.
        assertSame(db.linksDao, links.linksDao)
        assertSame(db.foldersDao, links.foldersDao)
        assertSame(db.foldersDao, folders.foldersDao)
        assertSame(db.tagsDao, tags.tagsDao)
        // The link and folder repositories must share one remoteLinkSource object, not just the
        // same DAOs.
        assertSame(links.remoteLinkSource, folders.remoteLinkSource)
        assertSame(db.panelsDao, LinkoraDatabaseProvider.getLinkRepository().panelsDao)
        assertSame(db.snapshotDao, LinkoraDatabaseProvider.getImportRepository().snapshotDao)
        // syncRepository is read through value and cast to SyncRepository before its linksDao is
        // compared.
        assertSame(db.linksDao, (LinkoraDatabaseProvider.syncRepository.value as SyncRepository).linksDao)

        val folderId = db.foldersDao.insertANewFolder(Folder("Root", "", null, lastModified = 1))
        // Destructuring takes the first three returned ids as the links titled a, b and c.
        val (tagged, untagged, other) = db.linksDao.addMultipleLinks(listOf("a", "b", "c").map {
            Link(LinkType.FOLDER_LINK, 0, null, it, "https://$it.test/", "$it.test", "", "", folderId, null, MediaType.IMAGE, 1)
        })
        val tagId = db.tagsDao.createATag(Tag(lastModified = 1, name = "news"))
        db.tagsDao.createLinkTags(listOf(LinkTag(tagged, tagId), LinkTag(other, tagId)))
        // Only the ids passed in count. other carries the tag but is not asked for, and untagged
        // has no tags, so it is left out of the map rather than mapped to an empty list. The
        // expected result is {tagged: [news]}.
        assertEquals(mapOf(tagged to listOf(Tag(tagId, 1, null, "news"))), tags.getTagsForLinks(listOf(tagged, untagged)))
    }

    @Test
    fun panelRenameIsKeptAndQueuedWhenTheServerCannotBeReached() = runBlocking {
        val panels = LinkoraDatabaseProvider.getLinkRepository()
        val panelId = db.panelsDao.addANewPanel(Panel(lastModified = 1, panelName = "Old"))
        // Without a server the rename stays local.
        panels.updatePanelRemote(panelId, "Local", false).collect()
        assertEquals("Local", db.panelsDao.getPanel(panelId).panelName)
        assertEquals(emptyList<Any>(), db.pendingSyncQueueDao.getAll())

        // Binding port 0 gets a free port from the OS, and use closes the socket at once, so the
        // URL below points at a port with nothing listening.
        val closedPort = ServerSocket(0).use { it.localPort }
        val settings = LinkoraDatabaseProvider.getScopeProvider()
        settings.write(RouteIndex.SERVER_URL, "http://localhost:$closedPort")
        // Waits until the written URL shows in the settings flow, so the next rename sees sync as
        // enabled instead of racing the write.
        settings.settingsFlow.first { it.isServerSyncEnabled() }
        panels.updatePanelRemote(panelId, "New", false).collect()
        assertEquals("New", db.panelsDao.getPanel(panelId).panelName)
        // With sync enabled but the server unreachable, the rename still lands locally and exactly
        // one UPDATE_A_PANEL_NAME entry waits in the queue.
        assertEquals(listOf("UPDATE_A_PANEL_NAME"), db.pendingSyncQueueDao.getAll().map { it.operation })
    }
}
