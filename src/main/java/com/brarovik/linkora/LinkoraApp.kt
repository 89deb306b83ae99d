package com.brarovik.linkora

import android.app.Application
import android.content.Context
import unnamed.CaptureLogger

/** The application: it starts first, keeps its context for what the app builds and creates the container. */
class LinkoraApp : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        CrashRecorder.install(this)
        CaptureLogger.start()
    }

    companion object {
        @JvmField val classMarker = 0
        @JvmStatic
        lateinit var context: Context
            private set
    }
}
