package com.brarovik.linkora.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.link.Link
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CaptureLogger
import unnamed.CopyStateFunction
import unnamed.FolderSelection
import unnamed.LinkoraDatabaseProvider
import unnamed.RouteIndex

/** Settings -> Layout: the preview cards, and the chosen layout in the previews and the app's lists. */
@RunWith(RobolectricTestRunner::class)
class LayoutSettingsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun noSelection() = FolderSelection.clear()

    private fun tab(label: String) = compose.onNode(hasText(label) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun appears(text: String) = compose.waitUntil(15000) { shown(text) }

    private fun disappears(text: String) = compose.waitUntil(15000) { !shown(text) }

    private fun openLayout() {
        tab("Settings").performClick()
        appears("Layout")
        compose.onNodeWithText("Layout").performClick()
        appears("Grid view")
        // the section's name is the top bar's title
        compose.onNodeWithText("Layout").assertExists()
    }

    /** Waits for a write: the store's update runs on the main thread, which waitForIdle lets run. */
    private fun until(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            Thread.sleep(100)
            compose.waitForIdle()
        }
        throw AssertionError("the settings did not change")
    }

    private fun choose(label: String, mode: String) {
        compose.onNodeWithText(label).performClick()
        until { LinkoraDatabaseProvider.getScopeProvider().currentValues().layoutMode == mode }
    }

    /** Leaves the layout screen (the bottom navigation gives way inside a settings section). */
    private fun back() = compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }

    private val plagueTale = "A Plague Tale: Requiem | Download and Buy Today - Epic Games Store"

    @Test
    fun previewCardsFollowTheChosenLayout() {
        // General's "Show links" off leaves the preview's sample cards.
        runBlocking { LinkoraDatabaseProvider.getScopeProvider().write(RouteIndex.SHOW_LINKS, false) }
        until { !LinkoraDatabaseProvider.getScopeProvider().currentValues().showLinks }
        openLayout()
        // A fresh install has the layout the lists draw selected.
        compose.onNodeWithText("Regular list view").assertIsSelected()
        // The ten sample cards, sorted by title: the first is shown with its host.
        appears(plagueTale)
        appears("store.epicgames.com")
        choose("Title only list view", "TITLE_ONLY_LIST_VIEW")
        disappears("store.epicgames.com")
        compose.onNodeWithText(plagueTale).assertExists()
        choose("Staggered view", "STAGGERED_VIEW")
        appears("store.epicgames.com")
        appears("The plague ravages the Kingdom of France. Amicia and her younger brother Hugo are pursued by the Inquisition through villages devastated by the disease.")
    }

    /** On a 720dp wide screen: the lists keep the top bar, and a list layout is one column. */
    @Test
    @Config(qualifiers = "w720dp-h1000dp")
    fun appListsFollowTheChosenLayout() {
        runBlocking {
            CaptureLogger.getInstance().database.linksDao.addMultipleLinks(listOf(
                Link(LinkType.SAVED_LINK, 0, null, "Bookmark", "https://b.test/", "b.test", "", "kept for later", -2, null, MediaType.IMAGE, 1),
                Link(LinkType.SAVED_LINK, 0, null, "Second", "https://s.test/", "s.test", "", "", -2, null, MediaType.IMAGE, 1),
            ))
        }
        openLayout()
        choose("Title only list view", "TITLE_ONLY_LIST_VIEW")
        back()
        tab("Collections").performClick()
        appears("Second")
        compose.onNodeWithText("b.test").assertDoesNotExist()
        compose.onNodeWithText("Sort").assertExists()
        val (first, second) = listOf("Bookmark", "Second").map { compose.onNodeWithText(it).fetchSemanticsNode().boundsInRoot }
        assertEquals(first.left, second.left)
        assertTrue(second.top > first.top)
        tab("Settings").performClick()
        appears("Layout")
        compose.onNodeWithText("Layout").performClick()
        appears("Grid view")
        choose("Staggered view", "STAGGERED_VIEW")
        back()
        tab("Collections").performClick()
        appears("Bookmark")
        appears("b.test")
        appears("kept for later")
    }

    @Test
    fun preferenceChangeReachesTheSettingsThroughCopyStateFunction() {
        val provider = LinkoraDatabaseProvider.getScopeProvider()
        val before = provider.currentValues()
        runBlocking { provider.write(RouteIndex.LAYOUT_MODE, "GRID_VIEW") }
        until { provider.currentValues().layoutMode == "GRID_VIEW" }
        // The in-memory settings are the first commit's copy (variant 8: the layout mode) of the settings before.
        assertEquals(CopyStateFunction(8).invoke(before, "GRID_VIEW"), provider.currentValues())
        runBlocking { provider.write(RouteIndex.SHOW_TAGS, false) }
        until { !provider.currentValues().showTags }
        assertEquals(CopyStateFunction(10).invoke(CopyStateFunction(8).invoke(before, "GRID_VIEW"), false), provider.currentValues())
    }
}
