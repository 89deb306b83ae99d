/*
 * Drives MainActivity under Robolectric against a local SyncServer, first through Settings ->
 * Language and then through Settings -> General. Each test acts either by writing preferences
 * directly or by clicking in the UI. It then waits, with appears for text on screen or until for
 * state in the preference store or database, before it asserts. The server starts when the test
 * instance is built, the folder selection is cleared before each test and the server is stopped
 * after it.
 */
package com.brarovik.linkora.ui

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.SyncServer
import unnamed.AutoSaveDependencies
import unnamed.FolderSelection
import unnamed.LinkoraDatabaseProvider
import unnamed.RouteIndex

/**
 * Settings -> Language downloads the languages from the sync server (the stand-in) and a pick
 * downloads and shows its strings; the General switch turns auto-save of shared links on.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageDownloadTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Started at construction, so every test instance has its own running server; its token must
     * match the AUTH_TOKEN written below.
     */
    private val server = SyncServer("language-token").start()

    @Before
    fun noSelection() = FolderSelection.clear()

    @After
    fun stop() = server.stop()

    /**
     * Polls for up to 15000 ms until at least one node carries exactly this text.
     */
    private fun appears(text: String) = compose.waitUntil(15000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Checks first, so a condition that already holds returns at once. Otherwise it runs up to 150
     * rounds of a 100 ms sleep, a Compose idle wait and a main-looper advance, then throws.
     */
    private fun until(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            Thread.sleep(100)
            compose.waitForIdle()
            // Advances the paused main looper by 100 ms, so main-thread work posted with a delay
            // also gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        }
        throw AssertionError("the condition was not met")
    }

    private fun open(section: String) {
        // The Tab role limits the match to the bottom navigation item, not other text reading
        // "Settings".
        compose.onNode(hasText("Settings") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        appears(section)
        compose.onNodeWithText(section).performClick()
    }

    @Test
    fun downloadedLanguagesAppearAndAPickShowsItsStrings() {
        val preferences = LinkoraDatabaseProvider.getScopeProvider()
        runBlocking {
            // Both values are written before the Language screen opens, so the download is made to
            // this server with the right token.
            preferences.write(RouteIndex.SERVER_URL, server.baseUrl)
            preferences.write(RouteIndex.AUTH_TOKEN, "language-token")
        }
        // Waits until the captured settings report both values, so the screen does not start from
        // the older ones.
        until { preferences.captureSettings().serverUrl == server.baseUrl && preferences.captureSettings().authToken == "language-token" }
        open("Language")
        appears("Download the languages")
        compose.onNodeWithText("Download the languages").performClick()
        appears("Français")
        appears("Deutsch")
        // Exactly one "English" node shows that the download adds no second entry for it beside
        // the two languages.
        assertEquals(1, compose.onAllNodes(hasText("English")).fetchSemanticsNodes().size)
        val stored = runBlocking { LinkoraDatabaseProvider.getDatabase().holder.localizationDao.getAllLanguages() }
        // Comparing sets ignores the order the DAO returns and would hide duplicates.
        assertEquals(setOf("fr", "de"), stored.map { it.languageCode }.toSet())
        appears("The languages were refreshed")

        compose.onNodeWithText("Deutsch").performClick()
        // The pick is seen through the in-memory settings, whose labels switch to the downloaded
        // strings.
        until { LinkoraDatabaseProvider.getDatabase().holder.settings.value.settingsLabel == "Einstellungen" }
        // Back on the settings list, the bottom navigation speaks the picked language.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        appears("Einstellungen")
        assertEquals("Sammlungen", LinkoraDatabaseProvider.getDatabase().holder.settings.value.collectionsLabel)
    }

    @Test
    fun theGeneralSwitchTurnsAutoSaveOnForSharedLinks() {
        open("General")
        appears("Save shared links without asking")
        // The switch is found by its content description and scrolled into view before the click.
        compose.onNode(hasContentDescription("Save shared links without asking")).performScrollTo().performClick()
        val preferences = LinkoraDatabaseProvider.getScopeProvider()
        // Reads the store itself on each round, not the in-memory settings.
        until { runBlocking { preferences.store.read(AutoSaveDependencies.AUTO_SAVE_ON_SHARE) } == true }
        val app = RuntimeEnvironment.getApplication()
        val scenario = ActivityScenario.launch<IntentActivity>(
            Intent(app, IntentActivity::class.java).setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://example.test/page")
        )
        // With auto-save on, the shared text is handed to a service; this waits until a start is
        // recorded.
        until { shadowOf(app).peekNextStartedService() != null }
        // nextStartedService removes the recorded start, so it is read only once.
        assertEquals("https://example.test/page", shadowOf(app).nextStartedService.getStringExtra(Intent.EXTRA_TEXT))
        scenario.onActivity { assert(it.isFinishing) }
    }
}
