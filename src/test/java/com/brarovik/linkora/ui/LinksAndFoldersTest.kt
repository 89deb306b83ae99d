/*
 * Walks the add sheet on the Collections tab and checks each result in the database that
 * CaptureLogger exposes. The first test creates a folder, adds a link in it, edits the link's
 * title, shares the link and archives it. The second feeds the folder form an empty name and a
 * duplicate name, and the link form a URL with no scheme. Every form submission waits until the
 * form's field label disappears before the next step. Text on screen is awaited with appears.
 */
package com.brarovik.linkora.ui

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTextInput
import com.brarovik.linkora.domain.LinkType
import kotlinx.coroutines.flow.first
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

/** From the add sheet a folder is created and a link added into it; the link's menu shares it, edits its title and archives it. */
@RunWith(RobolectricTestRunner::class)
class LinksAndFoldersTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /** The selection lives in the process, which the tests share. */
    @Before
    fun noSelection() = FolderSelection.clear()

    private fun appears(text: String) = compose.waitUntil(15000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Pairing the label with a set-text action picks the editable field, not a heading or button
     * with the same words.
     */
    private fun field(label: String) = compose.onNode(hasText(label) and hasSetTextAction())

    @Test
    fun createFolderAddLinkAndArchiveIt() {
        compose.onNode(hasText("Collections") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        compose.onNodeWithText("Add").performClick()
        compose.onNodeWithText("Create a new folder").performClick()
        field("Folder name").performTextInput("Travel")
        compose.onNodeWithText("Save").performClick()
        // The sheet is taken as closed once no "Folder name" label remains.
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Folder name")).fetchSemanticsNodes().isEmpty() }
        appears("Travel")
        // Opening the new folder makes the link added next belong to it.
        compose.onNodeWithText("Travel").performClick()

        compose.onNodeWithText("Add").performClick()
        compose.onNodeWithText("Add a new link").performClick()
        field("Link URL").performTextInput("https://trip.test/page")
        field("Title").performTextInput("Trip")
        // the form's save button lies below a small screen's edge
        compose.onNode(hasText("Save") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        // Waits until the link form has closed before looking for the new row.
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Link URL")).fetchSemanticsNodes().isEmpty() }
        appears("Trip")

        compose.onNodeWithText("Trip").performClick()
        compose.onNodeWithText("Edit").performClick()
        compose.onNodeWithText("Edit the title").performClick()
        // Replaces the current "Trip" instead of appending to it.
        field("Title").performTextReplacement("Trip notes")
        compose.onNodeWithText("Save").performClick()
        appears("Trip notes")
        compose.onNodeWithText("Trip notes").performClick()
        // Requiring a click action picks the menu entry over any plain "Share" text.
        compose.onNode(hasText("Share") and hasClickAction()).performClick()
        compose.waitForIdle()
        // nextStartedActivity removes the recorded start; it is the chooser, which carries the
        // send intent in EXTRA_INTENT.
        val chooser = shadowOf(compose.activity.application).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // One list comparison reports all four values together when any of them differs.
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "text/plain", "https://trip.test/page"), listOf(chooser.action, send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT)))
        compose.onNodeWithText("Trip notes").performClick()
        // the menu's entry, not the folder screen's own archive button
        compose.onAllNodesWithText("Archive").onLast().performClick()
        compose.waitForIdle()
        val db = CaptureLogger.getInstance().database
        // first() takes the current list from the flow, and single() fails unless exactly one
        // archived link exists.
        val link = runBlocking { db.linksDao.getLinks(LinkType.ARCHIVE_LINK, "A_TO_Z").first() }.single()
        assertEquals(LinkType.ARCHIVE_LINK, link.linkType)
        assertEquals("https://trip.test/page", link.url)
        assertEquals("Trip notes", link.title)
    }

    @Test
    fun refusesAnEmptyOrDuplicateFolderNameAndAnInvalidUrl() {
        compose.onNode(hasText("Collections") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        // The loop runs three tries: the empty name is refused, the first "Recipes" is saved and
        // the second is refused as a duplicate. The sheet closes after each try, saved or refused.
        for (name in listOf("", "Recipes", "Recipes")) {
            compose.onNodeWithText("Add").performClick()
            compose.onNodeWithText("Create a new folder").performClick()
            field("Folder name").performTextInput(name)
            compose.onNodeWithText("Save").performClick()
            compose.waitUntil(15000) { compose.onAllNodes(hasText("Folder name")).fetchSemanticsNodes().isEmpty() }
        }
        appears("A folder needs a name")
        appears("A folder named \"Recipes\" is already here")
        val folders = runBlocking { CaptureLogger.getInstance().database.foldersDao.getAllRootFoldersAsList() }
        // Counting by name shows that the refused duplicate added no row.
        assertEquals(1, folders.count { it.name == "Recipes" })

        compose.onNodeWithText("Add").performClick()
        compose.onNodeWithText("Add a new link").performClick()
        // Without a scheme the text is refused, and the error message quotes it back.
        field("Link URL").performTextInput("recipes without a scheme")
        compose.onNode(hasText("Save") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        appears("Not a valid URL: recipes without a scheme")
    }
}
