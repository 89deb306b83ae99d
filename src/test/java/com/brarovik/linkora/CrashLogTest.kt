/*
 * Drives CrashRecorder directly with a fake next handler, then follows the activity intent it
 * starts into CrashLogActivity. The report travels in the EXTRA_REPORT extra. The test checks that
 * the report is shown on screen, that the button copies it verbatim to the clipboard, and that the
 * activity then finishes.
 */
package com.brarovik.linkora

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A crash is recorded and opens the crash-log screen, whose copy action puts the report on the clipboard. */
@RunWith(RobolectricTestRunner::class)
class CrashLogTest {
    /**
     * An empty rule, because Robolectric builds the activity below and the activity sets its own
     * content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun recordedCrashOpensTheScreenAndCopiesItsReport() {
        val app = RuntimeEnvironment.getApplication()
        var handedOn: Throwable? = null
        val crash = IllegalStateException("boom in the list")
        // The lambda takes the place of the handler CrashRecorder passes crashes to. Capturing the
        // error proves the crash is handed on, not swallowed.
        CrashRecorder(app) { _, error -> handedOn = error }.uncaughtException(Thread.currentThread(), crash)
        assertSame(crash, handedOn)
        // Robolectric records started activities instead of launching them, so this is the intent
        // CrashRecorder sent.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(CrashLogActivity::class.java.name, opened.component!!.className)
        val report = opened.getStringExtra(CrashLogActivity.EXTRA_REPORT)!!
        // The report opens with the exception's toString, which is the class name followed by the
        // message.
        assertTrue(report.startsWith("java.lang.IllegalStateException: boom in the list"))

        // Building from the captured intent gives the activity the same report extra, and setup
        // takes it to the resumed state.
        val activity = Robolectric.buildActivity(CrashLogActivity::class.java, opened).setup().get()
        compose.onNodeWithText("The app crashed").assertExists()
        compose.onNodeWithText(report).assertExists()
        compose.onNodeWithText("Copy the report and close").performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(report, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The copy button also closes the screen.
        assertTrue(activity.isFinishing)
    }
}
