/*
 * Selects rows with a long press in the Collections lists and checks each bar action (Move with
 * Paste here, Archive, Delete, Unarchive) against the DAOs that CaptureLogger exposes. Data is
 * inserted directly through the DAOs, and the UI is then driven until the database shows the
 * result. The shared FolderSelection is cleared at the start of each test, and its selectionMode
 * is polled to see when a selection ends. Native graphics mode and a fixed screen size let edge
 * draw the real window and read a pixel, so the picked-row tint can be compared with the colour
 * before the pick.
 */
package com.brarovik.linkora.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.link.Link
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.CaptureLogger
import unnamed.FolderSelection

/** A long press starts a selection (a picked row is tinted): a picked link is moved into another folder, a picked folder archived, a picked folder and link deleted, a picked link moved into a subfolder, a picked archived link unarchived. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class MultiSelectTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * One database instance serves both the setup inserts and the checks.
     */
    private val db = CaptureLogger.getInstance().database

    private fun appears(text: String) = compose.waitUntil(15000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** The colour at a row's right edge, where no text lies. */
    private fun edge(text: String): Int {
        // Window bounds share their origin with the decor view drawn below, so the coordinates
        // read from the bitmap line up.
        val row = compose.onNodeWithText(text).fetchSemanticsNode().boundsInWindow
        val view = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Drawing happens on the UI thread, where the view tree may be touched.
        compose.runOnUiThread { view.draw(Canvas(bitmap)) }
        // Samples 2 px inside the row's right edge at its vertical centre.
        return bitmap.getPixel(row.right.toInt() - 2, row.center.y.toInt())
    }

    private fun until(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            Thread.sleep(100)
            compose.waitForIdle()
        }
        throw AssertionError("the database did not change")
    }

    @Test
    fun moveALinkAndArchiveAFolder() {
        FolderSelection.clear()
        // insertANewFolder returns the new folder's id; Old is a child of Target, and Quarterly
        // belongs to Work.
        val (work, target) = runBlocking {
            val work = db.foldersDao.insertANewFolder(Folder("Work", "", null, lastModified = 1))
            val target = db.foldersDao.insertANewFolder(Folder("Target", "", null, lastModified = 1))
            db.foldersDao.insertANewFolder(Folder("Old", "", target, lastModified = 1))
            db.linksDao.addMultipleLinks(listOf(Link(LinkType.FOLDER_LINK, 0, null, "Quarterly", "https://q.test/", "q.test", "", "", work, null, MediaType.IMAGE, 1)))
            work to target
        }
        compose.onNode(hasText("Collections") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        appears("Work")
        compose.onNodeWithText("Work").performClick()
        appears("Quarterly")
        // The colour before the long press is the baseline the picked row must differ from.
        val unpicked = edge("Quarterly")
        compose.onNodeWithText("Quarterly").performTouchInput { longClick() }
        assertNotEquals("a picked row looks picked", unpicked, edge("Quarterly"))
        compose.onNodeWithText("Move").performClick()
        // Goes back out of Work to the root list while the link is still held for the move.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        appears("Target")
        compose.onNodeWithText("Target").performClick()
        compose.onNodeWithText("Paste here").performClick()
        // Waits until Target holds exactly Quarterly; the next line checks that Work was emptied.
        until { runBlocking { db.linksDao.getLinksOfThisFolderAsList(target) }.map { it.title } == listOf("Quarterly") }
        assertTrue(runBlocking { db.linksDao.getLinksOfThisFolderAsList(work) }.isEmpty())

        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        appears("Work")
        // A long press on the folder row starts a new selection that holds Work.
        compose.onNodeWithText("Work").performTouchInput { longClick() }
        // Home has no selection bar and keeps its Add button.
        compose.onNode(hasText("Home") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        appears("Add")
        compose.onNode(hasText("Collections") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        compose.onNodeWithText("Archive").performClick()
        // Both conditions are polled, because the archive and the end of the selection may land at
        // different times.
        until { runBlocking { db.foldersDao.getThisFolderData(work) }.isArchived }
        until { !FolderSelection.selectionMode.value }

        // In Target, the folder Old and the link Quarterly are picked and deleted through the bar.
        compose.onNodeWithText("Target").performClick()
        appears("Old")
        // The long press starts the selection; the plain click on Quarterly then adds it instead
        // of opening it.
        compose.onNodeWithText("Old").performTouchInput { longClick() }
        compose.onNodeWithText("Quarterly").performClick()
        compose.onNodeWithText("Delete").performClick()
        until { runBlocking { db.linksDao.getLinksOfThisFolderAsList(target) }.isEmpty() }
        // Both the child folder and the selection mode must be gone before the next part starts.
        until { runBlocking { db.foldersDao.getChildFoldersAsList(target) }.isEmpty() && !FolderSelection.selectionMode.value }

        // A move into a subfolder opened from its parent's list lands there.
        val tins = runBlocking {
            db.linksDao.addMultipleLinks(listOf(Link(LinkType.FOLDER_LINK, 0, null, "Beans", "https://b.test/", "b.test", "", "", target, null, MediaType.IMAGE, 1)))
            db.foldersDao.insertANewFolder(Folder("Tins", "", target, lastModified = 1))
        }
        appears("Tins")
        compose.onNodeWithText("Beans").performTouchInput { longClick() }
        compose.onNodeWithText("Move").performClick()
        // Opening Tins during the move makes it the destination for Paste here.
        compose.onNodeWithText("Tins").performClick()
        compose.onNodeWithText("Paste here").performClick()
        until { runBlocking { db.linksDao.getLinksOfThisFolderAsList(tins) }.map { it.title } == listOf("Beans") }
    }

    /** A picked archived link comes back as a saved link through the bar's Unarchive. */
    @Test
    fun unarchiveAPickedLink() {
        FolderSelection.clear()
        // The archived link is inserted directly, so it shows on the Collections tab without any
        // UI setup.
        runBlocking { db.linksDao.addMultipleLinks(listOf(Link(LinkType.ARCHIVE_LINK, 0, null, "Gone", "https://g.test/", "g.test", "", "", -4, null, MediaType.IMAGE, 1))) }
        compose.onNode(hasText("Collections") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        appears("Gone")
        compose.onNodeWithText("Gone").performTouchInput { longClick() }
        compose.onNodeWithText("Unarchive").performClick()
        // The link counts as restored only when it is the sole saved link in A-to-Z order.
        until { runBlocking { db.linksDao.getLinks(LinkType.SAVED_LINK, "A_TO_Z").first() }.map { it.title } == listOf("Gone") }
    }
}
