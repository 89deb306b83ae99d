package com.brarovik.linkora.ui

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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CaptureLogger
import unnamed.FolderSelection

/** A long press starts a selection: a picked link is moved into another folder, a picked folder archived. */
@RunWith(RobolectricTestRunner::class)
class MultiSelectTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val db = CaptureLogger.getInstance().database

    private fun appears(text: String) = compose.waitUntil(15000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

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
        val (work, target) = runBlocking {
            val work = db.foldersDao.insertANewFolder(Folder("Work", "", null, lastModified = 1))
            val target = db.foldersDao.insertANewFolder(Folder("Target", "", null, lastModified = 1))
            db.linksDao.addMultipleLinks(listOf(Link(LinkType.FOLDER_LINK, 0, null, "Quarterly", "https://q.test/", "q.test", "", "", work, null, MediaType.IMAGE, 1)))
            work to target
        }
        compose.onNode(hasText("Collections") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        appears("Work")
        compose.onNodeWithText("Work").performClick()
        appears("Quarterly")
        compose.onNodeWithText("Quarterly").performTouchInput { longClick() }
        compose.onNodeWithText("Move").performClick()
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        appears("Target")
        compose.onNodeWithText("Target").performClick()
        compose.onNodeWithText("Paste here").performClick()
        until { runBlocking { db.linksDao.getLinksOfThisFolderAsList(target) }.map { it.title } == listOf("Quarterly") }
        assertTrue(runBlocking { db.linksDao.getLinksOfThisFolderAsList(work) }.isEmpty())

        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        appears("Work")
        compose.onNodeWithText("Work").performTouchInput { longClick() }
        compose.onNodeWithText("Archive").performClick()
        until { runBlocking { db.foldersDao.getThisFolderData(work) }.isArchived }
        until { !FolderSelection.selectionMode.value }
    }
}
