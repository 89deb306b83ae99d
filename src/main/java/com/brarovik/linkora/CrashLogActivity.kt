package com.brarovik.linkora

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalClipboardManager
import unnamed.CrashLogScreenContent
import unnamed.LinkoraDatabaseProvider
import unnamed.ax1

/** Shows the report of the crash that ended the app's last run, to copy or mail it. */
class CrashLogActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val report = intent.getStringExtra(EXTRA_REPORT).orEmpty()
        setContent {
            val strings = LinkoraDatabaseProvider.getDatabase().holder.settings.collectAsState()
            MaterialTheme {
                @Suppress("DEPRECATION")
                CrashLogScreenContent(LocalClipboardManager.current, report, this, this, strings, 0.toByte()).invoke(ax1(currentComposer), 0)
            }
        }
    }

    companion object {
        /** The intent extra that carries the crash report. */
        const val EXTRA_REPORT = "crashReport"

        /** Static reads the screen's lambdas make so that this class is initialized first. */
        @JvmField
        val stability: Int = 0

        @JvmField
        val stateFlag: Int = 0
    }
}
