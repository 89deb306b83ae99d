/*
 * Robolectric UI tests of home panels. Before each test, `data()` seeds folder Work with subfolder
 * Inner and the link Quarterly. The helpers wait up to 15 s for text to appear or vanish, and
 * `name` replaces the content of the panel-name field. `paging` checks that a panel showing a
 * 40-link folder loads its later items on scroll. `panelLifecycle` takes a panel from creation
 * through its folder, rename, navigation, folder removal and deletion, and finally checks the
 * database.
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
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.link.Link
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CaptureLogger
import unnamed.FolderSelection

/** Home: a panel is created, shows a folder added to it with its links, is renamed, loses the folder and is deleted. */
@RunWith(RobolectricTestRunner::class)
class HomePanelsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /** The selection lives in the process, which the tests share. */
    @Before
    fun noSelection() = FolderSelection.clear()

    private val db = CaptureLogger.getInstance().database

    @Before
    fun data() = runBlocking {
        val work = db.foldersDao.insertANewFolder(Folder("Work", "", null, lastModified = 1))
        db.foldersDao.insertANewFolder(Folder("Inner", "", work, lastModified = 1))
        db.linksDao.addMultipleLinks(listOf(Link(LinkType.FOLDER_LINK, 0, null, "Quarterly", "https://q.test/", "q.test", "", "", work, null, MediaType.IMAGE, 1)))
        // JUnit 4 rejects a `@Before` method that returns a value, so the block ends with `Unit`
        // instead of the last insert's result.
        Unit
    }

    private fun appears(text: String) = compose.waitUntil(15000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun gone(text: String) = compose.waitUntil(15000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    /**
     * Clears the field before typing, so the result is exactly `text`.
     */
    private fun name(text: String) = compose.onNode(hasText("Panel name") and hasSetTextAction()).run { performTextClearance(); performTextInput(text) }

    @Test
    fun paging() {
        runBlocking {
            val big = db.foldersDao.insertANewFolder(Folder("Big", "", null, lastModified = 1))
            // Adds 40 links, Item01 to Item40, with lastModified 1 to 40; "%02d" pads the numbers,
            // so the exact-text match on Item01 cannot hit Item1 or similar.
            db.linksDao.addMultipleLinks((1..40).map { Link(LinkType.FOLDER_LINK, 0, null, "Item%02d".format(it), "https://i$it.test/", "i.test", "", "", big, null, MediaType.IMAGE, it.toLong()) })
        }
        compose.onNodeWithText("New panel").performClick()
        name("P")
        compose.onNodeWithText("Save").performClick()
        appears("Add a folder")
        compose.onNodeWithText("Add a folder").performClick()
        compose.onNodeWithText("Big").performClick()
        // Item40 shows first while Item01 is absent, so the list starts from the highest
        // lastModified and has not yet built the oldest items.
        appears("Item40")
        assertTrue(compose.onAllNodes(hasText("Item01")).fetchSemanticsNodes().isEmpty())
        compose.onAllNodes(androidx.compose.ui.test.hasScrollToIndexAction()).onLast().performScrollToIndex(24)
        // Scrolling to index 39 is retried until it stops throwing, because the list may not hold
        // that index yet after the first scroll.
        compose.waitUntil(15000) { runCatching { compose.onAllNodes(androidx.compose.ui.test.hasScrollToIndexAction()).onLast().performScrollToIndex(39) }.isSuccess }
        appears("Item01")
    }

    @Test
    fun panelLifecycle() {
        compose.onNodeWithText("New panel").performClick()
        name("Reading")
        compose.onNodeWithText("Save").performClick()
        // Matching the Tab role separates the new panel's tab from other nodes with the text
        // "Reading".
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Reading") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Add a folder").performClick()
        compose.onNodeWithText("Work").performClick()
        appears("Inner")
        // Scrolls the last scrollable list so that Quarterly, listed after Inner, comes into view.
        compose.onAllNodes(androidx.compose.ui.test.hasScrollToIndexAction()).onLast().performScrollToIndex(1)
        appears("Quarterly")

        compose.onNodeWithText("Rename the panel").performClick()
        name("Later")
        compose.onNodeWithText("Save").performClick()
        appears("Later")

        // After the rename, a refresh must still show the folder's contents.
        compose.onNodeWithText("Refresh").performClick()
        appears("Inner")
        compose.onAllNodes(androidx.compose.ui.test.hasScrollToIndexAction()).onLast().performScrollToIndex(1)
        appears("Quarterly")
        compose.onNodeWithText("Quarterly").performClick()
        // Clicking the link opens a view with "Edit"; back must close it before the folder flow
        // continues.
        appears("Edit")
        androidx.test.espresso.Espresso.pressBack()
        gone("Edit")
        compose.onNodeWithText("Folder").performClick()
        compose.onNodeWithText("Inner").performClick()
        // Opening Inner from the panel leads to that folder's own screen; back returns to the
        // renamed panel.
        appears("Edit the folder")
        androidx.test.espresso.Espresso.pressBack()
        appears("Later")
        compose.onNodeWithText("Remove a folder").performClick()
        // The Button role picks the entry in the remove list rather than other nodes with the text
        // "Work".
        compose.onNode(hasText("Work") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        // Once Work leaves the panel, its link is no longer shown.
        gone("Quarterly")

        compose.onNodeWithText("Delete the panel").performClick()
        gone("Later")
        // Deleting the panel through the UI leaves no panels in the database.
        assertTrue(runBlocking { db.panelsDao.getAllThePanelsAsAList() }.isEmpty())
    }
}
