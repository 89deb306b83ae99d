package com.brarovik.linkora

import android.content.Context
import android.content.Intent

/**
 * Records an uncaught crash: it opens [CrashLogActivity] in a new task with the crash report, then
 * hands the crash on to the handler that was installed before (which ends the process).
 */
class CrashRecorder(private val context: Context, private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        val intent = Intent(context, CrashLogActivity::class.java)
            .putExtra(CrashLogActivity.EXTRA_REPORT, error.stackTraceToString())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        previous?.uncaughtException(thread, error)
    }

    companion object {
        /** Makes this the handler of every thread's uncaught crash. */
        @JvmStatic
        fun install(context: Context) {
            Thread.setDefaultUncaughtExceptionHandler(CrashRecorder(context, Thread.getDefaultUncaughtExceptionHandler()))
        }
    }
}
