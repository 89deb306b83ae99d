/*
 * Runs two-install sync scenarios against a stub SyncServer under Robolectric. Edits are made on
 * the first install through the app's own tasks and repositories, pushed, and checked in the
 * server's rows. The local tables and settings are then cleared so the app acts as a fresh install
 * that pulls everything back. Each test instance starts its own server and shares one database,
 * and stop() tears both down. The order is fixed: connect and wait for the push, let the triggered
 * pulls settle, make the change, wait for the server, then start the second install.
 */
package com.brarovik.linkora

import android.os.Looper
import androidx.datastore.preferences.core.edit
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.PendingSyncQueue
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.panel.Panel
import com.brarovik.linkora.domain.model.panel.PanelFolder
import com.brarovik.linkora.domain.model.tag.Tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.SyncServer
import unnamed.ArchiveLinkCoroutine
import unnamed.CaptureLogger
import unnamed.ConnectionManager
import unnamed.EditorViewModel
import unnamed.FolderEditTask
import unnamed.LinkoraDatabaseProvider
import unnamed.ServiceFactory
import unnamed.SessionStarter
import unnamed.SyncRepository
import unnamed.SyncType
import unnamed.UpdateLinkFieldCoroutine
import unnamed.createFolder
import unnamed.deleteTag
import unnamed.now
import unnamed.renameTag

/**
 * Local edits (folder rename and note, link title and archive, a new tag, a tag's rename and delete, the multi-select move,
 * archive, unarchive, move to the root and delete, panels and their folders) go to the server and
 * reach a second install; without a server nothing is queued.
 */
@RunWith(RobolectricTestRunner::class)
class SyncEditsTest {
    private val db = CaptureLogger.getInstance().database
    /**
     * The stub server accepts only this token, and every saveAndConnect below passes the same one.
     */
    private val server = SyncServer("right-token").start()
    /**
     * A getter, so each use builds a new SessionStarter from ServiceFactory.
     */
    private val starter get() = ServiceFactory(13.toByte()).invoke() as SessionStarter
    /**
     * Also a getter, read from the provider anew on each access.
     */
    private val store get() = LinkoraDatabaseProvider.provideBookmarkStore()

    @After
    fun stop() {
        (LinkoraDatabaseProvider.connectionManager.value as ConnectionManager).disconnect()
        server.stop()
        // Stops the server and closes the database after each test.
        db.close()
    }

    private fun until(what: String, check: suspend () -> Boolean) = runBlocking {
        // Tries up to 300 times, 50 ms apart, so about 15 seconds plus the time the checks take.
        // It has its own runBlocking, so it blocks the calling thread even when called from a
        // coroutine.
        repeat(300) { if (check()) return@runBlocking; delay(50) }
        fail("timed out waiting for $what")
    }

    /**
     * Every test link is a FOLDER_LINK whose URL and host come from its title, so titles must be
     * unique for serverLink to find them.
     */
    private fun link(title: String, folderId: Long?) =
        Link(LinkType.FOLDER_LINK, 0, null, title, "https://$title.test/", "$title.test", "", "", folderId, null, MediaType.IMAGE, 1)

    /** The folder edit dialog's save, as the app runs it. */
    private suspend fun editFolder(id: Long, name: String, note: String) {
        val folder = db.foldersDao.getThisFolderData(id)
        // coroutineScope returns only after every child launched in this scope ends, so the folder
        // is saved by the time editFolder returns.
        coroutineScope { FolderEditTask(EditorViewModel(db.foldersDao, db.panelsDao), folder.copy(name = name, note = note), null, 10).invoke(this) }
    }

    /**
     * singleOrNull gives null both when no row has the name and when several do, so a duplicate
     * row looks the same as a missing one.
     */
    private fun serverFolder(name: String) = server.rows("folders").singleOrNull { it["name"]!!.jsonPrimitive.content == name }
    private fun serverLink(title: String) = server.rows("links").singleOrNull { it["title"]!!.jsonPrimitive.content == title }

    @Test
    fun editsOnOneInstallAppearOnASecondOne() = runBlocking {
        val folderId = LinkoraDatabaseProvider.provideFolderRepository().createFolder("Reading", "", null)
        val linkId = db.linksDao.addMultipleLinks(listOf(link("first", folderId), link("kept", folderId))).first()
        val tagId = db.tagsDao.createATag(Tag(lastModified = now(), name = "weekend"))
        val goneTagId = db.tagsDao.createATag(Tag(lastModified = now(), name = "cooking"))
        // A tag deleted while its creation waits in the queue (left by a round that failed) never reaches the server.
        val droppedId = db.tagsDao.createATag(Tag(lastModified = now(), name = "dropped"))
        // Builds by hand the queue entry a failed round would leave: the operation name and the
        // tag encoded as JSON.
        db.pendingSyncQueueDao.insert(PendingSyncQueue(0L, "CREATE_TAG", Json.encodeToString(Tag.serializer(), db.tagsDao.getATag(droppedId))))
        deleteTag(db.tagsDao.getATag(droppedId))
        starter.saveAndConnect(server.baseUrl, "right-token", SyncType.TwoWay)
        // Waits for two links, two tags (weekend and cooking) and an empty queue. If dropped had
        // been sent, the tag count would be three.
        until("push") { server.rows("links").size == 2 && server.rows("tags").size == 2 && db.pendingSyncQueueDao.getAll().isEmpty() }
        // After the push, the local weekend tag carries the remoteId of the first server tag row.
        assertEquals(server.rows("tags").first()["remoteId"]!!.jsonPrimitive.long, db.tagsDao.getATag(tagId).remoteId)

        // The user renames the folder, gives it a note, retitles one link and archives the other.
        editFolder(folderId, "Read later", "for the weekend")
        // Both link tasks are invoked and awaited directly, so the local rows change before the
        // polling below starts.
        UpdateLinkFieldCoroutine(1, store, linkId, "renamed", now())()
        // Only the first returned id was kept, so the second link is looked up by title.
        val keptId = db.linksDao.getLinksOfThisFolderAsList(folderId).single { it.title == "kept" }.localId
        ArchiveLinkCoroutine(0, store, keptId, now())()
        // The tag menu's rename and delete.
        renameTag(db.tagsDao.getATag(tagId), "weekend-trip")
        deleteTag(db.tagsDao.getATag(goneTagId))
        // Archiving shows on the server as the same link row with its linkType changed to
        // ARCHIVE_LINK, not as a new row.
        until("edits on the server") { serverFolder("Read later") != null && serverLink("renamed") != null && serverLink("kept")!!["linkType"]!!.jsonPrimitive.content == "ARCHIVE_LINK" }
        // The whole list must equal [weekend-trip]: cooking is gone and the rename changed the one
        // remaining row.
        until("tag edits on the server") { server.rows("tags").map { it["name"]!!.jsonPrimitive.content } == listOf("weekend-trip") }
        assertEquals("for the weekend", serverFolder("Read later")!!["note"]!!.jsonPrimitive.content)
        // The link's idOfLinkedFolder holds the server's folder id, not a local one, which lets
        // the second install map it.
        assertEquals(serverFolder("Read later")!!["remoteId"]!!.jsonPrimitive.long, serverLink("renamed")!!["idOfLinkedFolder"]!!.jsonPrimitive.long)
        assertEquals(2, server.rows("links").size)
        // In order: one UPDATE_FOLDER carrying both the rename and the note, then one UPDATE_LINK
        // for the retitle and one for the archive.
        assertEquals(listOf("UPDATE_FOLDER", "UPDATE_LINK", "UPDATE_LINK"), server.received.map { it.first }.filter { it.startsWith("UPDATE") })
        // Still one folder row, because the rename updated it in place.
        assertEquals(1, server.rows("folders").size)

        // A second install gets the edited rows.
        (LinkoraDatabaseProvider.connectionManager.value as ConnectionManager).disconnect()
        // With empty tables and cleared settings, the reconnect below runs as a new install would.
        db.clearAllTables()
        // Clearing the underlying DataStore drops everything the first connection saved in
        // settings.
        LinkoraDatabaseProvider.provideScopeProvider().store.store.edit { it.clear() }
        starter.saveAndConnect(server.baseUrl, "right-token", SyncType.TwoWay)
        // The archived link is looked for in the ARCHIVE_LINK list, because it is no longer a
        // folder link.
        until("pull") { db.foldersDao.getAllFoldersAsList().size == 1 && db.linksDao.getLinks(LinkType.ARCHIVE_LINK, "A_TO_Z").first().isNotEmpty() }
        val folder = db.foldersDao.getAllFoldersAsList().single()
        assertEquals("Read later" to "for the weekend", folder.name to folder.note)
        until("tag") { db.tagsDao.getTagsSortedByName(null, true, null, 10).map { it.name } == listOf("weekend-trip") }
        // Filtering to FOLDER_LINK leaves out the archived link, so only the retitled one remains.
        assertEquals(listOf("renamed"), db.linksDao.getLinksOfThisFolderAsList(folder.localId).filter { it.linkType == LinkType.FOLDER_LINK }.map { it.title })
    }

    private val syncRepository get() = LinkoraDatabaseProvider.syncRepository.value as SyncRepository

    /** Install 1 connects and waits until the server has its folders and links. */
    private fun connectAndPush(folders: Int, links: Int) = runBlocking {
        starter.saveAndConnect(server.baseUrl, "right-token", SyncType.TwoWay)
        // Waits until the server has the expected folder and link counts and the local queue is
        // empty.
        until("push") { server.rows("folders").size == folders && server.rows("links").size == links && db.pendingSyncQueueDao.getAll().isEmpty() }
        // The pulls the server's change events start are let end first: one that read the server before
        // the next local change and applied after it would put the older rows back.
        delay(2_000)
    }

    /** A fresh install connected to the same server, once it has pulled [folders] folders. */
    private fun secondInstall(folders: Int) = runBlocking {
        (LinkoraDatabaseProvider.connectionManager.value as ConnectionManager).disconnect()
        db.clearAllTables()
        LinkoraDatabaseProvider.provideScopeProvider().store.store.edit { it.clear() }
        starter.saveAndConnect(server.baseUrl, "right-token", SyncType.TwoWay)
        // Only the folder count is awaited here. Callers wait for links, panels and tags
        // themselves.
        until("pull") { db.foldersDao.getAllFoldersAsList().size == folders }
    }

    @Test
    fun multiSelectMoveReachesASecondInstall() = runBlocking {
        val folders = LinkoraDatabaseProvider.provideFolderRepository()
        val targetId = folders.createFolder("Target", "", null)
        val movedId = folders.createFolder("Moved", "", null)
        val otherId = folders.createFolder("Other", "", null)
        val linkId = db.linksDao.addMultipleLinks(listOf(link("wander", otherId))).first()
        // Three folders and one link must be on the server before the move.
        connectAndPush(3, 1)

        // The multi-select move (FolderViewModel's MoveSelectedItems) into Target.
        syncRepository.moveItemsToFolder(listOf(movedId), listOf(linkId), targetId, now())
        // The server's id for Target, which the moved folder and link must now point at.
        val targetRemote = serverFolder("Target")!!["remoteId"]!!.jsonPrimitive.long
        until("move on the server") {
            // Compared as text because both fields are JSON primitives: if Target's remote id is
            // 7, each field must read "7".
            serverFolder("Moved")!!["parentFolderId"]!!.jsonPrimitive.content == "$targetRemote" &&
                serverLink("wander")!!["idOfLinkedFolder"]!!.jsonPrimitive.content == "$targetRemote"
        }

        // Still three folders, because the move changes parents, not the count.
        secondInstall(3)
        val byName = db.foldersDao.getAllFoldersAsList().associateBy { it.name }
        // Re-read on each poll because the parent may be set after the row first appears. The ids
        // in byName were captured once and stay fixed.
        until("moved rows") { db.foldersDao.getAllFoldersAsList().single { it.name == "Moved" }.parentFolderId == byName.getValue("Target").localId }
        until("moved link") { db.linksDao.getLinksOfThisFolderAsList(byName.getValue("Target").localId).map { it.title } == listOf("wander") }
    }

    @Test
    fun multiSelectArchiveReachesASecondInstall() = runBlocking {
        val folders = LinkoraDatabaseProvider.provideFolderRepository()
        val oldId = folders.createFolder("Old", "", null)
        val keepId = folders.createFolder("Keep", "", null)
        val linkId = db.linksDao.addMultipleLinks(listOf(link("stale", keepId))).first()
        connectAndPush(2, 1)

        // The multi-select archive (FolderViewModel's ArchiveSelectedItems) through SyncRepository's flow.
        syncRepository.performFullSync(listOf(oldId), listOf(linkId), false).collect()
        // The archive flow has already changed the local folder by the time collect returns.
        assertTrue(db.foldersDao.getThisFolderData(oldId).isArchived)
        until("archive on the server") {
            serverFolder("Old")!!["isArchived"]!!.jsonPrimitive.boolean && serverLink("stale")!!["linkType"]!!.jsonPrimitive.content == "ARCHIVE_LINK"
        }
        // The folder and the link go in a single ARCHIVE_ITEMS request, not one request per item.
        assertEquals(listOf("ARCHIVE_ITEMS"), server.received.map { it.first }.filter { it.startsWith("ARCHIVE") })

        secondInstall(2)
        until("archived folder") { db.foldersDao.getAllFoldersAsList().single { it.name == "Old" }.isArchived }
        until("archived link") { db.linksDao.getLinks(LinkType.ARCHIVE_LINK, "A_TO_Z").first().map { it.title } == listOf("stale") }
    }

    private val panels get() = LinkoraDatabaseProvider.provideLinkRepository()

    /** The home screen's new panel and its "add folder", as PageStateViewModel's coroutines run them (the panel on the main thread). */
    private suspend fun newPanel(name: String): Long {
        // Launched on Dispatchers.Main, which under Robolectric runs only when the main Looper is
        // idled.
        val made = CoroutineScope(Dispatchers.Main).launch { panels.createRemoteFlow(Panel(lastModified = now(), panelName = name), false).collect() }
        // Idles the main Looper every 500 ms until the job ends. Without this loop the panel job
        // would never run and the wait would hang.
        while (!made.isCompleted) { delay(500); shadowOf(Looper.getMainLooper()).idle() }
        return db.panelsDao.getAllThePanelsAsAList().single { it.panelName == name }.localId
    }

    private suspend fun addToPanel(panelId: Long, folderId: Long, name: String) =
        panels.resolveRemotePanel(PanelFolder(0, null, folderId, 0, name, panelId, now()), false).collect()

    @Test
    fun panelsReachASecondInstall() = runBlocking {
        val folders = LinkoraDatabaseProvider.provideFolderRepository()
        val newsId = folders.createFolder("News", "", null)
        val toolsId = folders.createFolder("Tools", "", null)
        // Made before the server is set: queued when the sync starts.
        val earlyId = newPanel("Early")
        addToPanel(earlyId, toolsId, "Tools")
        // Two folders and no links. The early panel and its folder are awaited separately below.
        connectAndPush(2, 0)
        until("early panel") { server.rows("panels").size == 1 && server.rows("panelFolders").size == 1 }

        // Made with the server set: sent right away, the server's ids kept here.
        val workId = newPanel("Work")
        addToPanel(workId, newsId, "News")
        // Renamed after its folder is added, so the server must end with Daily, not Work.
        panels.updatePanel(workId, "Daily", false).collect()
        until("panel on the server") { server.rows("panels").any { it["panelName"]!!.jsonPrimitive.content == "Daily" } && server.rows("panelFolders").size == 2 }
        assertEquals(2, server.rows("panels").size)
        // Once the server has answered, every local panel and panel folder carries a remote id.
        assertTrue(db.panelsDao.getAllThePanelsAsAList().all { it.remoteId != null })
        assertTrue(db.panelsDao.getAllThePanelFoldersAsAList().all { it.remoteId != null })
        // Gives the pull started by the server's change event time to run before the counts are
        // checked again.
        delay(2_000)
        // Still two panels on the server after that pull has had time to run.
        assertEquals(2, server.rows("panels").size)
        // The pull the server's change event started made no second row of a panel made here.
        assertEquals(listOf("Daily", "Early"), db.panelsDao.getAllThePanelsAsAList().map { it.panelName }.sorted())

        secondInstall(2)
        until("panels") { db.panelsDao.getAllThePanelsAsAList().map { it.panelName }.sorted() == listOf("Daily", "Early") }
        val byName = db.panelsDao.getAllThePanelsAsAList().associateBy { it.panelName }
        val folderIds = db.foldersDao.getAllFoldersAsList().associate { it.name to it.localId }
        until("panel folders") { db.panelsDao.getAllThePanelFoldersAsAList().size == 2 }
        // Maps each panel's local id to its folder's local id. The pull gave both new ids, so they
        // are matched through names.
        val entries = db.panelsDao.getAllThePanelFoldersAsAList().associate { it.connectedPanelId to it.folderId }
        // Daily holds News and Early holds Tools, with their ids translated during the pull.
        assertEquals(folderIds["News"], entries[byName.getValue("Daily").localId])
        assertEquals(folderIds["Tools"], entries[byName.getValue("Early").localId])
    }

    @Test
    fun deleteUnarchiveAndMoveToRootReachASecondInstall() = runBlocking {
        val folders = LinkoraDatabaseProvider.provideFolderRepository()
        val goneId = folders.createFolder("Gone", "", null)
        val childId = folders.createFolder("Child", "", goneId)
        val shelfId = folders.createFolder("Shelf", "", null)
        val nestedId = folders.createFolder("Nested", "", shelfId)
        val links = db.linksDao.addMultipleLinks(listOf(link("inside", childId), link("dropped", shelfId), link("stays", shelfId)))
        // Four folders and three links are pushed before anything changes.
        connectAndPush(4, 3)
        // Archives Shelf alone, so the unarchive below has something to undo.
        syncRepository.performFullSync(listOf(shelfId), emptyList(), false).collect()
        until("archive on the server") { serverFolder("Shelf")!!["isArchived"]!!.jsonPrimitive.boolean }
        delay(2_000) // the pull the archive's change event starts ends first, as in connectAndPush

        // The multi-select delete, unarchive and move to the root (FolderViewModel's events).
        syncRepository.deleteItems(listOf(goneId), listOf(links[1]), now())
        syncRepository.unarchiveFolders(listOf(shelfId), now())
        syncRepository.moveFoldersToRoot(listOf(nestedId), now())
        // The local delete of Gone has already removed Child too.
        assertTrue(db.foldersDao.getAllFoldersAsList().none { it.name == "Gone" || it.name == "Child" })

        until("changes on the server") {
            // A root folder's parentFolderId reads as the text null on the server, so the string
            // is compared.
            serverFolder("Gone") == null && serverFolder("Child") == null && serverLink("inside") == null && serverLink("dropped") == null &&
                !serverFolder("Shelf")!!["isArchived"]!!.jsonPrimitive.boolean && serverFolder("Nested")!!["parentFolderId"]!!.jsonPrimitive.content == "null"
        }

        // Two folders should remain: Shelf and Nested.
        secondInstall(2)
        // A fixed wait lets links arrive too, because secondInstall waits only for folders.
        delay(1_000)
        val byName = db.foldersDao.getAllFoldersAsList().associateBy { it.name }
        assertEquals(setOf("Shelf", "Nested"), byName.keys)
        assertEquals(false, byName.getValue("Shelf").isArchived)
        assertEquals(null, byName.getValue("Nested").parentFolderId)
        // Only stays remains: dropped was deleted, and inside went with Child.
        assertEquals(listOf("stays"), db.linksDao.getLinksOfThisFolderAsList(byName.getValue("Shelf").localId).map { it.title })
    }

    @Test
    fun withoutASyncServerEditsStayLocal() = runBlocking {
        // Confirms that no server URL is set before any edit is made.
        assertEquals("", LinkoraDatabaseProvider.provideScopeProvider().captureSettings().serverUrl)
        val folderId = LinkoraDatabaseProvider.provideFolderRepository().createFolder("Reading", "", null)
        val linkId = db.linksDao.addMultipleLinks(listOf(link("first", folderId))).first()
        editFolder(folderId, "Read later", "note")
        UpdateLinkFieldCoroutine(1, store, linkId, "renamed", now())()
        ArchiveLinkCoroutine(0, store, linkId, now())()
        val tagId = db.tagsDao.createATag(Tag(lastModified = now(), name = "weekend"))
        renameTag(db.tagsDao.getATag(tagId), "trip")
        deleteTag(db.tagsDao.getATag(tagId))
        assertEquals("Read later", db.foldersDao.getThisFolderData(folderId).name)
        assertEquals("renamed", db.linksDao.getLink(linkId).title)
        // Nothing is queued and nothing is sent, even though the stub server is running.
        assertTrue(db.pendingSyncQueueDao.getAll().isEmpty())
        assertTrue(server.received.isEmpty())
    }
}
