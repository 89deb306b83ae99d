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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starting the app shows the root scaffold on its home destination, and its navigation moves. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun tab(label: String) = compose.onNode(hasText(label) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

    @Test
    fun rootShowsItsDestinationsAndNavigates() {
        tab("Home").assertIsSelected()
        for (label in listOf("Search", "Collections", "Settings")) tab(label).assertIsNotSelected()
        compose.onNodeWithText("Add").assertExists()

        tab("Collections").performClick()
        tab("Collections").assertIsSelected()
        tab("Home").assertIsNotSelected()
        // the title follows the destination, and the add button stays on collections only
        compose.onNode(hasText("Collections") and hasClickAction().not()).assertExists()
        tab("Settings").performClick()
        compose.onNodeWithText("Add").assertDoesNotExist()
        assert(MainActivity.launched)
    }
}
