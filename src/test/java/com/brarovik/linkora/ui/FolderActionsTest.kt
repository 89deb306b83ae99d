/*
 * Robolectric UI test of a folder's screen, run against the shared database through its DAOs. It
 * seeds Work with a child folder Child, which holds one link, then opens Work from the Collections
 * tab. It renames Work and adds a note, archives it, and removes it. After each action `until`
 * polls the database, giving the app's coroutines time to write before the result is checked.
 */
package com.brarovik.linkora.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.link.Link
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CaptureLogger
import unnamed.FolderSelection

/** A folder's screen renames it and edits its note, archives it, and deletes it with everything under it. */
@RunWith(RobolectricTestRunner::class)
class FolderActionsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /** The selection lives in the process, which the tests share. */
    @Before
    fun noSelection() = FolderSelection.clear()

    private val db = CaptureLogger.getInstance().database

    /** Waits for the database to show [done], letting the app's coroutines run meanwhile. */
    private fun until(done: () -> Boolean) {
        // 150 tries 100 ms apart give about 15 s, the same bound as the UI waits; `waitForIdle`
        // lets Compose settle between checks.
        repeat(150) {
            if (done()) return
            Thread.sleep(100)
            compose.waitForIdle()
        }
        throw AssertionError("the database did not change")
    }

    @Test
    fun editArchiveAndDeleteAFolder() {
        // Returns both ids, so later checks can read the folders and the child's links directly.
        val (work, child) = runBlocking {
            val work = db.foldersDao.insertANewFolder(Folder("Work", "", null, lastModified = 1))
            val child = db.foldersDao.insertANewFolder(Folder("Child", "", work, lastModified = 1))
            db.linksDao.addMultipleLinks(listOf(Link(LinkType.FOLDER_LINK, 0, null, "Deep", "https://d.test/", "d.test", "", "", child, null, MediaType.IMAGE, 1)))
            work to child
        }
        // Matching the Tab role keeps other nodes with the text "Collections" from being clicked.
        compose.onNode(hasText("Collections") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Work")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Work").performClick()
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Child")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Edit the folder").performClick()
        // The field is cleared first, so the stored name becomes exactly "Projects".
        compose.onNode(hasText("Folder name") and hasSetTextAction()).run { performTextClearance(); performTextInput("Projects") }
        compose.onNode(hasText("Note") and hasSetTextAction()).performTextInput("current ones")
        compose.onNodeWithText("Save").performClick()
        // Waits for the save to reach the database before the title and note are checked.
        until { runBlocking { db.foldersDao.getThisFolderData(work) }.name == "Projects" }
        // the top bar's title follows the rename
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Projects")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("current ones", runBlocking { db.foldersDao.getThisFolderData(work) }.note)

        compose.onNodeWithText("Archive").performClick()
        until { runBlocking { db.foldersDao.getThisFolderData(work) }.isArchived }

        compose.onNodeWithText("Remove").performClick()
        // Removing Work must also delete Child, leaving no folders at all.
        until { runBlocking { db.foldersDao.getAllFoldersAsList() }.isEmpty() }
        // The link in the child folder is deleted with it.
        assertTrue(runBlocking { db.linksDao.getLinksOfThisFolderAsList(child) }.isEmpty())
        assertFalse(compose.onAllNodes(hasText("Child")).fetchSemanticsNodes().isNotEmpty())
    }

}
