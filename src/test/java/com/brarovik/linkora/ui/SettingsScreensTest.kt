/*
 * Runs MainActivity under Robolectric, goes into the Settings tab and checks that each settings
 * screen changes both the stored values and what the app shows. Tests move around with open(),
 * which taps the Settings tab and then a section row, and with appears(), which waits for text to
 * show. They wait for stored writes with until(), which polls the values read through settings.
 * The General tests read values back after the app's scope is cancelled. The Theme test compares
 * what themeColors returns with Material 3's colour schemes. The Language test writes a language
 * and its strings straight into the database before picking it.
 */
package com.brarovik.linkora.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import kotlinx.coroutines.flow.first
import unnamed.ThemePreferences
import androidx.room3.util.performSuspending
import unnamed.themeColors
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.tag.Tag
import unnamed.CaptureLogger
import unnamed.FolderSelection
import unnamed.LinkoraDatabaseProvider
import unnamed.ScopeProvider

/** The settings screens, reached from the bottom navigation's Settings destination. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * Launches MainActivity for each test; compose.activity is that instance, used for back
     * presses and for Robolectric's record of started activities.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * FolderSelection is cleared before each test so that no selection left from earlier reaches
     * the screens under test.
     */
    @Before
    fun noSelection() = FolderSelection.clear()

    /**
     * Checks the merged tree for a node with exactly this text, waiting up to 15 seconds; if it
     * never appears, waitUntil throws ComposeTimeoutException.
     */
    private fun appears(text: String) = compose.waitUntil(15000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Waits for a write: the store's update runs on the main thread, which waitForIdle lets run. */
    private fun until(done: () -> Boolean) {
        // Polls up to 150 times with 100 ms sleeps, which is roughly 15 seconds plus idle time. It
        // checks before each sleep, so a condition that is already true returns at once.
        repeat(150) {
            if (done()) return
            Thread.sleep(100)
            compose.waitForIdle()
        }
        // Reached only after all 150 checks have failed.
        throw AssertionError("the settings did not change")
    }

    /**
     * Matching Role.Tab picks the bottom navigation's Settings item, not some other node with the
     * text "Settings". The section row is waited for before the click because the settings list
     * composes only after the tab switch.
     */
    private fun open(section: String) {
        compose.onNode(hasText("Settings") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        appears(section)
        compose.onNodeWithText(section).performClick()
    }

    /**
     * A getter, so each read fetches the store's current values; the until lambdas therefore see a
     * newer write on every poll.
     */
    private val settings get() = LinkoraDatabaseProvider.getScopeProvider().currentValues()

    @Test
    fun generalToggleIsKeptAfterTheStoreIsReopened() {
        // Show tags starts on and Compact mode off here, so each click flips it; the checks below
        // expect exactly those flips.
        open("General")
        compose.onNode(hasContentDescription("Show tags")).performClick()
        compose.onNode(hasContentDescription("Compact mode")).performClick()
        // Both writes must be in the store before the app scope, which owns the store, is
        // cancelled below.
        until { !settings.showTags && settings.compactMode }
        // The app's store closes with the app's scope; a new store on the same file reads the toggles back.
        runBlocking { CaptureLogger.getInstance().appScope.coroutineContext.job.cancelAndJoin() }
        // A new SupervisorJob scope, independent of the app scope cancelled above, hosts the
        // reopened store; it is cancelled at the end so nothing it started keeps running.
        val scope = CoroutineScope(SupervisorJob())
        val reopened = ScopeProvider(scope).currentValues()
        // showLinks was never touched, so it must read back unchanged next to the two toggles that
        // were flipped.
        assertTrue(!reopened.showTags && reopened.compactMode && reopened.showLinks)
        scope.cancel()
    }

    /**
     * Uses the same Role.Tab match as open(), but for any bottom navigation destination.
     */
    private fun tab(label: String) = compose.onNode(hasText(label) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

    /**
     * Sends back through the activity's OnBackPressedDispatcher on the UI thread, which reaches
     * the same handlers as the system back button.
     */
    private fun back() = compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }

    /**
     * GetTextLayoutResult fills the list with the node's text layout. The unmerged tree targets
     * the title's own Text node rather than a merged row, and single() fails unless exactly one
     * layout came back.
     */
    private fun titleSize(title: String): TextUnit {
        val layouts = mutableListOf<TextLayoutResult>()
        compose.onNodeWithText(title, useUnmergedTree = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        return layouts.single().layoutInput.style.fontSize
    }

    @Test
    fun generalTogglesChangeTheListsAndHowALinkOpens() {
        // Seeds one folder "Work", one tag "news" and one saved link "Bookmark", so each of the
        // three lists on Collections has an item that can be shown or hidden.
        runBlocking {
            val db = CaptureLogger.getInstance().database
            db.foldersDao.insertANewFolder(Folder("Work", "", null, lastModified = 1))
            db.tagsDao.createATag(Tag(lastModified = 1, name = "news"))
            db.linksDao.addMultipleLinks(listOf(Link(LinkType.SAVED_LINK, 0, null, "Bookmark", "https://b.test/", "b.test", "", "", -2, null, MediaType.IMAGE, 1)))
        }
        tab("Collections").performClick()
        appears("Bookmark")
        // The title's font size and the node's height before the text size change are the baseline
        // for the checks after it.
        val before = titleSize("Bookmark")
        // Fetches the node again on every call, so it measures whatever layout is current at that
        // moment.
        val height = { compose.onNodeWithText("Bookmark", useUnmergedTree = true).fetchSemanticsNode().size.height }
        val beforeHeight = height()
        open("General")
        compose.onNode(hasContentDescription("Open links in the app")).performClick()
        // SetProgress sets the slider to 32; the store is expected to hold textScale 32.
        compose.onNode(hasContentDescription("Text size")).performSemanticsAction(SemanticsActions.SetProgress) { it(32f) }
        until { settings.openInApp && settings.textScale == 32 }
        back()
        tab("Collections").performClick()
        appears("Bookmark")
        // The setting adds to the title's font size in the same unit. For example, if the title
        // were 16 sp before, it must now be 48, within 0.01.
        assertEquals(before.value + 32, titleSize("Bookmark").value, 0.01f)
        // A line height that stayed at the old size would keep the row short; the row must now be
        // at least twice as tall.
        assertTrue("the line height follows the text size", height() >= 2 * beforeHeight)
        // The link menu's Open starts an in-app browser tab (a Custom Tabs intent), not a plain view.
        compose.onNodeWithText("Bookmark").performClick()
        appears("Open")
        // Several nodes can have exactly the text "Open", so the first one is clicked.
        compose.onAllNodes(hasText("Open"))[0].performClick()
        // Robolectric only records started activities. peek leaves the intent in the queue, and
        // nextStartedActivity then takes it.
        compose.waitUntil(15000) { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals("https://b.test/", started.dataString)
        // Every intent built by CustomTabsIntent carries EXTRA_SESSION; a plain ACTION_VIEW intent
        // does not.
        assertTrue(started.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        back()
        open("General")
        // Each click flips one list toggle; all three were on before, so afterwards all three are
        // off.
        for (label in listOf("Show links", "Show tags", "Show folders")) compose.onNode(hasContentDescription(label)).performClick()
        until { !settings.showLinks && !settings.showTags && !settings.showFolders }
        back()
        tab("Collections").performClick()
        // Once every list is hidden, none of the three seeded items may remain anywhere on
        // Collections.
        compose.waitUntil(15000) { listOf("Bookmark", "#news", "Work").none { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() } }
    }

    /** On a dark system (the night qualifier): each row shows once, and each switch turns on and off again. */
    @Test
    @Config(qualifiers = "night")
    fun themeChoiceSetsTheAppsColours() {
        // The test runs with the night qualifier; it clicks Use dark mode and then checks that the
        // stored value is on.
        open("Theme")
        appears("Use dark mode")
        compose.onNode(hasContentDescription("Use dark mode")).performClick()
        val preferences = LinkoraDatabaseProvider.getScopeProvider()
        // Reads the first value ThemePreferences emits on each call, so every until poll sees the
        // latest stored theme.
        val theme = { runBlocking { ThemePreferences.of(preferences).first() } }
        until { theme().darkMode }
        val context = compose.activity
        // With darkMode stored, the scheme's background must equal Material 3's default dark
        // scheme.
        assertEquals(darkColorScheme().background, themeColors(theme(), false, context).background)
        val follows = { compose.onAllNodes(hasContentDescription("Follow the system theme")).fetchSemanticsNodes().size }
        // Counts the Follow rows; there must be exactly one, with no duplicate.
        assertEquals(1, follows())
        // Following the system (light when the system is) wins over dark mode, whose row gives way meanwhile.
        compose.onNode(hasContentDescription("Follow the system theme")).performClick()
        until { theme().followSystemTheme }
        assertEquals(lightColorScheme().background, themeColors(theme(), false, context).background)
        // While the app follows the system theme, the dark mode row must leave the screen.
        compose.waitUntil(15000) { compose.onAllNodes(hasContentDescription("Use dark mode")).fetchSemanticsNodes().isEmpty() }
        // Hiding the dark row must not duplicate the Follow row.
        assertEquals(1, follows())
        compose.onNode(hasContentDescription("Follow the system theme")).performClick()
        // Turns following off again; the dark mode row then has to come back before it can be
        // clicked.
        until { !theme().followSystemTheme }
        appears("Use dark mode")
        compose.onNode(hasContentDescription("Use dark mode")).performClick()
        until { !theme().darkMode }
        compose.onNode(hasContentDescription("Use dynamic colours")).performClick()
        until { theme().useDynamicTheming }
        // With dynamic colours on, the background comes from the scheme Material 3 derives from
        // the context.
        assertEquals(dynamicLightColorScheme(context).background, themeColors(theme(), false, context).background)
        compose.onNode(hasContentDescription("Use dynamic colours")).performClick()
        // Ends with dynamic colours off again, so each switch has been turned on and then off.
        until { !theme().useDynamicTheming }
    }

    @Test
    fun languagePickShowsItsStrings() {
        // Inserts a French language row with a string count of 2, plus its strings, by plain SQL.
        // This gives the Language screen a second entry beside English.
        runBlocking {
            performSuspending(CaptureLogger.getInstance().database, false, true) { connection ->
                connection.prepare("INSERT INTO localized_languages (languageCode, languageName, localizedStringsCount, contributionLink) VALUES (?, ?, ?, ?)").use {
                    it.bindText(1, "fr"); it.bindText(2, "Français"); it.bindLong(3, 2); it.bindText(4, ""); it.step()
                }
                // The two strings are the labels that the checks after the pick look for.
                for ((name, value) in listOf("settingsLabel" to "Réglages", "languageSettingsLabel" to "Langue")) {
                    connection.prepare("INSERT INTO localized_strings (languageCode, stringName, stringValue) VALUES (?, ?, ?)").use {
                        it.bindText(1, "fr"); it.bindText(2, name); it.bindText(3, value); it.step()
                    }
                }
            }
        }
        open("Language")
        appears("Français")
        compose.onNodeWithText("English").assertExists()
        compose.onNodeWithText("Français").performClick()
        // Waits until the holder's current settings strings carry the French label, which shows
        // that the pick has been applied.
        until { LinkoraDatabaseProvider.getDatabase().holder.settings.value.settingsLabel == "Réglages" }
        // Back on the settings list, its entries and the bottom navigation speak the picked language.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        appears("Langue")
        // Two nodes read "Réglages": the settings list's title and the bottom navigation tab.
        assertEquals(2, compose.onAllNodes(hasText("Réglages")).fetchSemanticsNodes().size)
        // General has no French string inserted, so it keeps its English label.
        compose.onNodeWithText("General").assertExists()
    }
}
