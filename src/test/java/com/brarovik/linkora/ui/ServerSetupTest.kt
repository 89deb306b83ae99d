/*
 * Exercises the server form against a local SyncServer that accepts only "right-token".
 * openServerScreen goes to Settings and scrolls the list until the Server entry can be opened. The
 * tests then fill the URL and token, press the test button and read the outcome message. After a
 * successful test, "Use this server" must connect and store the URL and token. Button labels and
 * the header come from LocalizedStrings, and after each test the connection is dropped before the
 * server stops.
 */
package com.brarovik.linkora.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SyncServer
import unnamed.ConnectionManager
import unnamed.FolderSelection
import unnamed.LinkoraDatabaseProvider
import unnamed.LocalizedStrings

/** The server screen, from the start: Settings -> Server, the stand-in's URL and token, "Use this server". */
@RunWith(RobolectricTestRunner::class)
class ServerSetupTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val server = SyncServer("right-token").start()

    @Before
    fun noSelection() = FolderSelection.clear()

    @After
    fun stop() {
        (LinkoraDatabaseProvider.connectionManager.value as ConnectionManager).disconnect()
        server.stop()
    }

    private fun appears(text: String) = compose.waitUntil(15000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Clearing first makes the typed text replace any value the form was filled with.
     */
    private fun type(label: String, text: String) = compose.onNode(hasText(label) and hasSetTextAction()).run { performTextClearance(); performTextInput(text) }

    /** The form scrolls: the button is brought into view first where it can be. */
    private fun click(text: String) = compose.onNodeWithText(text).run { runCatching { performScrollTo() }; performClick() }

    // The first commit's server form (ComposeLambda kind 5) labels its test button and its close card so.
    private val strings = LocalizedStrings()

    private fun openServerScreen() {
        compose.onNode(hasText("Settings") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        appears("General")
        // The list is longer than the test screen: scrolled until the entry shows.
        compose.waitUntil(15000) {
            // Scrolling may fail while no scrollable list is present; runCatching lets waitUntil
            // simply try again.
            runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Server")) }
            compose.onAllNodes(hasText("Server")).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Server").performClick()
        appears("Server URL")
    }

    @Test
    fun useThisServerConnects() {
        openServerScreen()
        type("Server URL", server.baseUrl)
        type("Security token", "right-token")
        // The test button is found by its label from LocalizedStrings.
        click(strings.alternateText)
        appears("The server accepted the token")
        click("Use this server")
        appears("Disconnect")
        // Once connected, the header names the server's URL through the same template.
        appears(strings.headerTemplate.format(server.baseUrl))
        val settings = LinkoraDatabaseProvider.getScopeProvider().captureSettings()
        // The stored settings must hold the URL and token typed in.
        assertEquals(server.baseUrl to "right-token", settings.serverUrl to settings.authToken)
    }

    @Test
    fun aWrongTokenShowsTheError() {
        openServerScreen()
        type("Server URL", server.baseUrl)
        type("Security token", "wrong-token")
        click(strings.alternateText)
        appears("The server did not accept this URL and token")
    }

    @Test
    fun theFormNamesTheServerAndCloses() {
        openServerScreen()
        // Before any connection, the header uses the no-server label.
        appears(strings.headerTemplate.format(strings.noServerLabel))
        click(strings.footerText)
        // The form counts as closed once its footer text is gone.
        compose.waitUntil(15000) { compose.onAllNodes(hasText(strings.footerText)).fetchSemanticsNodes().isEmpty() }
    }
}
