package com.brarovik.linkora.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import unnamed.AddRequest
import unnamed.CloseEvent
import unnamed.MainViewModel
import unnamed.SortByAToZ
import unnamed.DispatcherFactory
import unnamed.UrlEvent

/** Starting the app shows the root scaffold on its home destination, its navigation moves, and the UI's events reach the activity. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun tab(label: String) = compose.onNode(hasText(label) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

    @Test
    fun rootShowsItsDestinationsAndNavigates() {
        tab("Home").assertIsSelected()
        for (label in listOf("Search", "Collections", "Settings")) tab(label).assertIsNotSelected()
        compose.onNodeWithText("Add").performClick()
        compose.onNodeWithText("Create a new folder").assertExists()
        compose.onNodeWithText("Add a new link").performClick()
        compose.onNodeWithText("Create a new folder").assertDoesNotExist()
        compose.onNodeWithText("Sort").performClick()
        compose.onNodeWithText("A to Z").performClick()
        compose.onNodeWithText("Newest first").assertDoesNotExist()
        val model = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        assertEquals(SortByAToZ, model.sortFlow.value)
        assertEquals(AddRequest.LINK, model.addRequest.value)

        tab("Collections").performClick()
        tab("Collections").assertIsSelected()
        tab("Home").assertIsNotSelected()
        // the title follows the destination, and the add button stays on collections only
        compose.onNode(hasText("Collections") and hasClickAction().not()).assertExists()
        // the top bar's search leaves the tabs working: Home, then Collections (where search was opened) come back
        compose.onNode(hasText("Search") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        tab("Search").assertIsSelected()
        tab("Home").performClick()
        tab("Home").assertIsSelected()
        tab("Collections").performClick()
        compose.onNode(hasText("Collections") and hasClickAction().not()).assertExists()
        tab("Settings").performClick()
        compose.onNodeWithText("Add").assertDoesNotExist()
        assert(MainActivity.launched)
        // the app's own top bar is the only one: the theme gives the window no action bar
        assertEquals(null, compose.activity.actionBar)
    }

    /** Recreating the activity (a rotation) after a tab click keeps the destination. */
    @Test
    fun recreationKeepsTheDestination() {
        tab("Collections").performClick()
        tab("Collections").assertIsSelected()
        compose.activityRule.scenario.recreate()
        tab("Collections").assertIsSelected()
    }

    @Test
    fun uiEventsReachTheActivity() {
        compose.waitForIdle()
        assertTrue(DispatcherFactory.send(UrlEvent("https://example.test/page")))
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.test/page", started.dataString)

        DispatcherFactory.send(CloseEvent)
        compose.waitForIdle()
        assertTrue(compose.activity.isFinishing)
    }
}
