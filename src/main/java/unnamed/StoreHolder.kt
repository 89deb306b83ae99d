package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import com.brarovik.linkora.LinkoraApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

/**
 * The settings file: a preferences DataStore that lives as long as [scope], and the settings built
 * from it. Only one holder may be open on the file at a time.
 */
class StoreHolder(scope: CoroutineScope, context: Context = LinkoraApp.context) {
    @JvmField
    val store: DataStore<Preferences> = PreferenceDataStoreFactory.create(scope = scope + Dispatchers.IO) {
        context.preferencesDataStoreFile(FILE_NAME)
    }

    /** The settings as stored, starting from what is on disk now. */
    @JvmField
    val settings: StateFlow<RouteIndex> =
        store.data.map { read(it) }.stateIn(scope, SharingStarted.Eagerly, runBlocking { read(store.data.first()) })

    /** Builds the settings from stored values: each key's value goes in through its setter. */
    fun read(snapshot: Preferences): RouteIndex {
        var settings = RouteIndex()
        for ((key, setter) in SETTERS) {
            val value = snapshot[key] ?: continue
            settings = setter(settings, value)
        }
        return settings.copy(
            refreshLinksWorkId = snapshot[RouteIndex.REFRESH_LINKS_WORK_ID],
            webCaptureWorkId = snapshot[RouteIndex.WEB_CAPTURE_WORK_ID],
        )
    }

    /** The settings as they are on disk now. */
    suspend fun loadExtensionsFromConfig(): RouteIndex = read(store.data.first())

    /** The stored value of [key], or null when none is stored. */
    suspend fun <T> read(key: Preferences.Key<T>): T? = store.data.first()[key]

    suspend fun <T> write(key: Preferences.Key<T>, value: T) {
        store.edit { it[key] = value }
    }

    companion object {
        const val FILE_NAME = "settings"

        /**
         * Each setting key with the copy that puts its value in the settings. These are the copies
         * of CopyStateFunction's variants (5 to 27), which comes into the build with the settings
         * screens that its variants 0 to 4 render.
         */
        private val SETTERS: List<Pair<Preferences.Key<*>, (RouteIndex, Any) -> RouteIndex>> = listOf(
            RouteIndex.DARK_MODE to { s, v -> s.copy(useDarkTheme = v as Boolean) },
            RouteIndex.LAYOUT_MODE to { s, v -> s.copy(layoutMode = v as String) },
            RouteIndex.SHOW_LINKS to { s, v -> s.copy(showLinks = v as Boolean) },
            RouteIndex.SHOW_TAGS to { s, v -> s.copy(showTags = v as Boolean) },
            RouteIndex.SHOW_FOLDERS to { s, v -> s.copy(showFolders = v as Boolean) },
            RouteIndex.COMPACT_MODE to { s, v -> s.copy(compactMode = v as Boolean) },
            RouteIndex.TEXT_SCALE to { s, v -> s.copy(textScale = v as Int) },
            RouteIndex.SERVER_URL to { s, v -> s.copy(serverUrl = v as String) },
            RouteIndex.SYNC_TYPE to { s, v -> s.copy(syncType = SyncType.valueOf(v as String)) },
            RouteIndex.AUTH_TOKEN to { s, v -> s.copy(authToken = v as String) },
            RouteIndex.SKIP_CERT_CHECK_FOR_SYNC to { s, v -> s.copy(skipCertCheckForSync = v as Boolean) },
            RouteIndex.CORRELATION to { s, v -> s.copy(correlation = Json.decodeFromString(Correlation.serializer(), v as String)) },
            RouteIndex.SYNC_ENABLED to { s, v -> s.copy(syncEnabled = v as Boolean) },
            RouteIndex.OPEN_IN_APP to { s, v -> s.copy(openInApp = v as Boolean) },
            RouteIndex.PRIMARY_JSOUP_USER_AGENT to { s, v -> s.copy(primaryJsoupUserAgent = v as String) },
        )
    }
}

/** The app's settings store. */
fun settingsStore(): StoreHolder = LinkoraDatabaseProvider.getScopeProvider().store
