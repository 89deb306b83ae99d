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
import unnamed.CaptureLogger
import unnamed.FolderSelection
import unnamed.LinkoraDatabaseProvider
import unnamed.ScopeProvider

/** The settings screens, reached from the bottom navigation's Settings destination. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun noSelection() = FolderSelection.clear()

    private fun appears(text: String) = compose.waitUntil(15000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Waits for a write: the store's update runs on the main thread, which waitForIdle lets run. */
    private fun until(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            Thread.sleep(100)
            compose.waitForIdle()
        }
        throw AssertionError("the settings did not change")
    }

    private fun open(section: String) {
        compose.onNode(hasText("Settings") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        appears(section)
        compose.onNodeWithText(section).performClick()
    }

    private val settings get() = LinkoraDatabaseProvider.getScopeProvider().currentValues()

    @Test
    fun generalToggleIsKeptAfterTheStoreIsReopened() {
        open("General")
        compose.onNode(hasContentDescription("Show tags")).performClick()
        compose.onNode(hasContentDescription("Compact mode")).performClick()
        until { settings.showTags && settings.compactMode }
        // The app's store closes with the app's scope; a new store on the same file reads the toggles back.
        runBlocking { CaptureLogger.getInstance().appScope.coroutineContext.job.cancelAndJoin() }
        val scope = CoroutineScope(SupervisorJob())
        val reopened = ScopeProvider(scope).currentValues()
        assertTrue(reopened.showTags && reopened.compactMode && !reopened.showLinks)
        scope.cancel()
    }

    @Test
    fun themeChoiceSetsTheAppsColours() {
        open("Theme")
        appears("Use dark mode")
        compose.onNode(hasContentDescription("Use dark mode")).performClick()
        val preferences = LinkoraDatabaseProvider.getScopeProvider()
        val theme = { runBlocking { ThemePreferences.of(preferences).first() } }
        until { theme().useDarkMode }
        val context = compose.activity
        assertEquals(darkColorScheme().background, themeColors(theme(), false, context).background)
        // Following the system (light under the test host) wins over dark mode.
        compose.onNode(hasContentDescription("Follow the system theme")).performClick()
        until { theme().followSystemTheme }
        assertEquals(lightColorScheme().background, themeColors(theme(), false, context).background)
        compose.onNode(hasContentDescription("Use dynamic colours")).performClick()
        until { theme().useDynamicTheming }
        assertEquals(dynamicLightColorScheme(context).background, themeColors(theme(), false, context).background)
    }

    @Test
    fun languagePickShowsItsStrings() {
        runBlocking {
            performSuspending(CaptureLogger.getInstance().database, false, true) { connection ->
                connection.prepare("INSERT INTO localized_languages (languageCode, languageName, localizedStringsCount, contributionLink) VALUES (?, ?, ?, ?)").use {
                    it.bindText(1, "fr"); it.bindText(2, "Français"); it.bindLong(3, 2); it.bindText(4, ""); it.step()
                }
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
        until { LinkoraDatabaseProvider.getDatabase().holder.settings.value.settingsLabel == "Réglages" }
        // Back on the settings list, its entries and the bottom navigation speak the picked language.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        appears("Langue")
        assertEquals(2, compose.onAllNodes(hasText("Réglages")).fetchSemanticsNodes().size)
        compose.onNodeWithText("General").assertExists()
    }
}
