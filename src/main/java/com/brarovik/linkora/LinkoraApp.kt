package com.brarovik.linkora

import android.app.Application
import android.content.Context
import unnamed.CaptureLogger
import unnamed.SessionStarter

/** The application: it starts first, keeps its context for what the app builds and creates the container. */
class LinkoraApp : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        CrashRecorder.install(this)
        CaptureLogger.start()
        SessionStarter.startSaved()
    }

    companion object {
        @JvmField val classMarker = 0
        @JvmStatic
        lateinit var context: Context
            private set
    }
}
