/*
 * Drives the app's sync against a local SyncServer that each test instance starts with the token
 * "right-token". The first test builds a folder tree and links, connects, and checks the server's
 * rows and the ids kept locally. It then clears the tables and settings and checks that a pull
 * rebuilds the tree and a tag, and that the live connection brings a later change. The other tests
 * check three things: the pending queue survives an unreachable server and is sent in order on
 * retry, a wrong token is refused, and a pull cancelled partway is taken up again. All tests share
 * CaptureLogger's database and LinkoraDatabaseProvider's settings, and sync results arrive in the
 * background, so assertions wait through `until`.
 */
package com.brarovik.linkora

import androidx.datastore.preferences.core.edit
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.link.Link
import java.net.ServerSocket
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SyncServer
import unnamed.CaptureLogger
import unnamed.ConnectionManager
import unnamed.LinkoraDatabaseProvider
import unnamed.PendingQueuePush
import unnamed.RouteIndex
import unnamed.ServerUpdatesSync
import unnamed.ServiceFactory
import unnamed.SessionStarter
import unnamed.SyncOrchestrator
import unnamed.SyncProgress
import unnamed.SyncType
import unnamed.createFolder

/** Sync with the stand-in server (stubs/): connect, push, pull, the queue's order and retry, a wrong token. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    private val db = CaptureLogger.getInstance().database
    /**
     * JUnit makes a new instance for each test method, so every test gets its own server;
     * aWrongTokenIsRefused shows that another token is refused.
     */
    private val server = SyncServer("right-token").start()
    /**
     * A getter, so each read calls invoke() again; aWrongTokenIsRefused reads it once into model
     * so its calls and its state reads go to the same object.
     */
    private val starter get() = ServiceFactory(13.toByte()).invoke() as SessionStarter

    /**
     * Each test must start with no server URL saved, so it fails here if an earlier test left one
     * behind.
     */
    @Before
    fun noServerYet() = assertEquals("", LinkoraDatabaseProvider.provideScopeProvider().captureSettings().serverUrl)

    @After
    fun stop() {
        (LinkoraDatabaseProvider.connectionManager.value as ConnectionManager).disconnect()
        server.stop()
        db.close()
    }

    private fun until(what: String, check: suspend () -> Boolean) = runBlocking {
        // Polls every 50 ms at most 300 times, about 300 × 50 = 15000 ms, and returns at the first
        // true; after that, fail throws.
        repeat(300) { if (check()) return@runBlocking; delay(50) }
        fail("timed out waiting for $what")
    }

    private fun link(title: String, folderId: Long?, type: LinkType = LinkType.FOLDER_LINK) =
        Link(type, 0, null, title, "https://$title.test/", "$title.test", "", "note of $title", folderId, null, MediaType.IMAGE, 1)

    /** A fresh install: the first one's tables and settings are cleared. */
    private fun resetInstall() = runBlocking {
        (LinkoraDatabaseProvider.connectionManager.value as ConnectionManager).disconnect()
        // Tables and the preferences store are both emptied, so the saved URL and token go too and
        // the next saveAndConnect starts as on a new install.
        db.clearAllTables()
        LinkoraDatabaseProvider.provideScopeProvider().store.store.edit { it.clear() }
    }

    @Test
    fun foldersAndLinksMadeOnOneInstallAppearOnASecondOne() = runBlocking {
        // First install: a folder tree with links, then the user connects to the server.
        val folders = LinkoraDatabaseProvider.provideFolderRepository()
        // createFolder returns the local id, which then serves as the child's parent.
        val rootId = folders.createFolder("Reading", "later", null)
        val childId = folders.createFolder("Articles", "", rootId)
        db.linksDao.addMultipleLinks(listOf(link("a", childId), link("s", null, LinkType.SAVED_LINK)))
        assertTrue(starter.testConnection(server.baseUrl, "right-token"))
        starter.saveAndConnect(server.baseUrl, "right-token", SyncType.TwoWay)

        // Push: the server has the rows, with the child under the root's server id; the local rows keep the server's ids.
        until("push") { server.rows("links").size == 2 && db.pendingSyncQueueDao.getAll().isEmpty() }
        val serverRoot = server.rows("folders").single { it["name"]!!.jsonPrimitive.content == "Reading" }
        val serverChild = server.rows("folders").single { it["name"]!!.jsonPrimitive.content == "Articles" }
        // On the server the child points at the root's remoteId, not its local id, so the push
        // rewrites parent ids.
        assertEquals(serverRoot["remoteId"]!!.jsonPrimitive.long, serverChild["parentFolderId"]!!.jsonPrimitive.long)
        val serverLink = server.rows("links").single { it["title"]!!.jsonPrimitive.content == "a" }
        assertEquals(serverChild["remoteId"]!!.jsonPrimitive.long, serverLink["idOfLinkedFolder"]!!.jsonPrimitive.long)
        // The local root now records the id the server gave it.
        assertEquals(serverRoot["remoteId"]!!.jsonPrimitive.long, db.foldersDao.getRemoteFolderId(rootId))

        // Second install: empty, connects to the same server and pulls.
        resetInstall()
        assertTrue(db.foldersDao.getAllFoldersAsList().isEmpty())
        // Created directly on the server, as another client would; the returned id is the
        // server's, later mapped with getLocalTagId.
        val tag = PendingQueuePush.send(CaptureLogger.getInstance().services.root(), server.baseUrl, "right-token", "CREATE_TAG", """{"name":"later"}""").id!!
        starter.saveAndConnect(server.baseUrl, "right-token", SyncType.TwoWay)
        // The saved link has no folder, so the pull must also bring rows outside the tree.
        val savedRemoteId = server.rows("links").single { it["title"]!!.jsonPrimitive.content == "s" }["remoteId"]!!.jsonPrimitive.long
        until("pull") {
            db.foldersDao.getAllFoldersAsList().size == 2 && db.linksDao.getLocalIdOfALink(serverLink["remoteId"]!!.jsonPrimitive.long) != null &&
                db.linksDao.getLocalIdOfALink(savedRemoteId) != null
        }
        val root = db.foldersDao.getAllFoldersAsList().single { it.name == "Reading" }
        val child = db.foldersDao.getAllFoldersAsList().single { it.name == "Articles" }
        // The pull maps the server's parent id back to the root's new local id.
        assertEquals(root.localId, child.parentFolderId)
        assertEquals(listOf("a"), db.linksDao.getLinksOfThisFolderAsList(child.localId).map { it.title })
        until("tag") { db.tagsDao.getLocalTagId(tag) != null }
        assertEquals("later", db.tagsDao.getATag(db.tagsDao.getLocalTagId(tag)!!).name)

        // The live connection: a change another install makes reaches this one through the EVENTS socket.
        PendingQueuePush.send(CaptureLogger.getInstance().services.root(), server.baseUrl, "right-token", "CREATE_A_NEW_FOLDER",
            """{"name":"From elsewhere","note":"","parentFolderId":null,"lastModified":1}""")
        until("live update") { db.foldersDao.getAllFoldersAsList().any { it.name == "From elsewhere" } }
    }

    @Test
    fun theQueueIsSentInOrderAndKeptUntilTheServerTakesIt() = runBlocking {
        val settings = LinkoraDatabaseProvider.provideScopeProvider()
        // Port 0 binds a free port and use closes the socket, so the port is known and nothing
        // listens on it.
        val closed = ServerSocket(0).use { it.localPort }
        settings.write(RouteIndex.SERVER_URL, "http://127.0.0.1:$closed/")
        settings.write(RouteIndex.AUTH_TOKEN, "right-token")
        // The settings write is read back through captureSettings, so the test waits until it
        // shows.
        until("settings") { settings.captureSettings().serverUrl.isNotBlank() }
        val folders = LinkoraDatabaseProvider.provideFolderRepository()
        val parent = folders.createFolder("Parent", "", null)
        val child = folders.createFolder("Child", "", parent)
        db.linksDao.addMultipleLinks(listOf(link("c", child)))
        val push = PendingQueuePush(LinkoraDatabaseProvider.syncOrchestrator.value as SyncOrchestrator)
        // Expected queue order is parent folder, child folder, then link, so each row is queued
        // after the row it points to.
        push.queueUnsynced()
        val queued = db.pendingSyncQueueDao.getAll()
        assertEquals(listOf("CREATE_A_NEW_FOLDER", "CREATE_A_NEW_FOLDER", "CREATE_A_NEW_LINK"), queued.map { it.operation })

        // The server cannot be reached: nothing is lost, and queueing again adds nothing.
        assertTrue(runCatching { push.push() }.isFailure)
        push.queueUnsynced()
        // Queueing again over rows already queued adds no duplicates.
        assertEquals(queued, db.pendingSyncQueueDao.getAll())

        // Retry once the server is there: all of it, in order.
        settings.write(RouteIndex.SERVER_URL, server.baseUrl)
        until("settings") { settings.captureSettings().serverUrl == server.baseUrl }
        // push returns the count sent: two folders and one link make 3.
        assertEquals(3, push.push())
        assertTrue(db.pendingSyncQueueDao.getAll().isEmpty())
        assertEquals(listOf("CREATE_A_NEW_FOLDER", "CREATE_A_NEW_FOLDER", "CREATE_A_NEW_LINK"), server.received.map { it.first })
        // The server's second folder row is Child; its parent equals the remote id stored locally
        // for Parent, so the child was sent with the id the parent got during the same push.
        assertEquals(db.foldersDao.getRemoteFolderId(parent), server.rows("folders")[1]["parentFolderId"]!!.jsonPrimitive.long)
    }

    @Test
    fun aWrongTokenIsRefused() = runBlocking {
        val model = starter
        assertFalse(model.testConnection(server.baseUrl, "wrong-token"))
        assertTrue(model.setupState.value.isError)
        // Connecting with the refused token ends in the message checked below, not an exception.
        model.connect(unnamed.ServerConnection(server.baseUrl, "wrong-token", SyncType.TwoWay))
        until("refusal") { model.messages.value == "The server did not accept the token" }
        assertFalse((LinkoraDatabaseProvider.connectionManager.value as ConnectionManager).state.value)
        // The server recorded no operation from the refused client.
        assertTrue(server.received.isEmpty())
    }

    /** A pull stopped partway keeps no time, so the next pull still brings what the first did not apply. */
    @Test
    fun aPullStoppedPartwayIsTakenUpAgain() = runBlocking {
        val settings = LinkoraDatabaseProvider.provideScopeProvider()
        settings.write(RouteIndex.SERVER_URL, server.baseUrl)
        settings.write(RouteIndex.AUTH_TOKEN, "right-token")
        until("settings") { settings.captureSettings().serverUrl == server.baseUrl }
        val client = CaptureLogger.getInstance().services.root()
        val linkId = PendingQueuePush.send(client, server.baseUrl, "right-token", "CREATE_A_NEW_LINK", Json.encodeToString(Link.serializer(), link("late", null))).id!!
        // Keeps the two server creations more than a second apart, so the tag is newer than the
        // link.
        delay(1100)
        PendingQueuePush.send(client, server.baseUrl, "right-token", "CREATE_TAG", """{"name":"newer"}""")
        val orchestrator = LinkoraDatabaseProvider.syncOrchestrator.value as SyncOrchestrator
        // The progress callback throws when "Processing links..." is reported, stopping the pull
        // before links are applied; runCatching turns that into a failure.
        assertTrue(runCatching { ServerUpdatesSync.pull(orchestrator, null) { if (it == SyncProgress("Processing links...")) throw CancellationException() } }.isFailure)
        // A second pull with a no-op callback runs through and must still bring the link.
        ServerUpdatesSync.pull(orchestrator, null) {}
        assertTrue(db.linksDao.getLocalIdOfALink(linkId) != null)
    }
}
