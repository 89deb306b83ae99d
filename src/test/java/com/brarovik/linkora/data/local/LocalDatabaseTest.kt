/*
 * Exercises two databases through their DAOs: the one CaptureLogger's instance holds, and a
 * capture database from ValueFactory. The tests cover folder trees, links and tags reading back,
 * paged folder contents with a name-and-id cursor, and case-insensitive search. They also check
 * that link_tags rows go with their link or tag, that the queue keeps its order, the
 * URL-to-capture-id lookup, and paged tags. Each test inserts its own rows into the shared
 * database, which is closed after each test.
 */
package com.brarovik.linkora.data.local

import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.PendingSyncQueue
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.tag.LinkTag
import com.brarovik.linkora.domain.model.tag.Tag
import com.brarovik.linkora.ui.domain.model.LinkTagsPair
import androidx.room3.util.performSuspending
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.brarovik.linkora.WebCaptureDatabase
import com.brarovik.linkora.WebCaptureMetadata
import unnamed.CaptureLogger
import unnamed.ValueFactory

/** The app's database, as the application opens it at start-up, through its DAOs. */
@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {
    private val db = CaptureLogger.getInstance().database

    @After
    fun close() = db.close()

    /**
     * Only the name and parent vary; lastModified is fixed at 1.
     */
    private fun folder(name: String, parent: Long?) = Folder(name, "", parent, lastModified = 1)

    private fun link(title: String, folderId: Long) =
        Link(LinkType.FOLDER_LINK, 0, null, title, "https://$title.test/", "$title.test", "", "", folderId, null, MediaType.IMAGE, 1)

    @Test
    fun folderTreeWithLinksAndTagsReadsBack() = runBlocking {
        // insertANewFolder returns the new local id, which the next line uses as the parent.
        val root = db.foldersDao.insertANewFolder(folder("Root", null))
        val child = db.foldersDao.insertANewFolder(folder("Child", root))
        // addMultipleLinks returns ids in input order, so first is "one" and second is "two".
        val (first, second) = db.linksDao.addMultipleLinks(listOf(link("one", child), link("two", child)))
        val tag = db.tagsDao.createATag(Tag(lastModified = 1, name = "news"))
        db.tagsDao.createLinkTags(listOf(LinkTag(first, tag)))

        assertEquals(listOf("Child"), db.foldersDao.getChildFoldersAsList(root).map { it.name })
        assertEquals(listOf("one", "two"), db.linksDao.getLinksOfThisFolderAsList(child).map { it.title })
        assertEquals("two", db.linksDao.getLink(second).title)
        assertEquals("news", db.tagsDao.getATag(tag).name)
        val rows = db.linksDao.getFolderContents(child, LinkType.FOLDER_LINK, null, true, null, null, 10)
        // linkTagsJson holds the tag names as JSON text, so a quoted name is found with contains.
        assertTrue(rows.first { it.linkLocalId == first }.linkTagsJson!!.contains("\"news\""))
    }

    @Test
    fun folderContentsPageFoldersFirstByNameIgnoringCaseThenAfterTheCursor() = runBlocking {
        val parent = db.foldersDao.insertANewFolder(folder("Parent", null))
        // Inserted as b, C, a, so the order checked below comes from sorting, not from insertion.
        for (name in listOf("b", "C", "a")) db.foldersDao.insertANewFolder(folder(name, parent))
        db.linksDao.addMultipleLinks(listOf(link("Zed", parent), link("alpha", parent)))

        // With a limit of 3 only the folders fit: they come before links, sorted ignoring case, so
        // a, b, C.
        val page = db.linksDao.getFolderContents(parent, LinkType.FOLDER_LINK, null, true, null, null, 3)
        assertEquals(listOf("a", "b", "C"), page.map { it.folderName })
        val last = page.last()
        // The cursor is the last row's folder name "C" and its id, so the next page holds the
        // links that follow all folders.
        val next = db.linksDao.getFolderContents(parent, LinkType.FOLDER_LINK, 0, true, last.folderName, last.folderLocalId, 3)
        assertEquals(listOf("alpha", "Zed"), next.map { it.linkTitle })
        val descending = db.linksDao.getFolderContents(parent, LinkType.FOLDER_LINK, null, false, null, null, 10)
        // Descending reverses both groups, C, b, a then Zed, alpha, but folders still come first;
        // link rows have no folderName.
        assertEquals(listOf("C", "b", "a", "Zed", "alpha"), descending.map { it.folderName ?: it.linkTitle })
    }

    @Test
    fun searchFindsFoldersByNameOrNoteIgnoringCase() = runBlocking {
        db.foldersDao.insertANewFolder(folder("Recipes", null))
        db.foldersDao.insertANewFolder(Folder("Work", "cooking notes", null, lastModified = 1))
        db.foldersDao.insertANewFolder(folder("Travel", null))

        // "COOK" matches Work's note "cooking notes" ignoring case; no other folder has it.
        val found = db.foldersDao.search("COOK", "A_TO_Z").first().map { it.name }
        assertEquals(listOf("Work"), found)
        // "r" matches all three names ignoring case, and Z_TO_A orders them Work, Travel, Recipes.
        assertEquals(listOf("Work", "Travel", "Recipes"), db.foldersDao.search("r", "Z_TO_A").first().map { it.name })
    }

    @Test
    fun searchGroupsTagsFoldersThenLinksAndBuildsTheirEntities() = runBlocking {
        val kitchen = db.foldersDao.insertANewFolder(Folder("kitchen", "where we COOK", null, lastModified = 1))
        val cooking = db.foldersDao.insertANewFolder(folder("Cooking", null))
        db.foldersDao.insertANewFolder(folder("Travel", null))
        val (linkId) = db.linksDao.addMultipleLinks(listOf(link("cookbook", kitchen)))
        val tagId = db.tagsDao.createATag(Tag(lastModified = 1, name = "Cook"))
        db.tagsDao.createLinkTags(listOf(LinkTag(linkId, tagId)))

        val rows = db.linksDao.search("cook").first()
        // "cook" matches the tag Cook, the folder Cooking by name, kitchen by its note and the
        // link cookbook; Travel matches nothing. Folders sort Cooking before kitchen.
        assertEquals(listOf("TAG", "FOLDER", "FOLDER", "LINK"), rows.map { it.itemType })
        val tag = db.tagsDao.getATag(tagId)
        // Each row fills the field for its type: deferredOne a tag, deferredTwo a folder,
        // deferredThree a link with its tags.
        assertEquals(tag, rows[0].deferredOne.value)
        assertEquals(db.foldersDao.getThisFolderData(cooking), rows[1].deferredTwo.value)
        assertEquals(db.foldersDao.getThisFolderData(kitchen), rows[2].deferredTwo.value)
        assertEquals(LinkTagsPair(db.linksDao.getLink(linkId), listOf(tag)), rows[3].deferredThree.value)
    }

    @Test
    fun deletingALinkOrATagRemovesItsLinkTags() = runBlocking {
        val parent = db.foldersDao.insertANewFolder(folder("Parent", null))
        val (kept, deleted) = db.linksDao.addMultipleLinks(listOf(link("kept", parent), link("deleted", parent)))
        val news = db.tagsDao.createATag(Tag(lastModified = 1, name = "news"))
        val old = db.tagsDao.createATag(Tag(lastModified = 1, name = "old"))
        db.tagsDao.createLinkTags(listOf(LinkTag(kept, news), LinkTag(kept, old), LinkTag(deleted, news)))

        db.linksDao.deleteALink(deleted)
        db.tagsDao.deleteATag(old)

        // Reads link_tags with raw SQL, so the check does not rest on a DAO query.
        val linkTags = performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT linkId, tagId FROM link_tags").use {
                buildList { while (it.step()) add(it.getLong(0) to it.getLong(1)) }
            }
        }
        // Deleting "deleted" removed (deleted, news) and deleting "old" removed (kept, old),
        // leaving only (kept, news).
        assertEquals(listOf(kept to news), linkTags)
    }

    @Test
    fun syncQueueKeepsOrderAndDeletesById() = runBlocking {
        val queue = db.pendingSyncQueueDao
        // insert returns each row's generated id, in the order inserted.
        val ids = listOf("CREATE_TAG", "UPDATE_FOLDER", "DELETE_TAG").map { queue.insert(PendingSyncQueue(operation = it, payload = "{}")) }
        queue.deleteById(ids[1])
        assertEquals(listOf("CREATE_TAG", "DELETE_TAG"), queue.getAll().map { it.operation })
        // The rows left keep their ids and their insertion order.
        assertEquals(listOf(ids[0], ids[2]), queue.getAll().map { it.id })
    }

    @Test
    fun webCaptureDatabaseKeepsOneCaptureIdPerLink() = runBlocking {
        // A separate database, closed in finally so it closes even when an assertion fails.
        val captures = ValueFactory.TWELFTH.invoke() as WebCaptureDatabase
        try {
            captures.metadataDao.insert(WebCaptureMetadata("https://a.test/", "id-1"))
            assertEquals("id-1", captures.metadataDao.findId("https://a.test/"))
            // A URL never inserted gives null.
            assertEquals(null, captures.metadataDao.findId("https://b.test/"))
        } finally {
            captures.close()
        }
    }

    @Test
    fun tagPagesFollowTheNameCursorIgnoringCase() = runBlocking {
        for (name in listOf("b", "A", "c", "B2")) db.tagsDao.createATag(Tag(lastModified = 1, name = name))
        // Names sort ignoring case as A, b, B2, c, so a page of 2 is A and b.
        val first = db.tagsDao.getTagsSortedByName(null, true, null, 2)
        assertEquals(listOf("A", "b"), first.map { it.name })
        // The cursor is the last row's name and id, so the next page starts after b.
        val next = db.tagsDao.getTagsSortedByName(first.last().name, true, first.last().localId, 2)
        assertEquals(listOf("B2", "c"), next.map { it.name })
        // Descending with limit 10 returns all four reversed.
        assertEquals(listOf("c", "B2", "b", "A"), db.tagsDao.getTagsSortedByName("", false, null, 10).map { it.name })
    }
}
