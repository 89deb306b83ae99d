package com.brarovik.linkora

import androidx.activity.ComponentActivity

/** Shows the report of the crash that ended the app's last run, to copy or mail it. */
class CrashLogActivity : ComponentActivity() {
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
