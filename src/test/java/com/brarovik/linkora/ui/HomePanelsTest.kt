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
        db.linksDao.addMultipleLinks(listOf(Link(LinkType.FOLDER_LINK, 0, null, "Quarterly", "https://q.test/", "q.test", "", "", work, null, MediaType.IMAGE, 1)))
        Unit
    }

    private fun appears(text: String) = compose.waitUntil(15000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun gone(text: String) = compose.waitUntil(15000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    private fun name(text: String) = compose.onNode(hasText("Panel name") and hasSetTextAction()).run { performTextClearance(); performTextInput(text) }

    @Test
    fun panelLifecycle() {
        compose.onNodeWithText("New panel").performClick()
        name("Reading")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Reading") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Add a folder").performClick()
        compose.onNodeWithText("Work").performClick()
        appears("Quarterly")

        compose.onNodeWithText("Rename the panel").performClick()
        name("Later")
        compose.onNodeWithText("Save").performClick()
        appears("Later")

        compose.onNodeWithText("Remove a folder").performClick()
        compose.onNodeWithText("Work").performClick()
        gone("Quarterly")

        compose.onNodeWithText("Delete the panel").performClick()
        gone("Later")
        assertTrue(runBlocking { db.panelsDao.getAllThePanelsAsAList() }.isEmpty())
    }
}
