package unnamed

import android.content.Context

/** The app's storage, reached through the application context. */
class FileCleanup(@JvmField val context: Context)
