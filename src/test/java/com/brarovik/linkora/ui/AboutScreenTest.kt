/*
 * Launches MainActivity, taps the Settings tab, scrolls to the About entry and opens it, then
 * checks that each of the About screen's texts exists. The expected labels come from
 * LocalizedStrings; the folder selection is cleared before the test.
 */
package com.brarovik.linkora.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FolderSelection
import unnamed.LocalizedStrings

/** About: from the start, Settings tab -> About shows ScreenContentLambda's rows. */
@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun noSelection() = FolderSelection.clear()

    /**
     * Waits up to 15 s for any node with the text.
     */
    private fun appears(text: String) = compose.waitUntil(15000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aboutShowsItsRows() {
        val strings = LocalizedStrings()
        // Text and Tab role together pick the navigation tab and not another "Settings" text.
        compose.onNode(hasText("Settings") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        appears(strings.generalSettingsLabel)
        // The About entry may lie below the screen, so the list scrolls until a node with its
        // label exists.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(strings.aboutSettingsLabel))
        compose.onNodeWithText(strings.aboutSettingsLabel).performClick()
        appears(strings.headlineText)
        for (text in listOf(
            strings.versionTitle, "v0.23.0", strings.descriptionText, strings.sectionTitleText, strings.captionText,
            strings.translateText, strings.coffeeText, strings.rateReviewText, strings.titleText, strings.toolbarText, strings.centeredText,
        )) {
            compose.onNodeWithText(text).assertExists()
        }
    }
}
