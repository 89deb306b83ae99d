package com.brarovik.linkora.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.tag.LinkTag
import com.brarovik.linkora.domain.model.tag.Tag
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CaptureLogger
import unnamed.FolderSelection

/** Collections lists the root folders, the saved links and the archive; a folder opens to its subfolders and links; search finds a link with its folder path; a tag's menu renames or deletes it. */
@RunWith(RobolectricTestRunner::class)
class CollectionsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /** The selection lives in the process, which the tests share. */
    @Before
    fun noSelection() = FolderSelection.clear()

    @Before
    fun data() = runBlocking {
        val db = CaptureLogger.getInstance().database
        val work = db.foldersDao.insertANewFolder(Folder("Work", "", null, lastModified = 1))
        val reports = db.foldersDao.insertANewFolder(Folder("Reports", "", work, lastModified = 1))
        db.foldersDao.insertANewFolder(Folder("Old", "", null, isArchived = true, lastModified = 1))
        db.linksDao.addMultipleLinks(listOf(
            Link(LinkType.FOLDER_LINK, 0, null, "Quarterly", "https://q.test/", "q.test", "", "", reports, null, MediaType.IMAGE, 1),
            Link(LinkType.SAVED_LINK, 0, null, "Bookmark", "https://b.test/", "b.test", "", "", -2, null, MediaType.IMAGE, 1),
            Link(LinkType.ARCHIVE_LINK, 0, null, "Gone", "https://g.test/", "g.test", "", "", -4, null, MediaType.IMAGE, 1),
        ))
        Unit
    }

    private fun tab(label: String) = compose.onNode(hasText(label) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

    @Test
    fun browseFoldersAndSearch() {
        tab("Collections").performClick()
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Work")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Bookmark")).fetchSemanticsNodes().isNotEmpty() }
        // Each group under its label; the archive lies below the screen's end.
        for (label in listOf("Folders", "Saved links")) compose.onNodeWithText(label).assertExists()
        val list = compose.onNode(hasScrollToIndexAction())
        compose.waitUntil(15000) { runCatching { list.performScrollToNode(hasText("Gone")) }.isSuccess }
        for (label in listOf("Archive", "Old")) compose.onNodeWithText(label).assertExists()
        list.performScrollToIndex(0)
        compose.onNodeWithText("Work").performClick()
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Reports")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Reports").performClick()
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Quarterly")).fetchSemanticsNodes().isNotEmpty() }

        // Inside a folder the top bar shows its name and a way back, and the bottom navigation gives way; back returns to the root.
        compose.onNodeWithText("Reports").assertExists()
        compose.onNodeWithText("Back").performClick()
        compose.onNodeWithText("Work").assertExists()
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        tab("Search").performClick()
        compose.onNode(hasText("Search") and SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText)).performTextInput("quarter")
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Work / Reports")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Quarterly").assertExists()
        compose.onNodeWithText("Links").assertExists()
    }

    /** Collections' lists load one by one: a group that arrives above the ones shown still shows at the top. */
    @Test
    fun staysAtTheTopWhenAnEarlierGroupArrives() {
        val db = CaptureLogger.getInstance().database
        val work = runBlocking { db.foldersDao.getAllRootFoldersAsList().first { it.name == "Work" }.localId }
        runBlocking { db.foldersDao.markFolderAsArchive(work) }
        tab("Collections").performClick()
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Bookmark")).fetchSemanticsNodes().isNotEmpty() }
        runBlocking { db.foldersDao.markFolderAsRegularFolder(work) }
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Folders")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Folders").assertIsDisplayed()
    }

    /** A tag made in the link form shows in the Collections open behind it. */
    @Test
    fun tagFromTheLinkFormShows() {
        tab("Collections").performClick()
        appears("Work")
        compose.onNodeWithText("Add").performClick()
        compose.onNodeWithText("Add a new link").performClick()
        compose.onNode(hasText("Find or create a tag") and hasSetTextAction()).performTextInput("reading")
        compose.onNodeWithText("Create").performClick()
        compose.onNodeWithText("Cancel").performScrollTo().performClick()
        scrollTo("#reading")
    }

    /** The link form's tag picker finds a tag that sorts after the first 200. */
    @Test
    fun tagPickerFindsTagsPastTheFirst200() {
        val db = CaptureLogger.getInstance().database
        runBlocking { for (name in List(200) { "a%03d".format(it) } + "zebra") db.tagsDao.createATag(Tag(lastModified = 1, name = name)) }
        tab("Collections").performClick()
        appears("Work")
        compose.onNodeWithText("Add").performClick()
        compose.onNodeWithText("Add a new link").performClick()
        compose.onNode(hasText("Find or create a tag") and hasSetTextAction()).performTextInput("zebr")
        appears("zebra")
    }

    /** The tags come a page (30) at a time and follow the table: made while Collections is open, the 31st shows at the list's end, and a tag added or renamed pushes none out. */
    @Test
    fun tagsPastTheFirstPageShow() {
        val db = CaptureLogger.getInstance().database
        tab("Collections").performClick()
        appears("Work")
        runBlocking { for (i in 1..31) db.tagsDao.createATag(Tag(lastModified = 1, name = "t%02d".format(i))) }
        scrollTo("#t30")
        scrollTo("#t31")
        runBlocking { db.tagsDao.createATag(Tag(lastModified = 1, name = "a-first")) }
        scrollTo("#a-first")
        for (name in listOf("#t30", "#t31")) {
            scrollTo(name)
            compose.onNodeWithText(name).assertExists()
        }
        // Tags renamed in Search from one page into another move there, and no row shows twice.
        for ((from, to) in listOf("t02" to "t99", "t31" to "a-second")) {
            tab("Search").performClick()
            val query = compose.onNode(hasText("Search") and SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText))
            query.performTextClearance()
            query.performTextInput(from)
            appears("#$from")
            compose.onAllNodes(hasText("#$from")).onFirst().performClick()
            compose.onNodeWithText("Rename the tag").performClick()
            compose.onNode(hasText("Tag name") and hasSetTextAction()).apply { performTextClearance(); performTextInput(to) }
            compose.onNodeWithText("Save").performClick()
            tab("Collections").performClick()
            scrollTo("#$to")
        }
        for (name in listOf("#t99", "#a-second", "#t30")) {
            scrollTo(name)
            compose.onNodeWithText(name).assertExists()
        }
        // With the list at its end, a tag deleted from Collections' own menu leaves the tags past the 30th there, a swipe below.
        runBlocking { db.tagsDao.createATag(Tag(lastModified = 1, name = "t98")) }
        scrollTo("#t99")
        compose.onNodeWithText("#t98").performClick()
        compose.onNodeWithText("Delete the tag").performClick()
        compose.waitUntil(15000) { compose.onAllNodes(hasText("#t98")).fetchSemanticsNodes().isEmpty() }
        compose.onNode(hasScrollToIndexAction()).performTouchInput { swipeUp() }
        appears("#t99")
    }

    private fun appears(text: String) = compose.waitUntil(15000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Scrolls the list to [text] once it is there (the tags load after the other lists). */
    private fun scrollTo(text: String) = compose.waitUntil(15000) { runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text)) }.isSuccess }

    @Test
    fun tagMenuRenamesAndDeletes() {
        val db = CaptureLogger.getInstance().database
        val linkId = runBlocking {
            val id = db.linksDao.addMultipleLinks(listOf(Link(LinkType.SAVED_LINK, 0, null, "Pasta", "https://p.test/", "p.test", "", "", -2, null, MediaType.IMAGE, 1))).single()
            val tags = listOf("cooking", "weekend-trip").map { db.tagsDao.createATag(Tag(lastModified = 1, name = it)) }
            db.tagsDao.createLinkTags(tags.map { LinkTag(id, it) })
            id
        }
        tab("Collections").performClick()
        scrollTo("#cooking")
        compose.onNodeWithText("#cooking").performClick()
        compose.onNodeWithText("Rename the tag").performClick()
        val name = compose.onNode(hasText("Tag name") and hasSetTextAction())
        name.performTextClearance()
        compose.onNodeWithText("Save").assertIsNotEnabled()
        name.performTextInput("baking")
        compose.onNodeWithText("Save").performClick()
        scrollTo("#baking")
        scrollTo("#weekend-trip")
        compose.onNodeWithText("#weekend-trip").performClick()
        compose.onNodeWithText("Delete the tag").performClick()
        compose.waitUntil(15000) { compose.onAllNodes(hasText("#weekend-trip")).fetchSemanticsNodes().isEmpty() }
        // The link keeps its other tag.
        assertEquals(listOf("baking"), runBlocking { db.tagsDao.getTagsForLinks(listOf(linkId)).getValue(linkId).map { it.name } })

        // Search's tag result opens the same menu.
        tab("Search").performClick()
        compose.onNode(hasText("Search") and SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText)).performTextInput("bak")
        appears("#baking")
        compose.onAllNodes(hasText("#baking")).onFirst().performClick()
        // A tag deleted elsewhere while its menu is open goes quietly.
        runBlocking { db.tagsDao.deleteATag(db.tagsDao.getTagsSortedByName(null, true, null, 10).single().localId) }
        compose.onNodeWithText("Delete the tag").performClick()
        compose.waitForIdle()
    }
}
