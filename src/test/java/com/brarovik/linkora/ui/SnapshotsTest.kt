/*
 * Runs MainActivity from Settings to the Data screen's Snapshots list and checks the backups that
 * an HTML import writes to filesDir/Backups. A link is saved before the first import. The import
 * reads a bookmarks file through Robolectric's content resolver and the picker's activity result.
 * The saved link is then deleted, so only the snapshot still holds it. Importing the snapshot
 * brings the link back, and that import writes a second snapshot. titles() reads every link
 * through the import repository's bookmark exporter and sorts them, so the comparisons do not
 * depend on order.
 */
package com.brarovik.linkora.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.link.Link
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CaptureLogger
import unnamed.FolderSelection
import unnamed.LinkoraDatabaseProvider

/**
 * Settings -> Data -> Snapshots: the automatic backup an import wrote is listed, and importing it
 * brings back the data it holds.
 */
@RunWith(RobolectricTestRunner::class)
class SnapshotsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each access asks CaptureLogger's instance for the database again.
     */
    private val db get() = CaptureLogger.getInstance().database

    @Before
    fun noSelection() = FolderSelection.clear()

    /**
     * On timeout, the error names the missing text and prints the whole semantics tree for
     * diagnosis.
     */
    private fun appears(text: String) = try {
        compose.waitUntil(15000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: androidx.compose.ui.test.ComposeTimeoutException) {
        throw AssertionError("\"$text\" did not appear on:\n" + compose.onRoot().printToString(), e)
    }

    private fun titles() = runBlocking { LinkoraDatabaseProvider.getImportRepository().bookmarkExporter.getLinks() }.map { it.title }.sorted()

    /**
     * listFiles returns null when the Backups directory is missing; orEmpty turns that into no
     * backups.
     */
    private fun backups() = File(compose.activity.filesDir, "Backups").listFiles().orEmpty().map { it.name }.toSet()

    @Test
    fun anImportsBackupIsListedAndImportsBack() {
        // The inserted link's id is kept so the link can be deleted after the import.
        val kept = runBlocking {
            db.linksDao.addMultipleLinks(listOf(Link(LinkType.SAVED_LINK, 0, null, "Before the import", "https://before.test/", "before.test", "", "", null, null, MediaType.IMAGE, 1)))
        }.single()
        compose.onNode(hasText("Settings") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        appears("Data")
        // Several nodes can read "Data", so the first clickable one is opened.
        compose.onAllNodes(hasText("Data") and hasClickAction()).onFirst().performClick()
        appears("Snapshots")
        compose.onNodeWithText("Snapshots").performClick()
        // This empty-state text must show before any import has run.
        appears("No snapshot yet: each import first backs up the data here")
        // Back returns from Snapshots to the Data screen, where the import button is.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }

        // An import of a bookmarks file backs up the data first.
        val picked = Uri.parse("content://test.documents/picked")
        // Every read of the picked URI gets this one-link HTML bookmarks file.
        shadowOf(compose.activity.contentResolver).registerInputStreamSupplier(picked) {
            "<DL><p><DT><A HREF=\"https://imported.test/\">Imported</A></DL><p>".byteInputStream()
        }
        appears("Import data (HTML)")
        compose.onNodeWithText("Import data (HTML)").performClick()
        val shadow = shadowOf(compose.activity)
        // Answers the picker intent that the import button started with RESULT_OK and the picked
        // URI, as the picker itself would.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        appears("Import finished")
        // The first import leaves exactly one backup file.
        val first = backups().single()
        // The user loses the link that was there before.
        runBlocking { db.linksDao.deleteALink(kept) }
        // The pre-import link is now gone, so the only title left is the imported one.
        assertEquals(listOf("Imported"), titles())

        compose.onNodeWithText("Snapshots").performClick()
        appears(first)
        // The first clickable Import is the action on the one listed snapshot.
        compose.onAllNodes(hasText("Import") and hasClickAction()).onFirst().performClick()
        // Restoring the snapshot brings back the deleted link, which makes two titles.
        compose.waitUntil(15000) { titles().size == 2 }
        assertEquals(listOf("Before the import", "Imported"), titles())
        appears("Import finished")
        // That import backed up the data too: both snapshots are listed.
        val second = (backups() - first).single()
        appears(second)
        appears(first)
    }
}
