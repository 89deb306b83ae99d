package unnamed

import android.util.Log
import com.brarovik.linkora.LinkoraApp
import com.brarovik.linkora.data.local.LocalDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json

/**
 * The app-wide objects that the repositories are built from: the one local database and the
 * app's coroutine scope. LinkoraApp creates it at start-up; everything else reaches it through
 * getInstance() (also called instance()).
 */
class CaptureLogger private constructor() {
    @JvmField
    val database: LocalDatabase = ValueFactory.ELEVENTH.invoke() as LocalDatabase

    @JvmField
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The HTTP client the remote data sources share (root() and module). */
    @JvmField
    val services: AppServices = AppServices()

    /** The same network module, as the suppliers that need its engine read it. */
    @JvmField
    val platform: AppServices = services

    /** The JSON format snapshots are written in. */
    @JvmField
    val config: Json = Json

    /** The files the app keeps in its own storage. */
    @JvmField
    val fileCleanup: FileCleanup = FileCleanup(LinkoraApp.context)

    companion object {
        @Volatile
        private var current: CaptureLogger? = null

        /** Creates the container; the application calls it once, in onCreate. */
        @JvmStatic
        fun start(): CaptureLogger = CaptureLogger().also {
            current = it
            LinkoraDatabaseProvider.start()
        }

        @JvmStatic
        fun getInstance(): CaptureLogger = checkNotNull(current) { "The application has not started the container" }

        @JvmStatic
        fun instance(): CaptureLogger = getInstance()

        @JvmStatic
        fun log(message: String) {
            Log.d("CaptureLogger", message)
        }
    }
}
