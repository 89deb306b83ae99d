/*
 * Robolectric UI tests that drive MainActivity's data settings through the Compose test rule,
 * against the same database the tests seed and query through its DAOs. Each export or import
 * follows one path: click the label, then `pick` answers the app's pending document request with a
 * URI. Exports land through the nested `Documents` provider in `documentsDir`, and imports read a
 * file whose stream is registered on the shadow content resolver. Both `@Before` steps must run
 * first, so that the provider is registered under `AUTHORITY` and the directory starts empty.
 * Results are read back with the import repository's `bookmarkExporter` queries or with a second
 * export.
 */
package com.brarovik.linkora.ui

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.panel.Panel
import com.brarovik.linkora.domain.model.panel.PanelFolder
import com.brarovik.linkora.domain.model.tag.LinkTag
import com.brarovik.linkora.domain.model.tag.Tag
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BookmarkExporter
import unnamed.CaptureLogger
import unnamed.ExportJson
import unnamed.ExportPayload
import unnamed.FolderSelection
import unnamed.LinkoraDatabaseProvider

/**
 * Data settings: export all data as JSON and as an HTML bookmarks file into a directory the user
 * picks, import a JSON export (into a fresh install: the same data comes back), a legacy export and
 * a bookmarks file, and a damaged or foreign file gives the decoder's own error.
 */
@RunWith(RobolectricTestRunner::class)
class DataExportImportTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Database handle from the `CaptureLogger` singleton; the tests write and read rows through
     * its DAOs and expect the app's screens and imports to see the same rows.
     */
    private val db = CaptureLogger.getInstance().database

    /**
     * The folder selection is process-wide and shared by all tests, so it is cleared before each
     * one.
     */
    @Before
    fun noSelection() = FolderSelection.clear()

    @Before
    fun documents() {
        // Recreates an empty directory under the activity's cache dir for each test, so `export`
        // finds exactly one file starting with "links-export-".
        documentsDir = File(compose.activity.cacheDir, "documents").apply { deleteRecursively(); mkdirs() }
        Robolectric.buildContentProvider(Documents::class.java).create(AUTHORITY)
    }

    /**
     * Seeds three folders: Work (root, with a note), "Inner & more" under Work, and archived Old.
     * It adds four links: two folder links, one saved, one important. The "news" tag goes on two
     * links, and panel Reading holds Work. The "&" in a name exercises HTML escaping.
     */
    private fun seed() = runBlocking {
        val work = db.foldersDao.insertANewFolder(Folder("Work", "notes", null, lastModified = 1))
        val inner = db.foldersDao.insertANewFolder(Folder("Inner & more", "", work, lastModified = 1))
        db.foldersDao.insertANewFolder(Folder("Old", "", null, isArchived = true, lastModified = 1))
        val ids = db.linksDao.addMultipleLinks(listOf(
            Link(LinkType.FOLDER_LINK, 0, null, "Quarterly", "https://q.test/", "q.test", "", "", work, null, MediaType.IMAGE, 1),
            Link(LinkType.FOLDER_LINK, 0, null, "Deep", "https://deep.test/", "deep.test", "", "", inner, null, MediaType.IMAGE, 1),
            Link(LinkType.SAVED_LINK, 0, null, "Saved one", "https://saved.test/", "saved.test", "", "", null, null, MediaType.IMAGE, 1),
            Link(LinkType.IMPORTANT_LINK, 0, null, "Key", "https://key.test/", "key.test", "", "", null, null, MediaType.IMAGE, 1),
        ))
        val tag = db.tagsDao.createATag(Tag(lastModified = 1, name = "news"))
        // `ids[0]` and `ids[2]` are Quarterly and "Saved one", which relies on `addMultipleLinks`
        // returning ids in list order; the JSON export then counts 2 link-tag entries.
        db.tagsDao.createLinkTags(listOf(LinkTag(ids[0], tag), LinkTag(ids[2], tag)))
        val panel = db.panelsDao.addANewPanel(Panel(lastModified = 1, panelName = "Reading"))
        // Puts Work into the Reading panel; `dataOf` later turns this into ["Reading", "Work",
        // position].
        db.panelsDao.addANewFolderInAPanel(PanelFolder(0, null, work, 0, "Work", panel, 1))
    }

    /** The data settings: bottom navigation Settings, then Data. */
    private fun openDataSettings() {
        // Several nodes may carry the text "Settings"; only clickable ones are matched and the
        // first is clicked.
        compose.onAllNodes(hasText("Settings") and hasClickAction()).onFirst().performClick()
        appears("Data")
        compose.onAllNodes(hasText("Data") and hasClickAction()).onFirst().performClick()
        appears("Export data as JSON")
    }

    /**
     * Exact-text wait; the two-argument overload below holds the timeout and diagnostics.
     */
    private fun appears(text: String) = appears(text, false)

    /** Answers the app's document request with [uri], as the user's pick. */
    private fun pick(uri: Uri) {
        // Takes the intent the app most recently started for a result; if none is pending,
        // `request` is null and the next line fails.
        val shadow = shadowOf(compose.activity)
        val request = shadow.nextStartedActivityForResult
        // Delivers RESULT_OK with the picked URI as the result's data, as a document picker would.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun export(label: String): String {
        compose.onNodeWithText(label).performClick()
        // Picks the tree root; the app's document creation then reaches `Documents.call`, which
        // creates the file in `documentsDir`.
        pick(Uri.parse("content://$AUTHORITY/tree/root"))
        appears("Export finished")
        // Fails unless exactly one export file exists, which is why the directory is emptied
        // before a second export.
        return documentsDir.listFiles()!!.single { it.name.startsWith("links-export-") }.readText()
    }

    private fun import(label: String, text: String) {
        // The import text is written to a file named "picked"; that name does not start with
        // "links-export-", so it never confuses `export`.
        val file = File(documentsDir, "picked").apply { writeText(text) }
        val uri = DocumentsContract.buildDocumentUri(AUTHORITY, "picked")
        // The app's `openInputStream` on this URI reads the file, with a fresh stream per open.
        shadowOf(compose.activity.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        compose.onNodeWithText(label).performClick()
        pick(uri)
    }

    private fun dataOf(payload: ExportPayload): List<Any> {
        val folders = payload.folderEntries.associateBy { it.localId }
        val links = payload.linkEntries.associateBy { it.localId }
        val tags = payload.tagEntries.associateBy { it.localId }
        val panels = payload.panelData.panels.associateBy { it.localId }
        return listOf(
            payload.folderEntries.map { listOf(it.name, it.note, it.isArchived, folders[it.parentFolderId]?.name) }.toSet(),
            payload.linkEntries.map { listOf(it.title, it.url, it.linkType, folders[it.idOfLinkedFolder]?.name) }.toSet(),
            payload.tagEntries.map { it.name }.toSet(),
            payload.linkTagEntries.map { links[it.linkId]!!.url to tags[it.tagId]!!.name }.toSet(),
            payload.panelData.panels.map { it.panelName }.toSet(),
            payload.panelData.folders.map { listOf(panels[it.connectedPanelId]!!.panelName, folders[it.folderId]!!.name, it.panelPosition) }.toSet(),
        )
    }

    @Test
    fun exportsJson() {
        seed()
        openDataSettings()
        val payload = ExportJson.decodeFromString(ExportPayload.serializer(), export("Export data as JSON"))
        // The JSON export is expected to carry format version 13.
        assertEquals(13, payload.version)
        assertEquals(setOf("Work", "Inner & more", "Old"), payload.folderEntries.map { it.name }.toSet())
        assertEquals(4, payload.linkEntries.size)
        assertEquals(listOf("Reading"), payload.panelData.panels.map { it.panelName })
        assertEquals(listOf("news"), payload.tagEntries.map { it.name })
        assertEquals(2, payload.linkTagEntries.size)
    }

    @Test
    fun exportsHtml() {
        seed()
        openDataSettings()
        val html = export("Export data as an HTML bookmarks file")
        assertTrue(html, html.startsWith("<!DOCTYPE NETSCAPE-Bookmark-file-1>"))
        // Saved links sit under their own section heading, one entry per line, and the section is
        // closed before the next one.
        assertTrue(html, html.contains("<DT><H3>SAVED_LINKS__LINKORA_EXPORT</H3>\n<DL><p>\n<DT><A HREF=\"https://saved.test/\">Saved one</A>\n</DL><p>"))
        assertTrue(html, html.contains("<DT><H3>IMPORTANT_LINKS__LINKORA_EXPORT</H3>"))
        // "Inner & more" is nested inside Work right after Work's own link, with "&" written as
        // "&amp;".
        assertTrue(html, html.contains("<DT><H3>Work</H3>\n<DL><p>\n<DT><A HREF=\"https://q.test/\">Quarterly</A>\n<DT><H3>Inner &amp; more</H3>"))
        // The archived folder is exported too.
        assertTrue(html, html.contains("<DT><H3>Old</H3>"))
        // the file reads back: its sections to their link types, its folders with their links
        runBlocking { db.clearAllTables() }
        import("Import data (HTML)", html)
        appears("Import finished")
        val (folders, links) = runBlocking {
            val exporter = LinkoraDatabaseProvider.getImportRepository().bookmarkExporter
            exporter.getFolders() to exporter.getLinks()
        }
        val names = folders.associate { it.localId to it.name }
        assertEquals(setOf("Work", "Inner & more", "Old"), names.values.toSet())
        // The nesting survives the round trip: the inner folder's parent id resolves to Work.
        assertEquals("Work", names[folders.single { it.name == "Inner & more" }.parentFolderId])
        // The root links come back with no folder and with their link type taken from the section
        // they were exported under.
        assertEquals(
            setOf(listOf("Quarterly", LinkType.FOLDER_LINK, "Work"), listOf("Deep", LinkType.FOLDER_LINK, "Inner & more"),
                listOf("Saved one", LinkType.SAVED_LINK, null), listOf("Key", LinkType.IMPORTANT_LINK, null)),
            links.map { listOf(it.title, it.linkType, names[it.idOfLinkedFolder]) }.toSet()
        )
    }

    @Test
    fun jsonExportComesBackInAFreshInstall() {
        seed()
        openDataSettings()
        val exported = export("Export data as JSON")
        // a fresh install: no data
        runBlocking { db.clearAllTables() }
        // Confirms the clear left no links, so anything found later comes from the import.
        assertEquals(0, runBlocking { LinkoraDatabaseProvider.getImportRepository().bookmarkExporter.getLinks() }.size)
        // Removes the first export so the re-export below is the only "links-export-" file.
        documentsDir.listFiles()!!.forEach { it.delete() }
        import("Import data (JSON)", exported)
        appears("Import finished")
        val again = ExportJson.decodeFromString(ExportPayload.serializer(), export("Export data as JSON"))
        // After the round trip, every name, note, archive flag, tag pairing and panel placement
        // matches the original export.
        assertEquals(dataOf(ExportJson.decodeFromString(ExportPayload.serializer(), exported)), dataOf(again))
    }

    @Test
    fun eachImportIsPrecededByABackupAndTheNewestFourAreKept() {
        seed()
        openDataSettings()
        val exporter = LinkoraDatabaseProvider.getImportRepository().bookmarkExporter
        // Each import adds one link to the seeded four, so after import n (counting from 0) there
        // are 5 + n links; n = 0 gives 5.
        repeat(5) { n ->
            import("Import data (HTML)", "<DL><p><DT><A HREF=\"https://n$n.test/\">N$n</A></DL><p>")
            compose.waitUntil(15000) { runBlocking { exporter.getLinks() }.size == 5 + n }
        }
        // The test takes the file with the last name as the newest backup.
        val backups = File(compose.activity.filesDir, "Backups").listFiles()!!.sortedBy { it.name }
        // Five imports ran, but only four backups remain.
        assertEquals(4, backups.size)
        // the newest holds the data before the last import: the seed's four links and four imported
        val newest = ExportJson.decodeFromString(ExportPayload.serializer(), backups.last().readText())
        // The fifth import's backup was taken when 4 seeded plus 4 imported links existed, giving
        // 8.
        assertEquals(8, newest.linkEntries.size)
        assertEquals(listOf("Reading"), newest.panelData.panels.map { it.panelName })
    }

    @Test
    fun importsALegacyExport() {
        openDataSettings()
        // Schema 11 data whose folder id 7 and panel id 3 are old ids; the checks below expect
        // them to be remapped to new local ids. A link without `folderId` is expected to become a
        // saved link.
        val legacy = """{"schemaVersion":11,
            "linksTable":[{"title":"Old saved","url":"https://old.test/"},{"title":"In folder","url":"https://in.test/","folderId":7}],
            "importantLinksTable":[{"title":"Old key","url":"https://oldkey.test/"}],
            "foldersTable":[{"id":7,"name":"Legacy","icon":""}],
            "archivedLinksTable":[],"archivedFoldersTable":[],"historyLinksTable":[],
            "panels":[{"id":3,"label":"Old panel"}],
            "panelFolders":[{"id":1,"folderId":7,"panelPosition":0,"folderName":"Legacy","connectedPanelId":3}]}"""
        import("Import data (JSON)", legacy)
        appears("Import finished")
        val data = runBlocking {
            val exporter = LinkoraDatabaseProvider.getImportRepository().bookmarkExporter
            listOf(exporter.getFolders(), exporter.getLinks(), exporter.getPanels(), exporter.getPanelFolders())
        }
        // The four queries are returned in one list of mixed types, so each element is cast back.
        val folder = (data[0] as List<Folder>).single()
        assertEquals("Legacy", folder.name)
        val links = (data[1] as List<Link>).associateBy { it.title }
        assertEquals(folder.localId, links.getValue("In folder").idOfLinkedFolder)
        assertEquals(LinkType.SAVED_LINK, links.getValue("Old saved").linkType)
        assertEquals(LinkType.IMPORTANT_LINK, links.getValue("Old key").linkType)
        val panel = (data[2] as List<Panel>).single()
        assertEquals("Old panel", panel.panelName)
        val panelFolder = (data[3] as List<PanelFolder>).single()
        // The panel's folder entry must point at the new folder and panel ids, not 7 and 3.
        assertEquals(listOf(folder.localId, panel.localId), listOf(panelFolder.folderId, panelFolder.connectedPanelId))
    }

    @Test
    fun importsABookmarksFile() {
        openDataSettings()
        import("Import data (HTML)", """<!DOCTYPE NETSCAPE-Bookmark-file-1>
            <TITLE>Bookmarks</TITLE><H1>Bookmarks</H1>
            <DL><p>
            <DT><H3>News</H3>
            <DL><p>
            <DT><A HREF="https://n.test/">N</A>
            <DT><H3>Local</H3>
            <DL><p><DT><A HREF="https://l.test/">L</A></DL><p>
            </DL><p>
            <DT><A HREF="https://top.test/">Top</A>
            </DL><p>""")
        // News holds N and the subfolder Local, which holds L; Top sits outside any folder.
        appears("Import finished")
        val (folders, links) = runBlocking {
            val exporter = LinkoraDatabaseProvider.getImportRepository().bookmarkExporter
            exporter.getFolders() to exporter.getLinks()
        }
        val news = folders.single { it.name == "News" }
        assertEquals(news.localId, folders.single { it.name == "Local" }.parentFolderId)
        val byTitle = links.associateBy { it.title }
        assertEquals(news.localId, byTitle.getValue("N").idOfLinkedFolder)
        assertEquals(folders.single { it.name == "Local" }.localId, byTitle.getValue("L").idOfLinkedFolder)
        // A link outside any folder imports as a saved link.
        assertEquals(LinkType.SAVED_LINK, byTitle.getValue("Top").linkType)
    }

    @Test
    fun aDamagedOrForeignFileGivesTheDecodersError() {
        openDataSettings()
        import("Import data (JSON)", """{"linksTable": [""")
        // A truncated file makes the import fail with the decoder's message, which names the JSON
        // path where it stopped.
        appears("Import failed")
        appears("at path: \$.linksTable", substring = true)
        import("Import data (JSON)", """{"name": "some other app's file"}""")
        // A well-formed JSON file lacking the legacy fields fails with the decoder's missing-field
        // message for the legacy schema type.
        appears("are required for type with serial name 'com.brarovik.linkora.domain.model.legacy.ExportSchema'", substring = true)
        // Neither failed import wrote any links; nothing was seeded in this test.
        assertEquals(0, runBlocking { LinkoraDatabaseProvider.getImportRepository().bookmarkExporter.getLinks() }.size)
    }

    /**
     * Polls the semantics tree for up to 15 s. On timeout it throws an `AssertionError` that
     * includes the printed tree, so the failure shows what was on screen.
     */
    private fun appears(text: String, substring: Boolean) = try {
        compose.waitUntil(15000) { compose.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: androidx.compose.ui.test.ComposeTimeoutException) {
        throw AssertionError("\"$text\" did not appear on:\n" + compose.onRoot().printToString(), e)
    }

    /** A documents provider over a directory: the picked tree's root and the documents in it. */
    class Documents : ContentProvider() {
        /**
         * Returning true marks the provider as loaded.
         */
        override fun onCreate() = true

        /**
         * Handles only document creation; any other method fails `check` with the method name as
         * the message. It creates an empty file named after the requested display name, builds the
         * new document's URI under the parent tree, and returns that URI in the result bundle.
         */
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
            check(method == "android:createDocument") { method }
            val parent = extras!!.getParcelable<Uri>("uri")!!
            val name = extras.getString("_display_name")!!
            // `createNewFile` leaves an existing file of the same name untouched.
            val file = File(documentsDir, name).apply { createNewFile() }
            val uri = DocumentsContract.buildDocumentUriUsingTree(parent, name)
            // the host's file descriptors are closed to the test runtime: the document's stream is the file's
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(uri) { FileOutputStream(file) }
            return Bundle().apply { putParcelable("uri", uri) }
        }

        /**
         * Maps a document URI to the file named by its last path segment; `parseMode` turns a mode
         * string such as "w" into descriptor flags.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(documentsDir, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))

        /**
         * Queries, inserts, updates and deletes are not needed by these flows, so they return null
         * or 0.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    companion object {
        /**
         * Authority shared by the provider registration, the tree URI picked for exports and the
         * document URIs built for imports.
         */
        const val AUTHORITY = "test.documents"
        /**
         * Lives in the companion because the provider instance has no reference to the test; it is
         * set in `documents()` before any provider call, and reading it earlier throws.
         */
        lateinit var documentsDir: File
    }
}
