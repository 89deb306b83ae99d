package com.brarovik.linkora

import android.app.Application
import android.content.Context

/** The application: it starts first and hands its context to what the app builds. */
class LinkoraApp : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        @JvmStatic
        lateinit var context: Context
            private set
    }
}
