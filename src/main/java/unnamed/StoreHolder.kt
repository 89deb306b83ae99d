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
            settings = setter.invoke(settings, value) as RouteIndex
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
         * Each setting key with the variant of CopyStateFunction that copies its value into the
         * settings (the first commit's copies).
         */
        private val SETTERS: List<Pair<Preferences.Key<*>, CopyStateFunction>> = listOf(
            RouteIndex.DARK_MODE to CopyStateFunction(5),
            RouteIndex.LAYOUT_MODE to CopyStateFunction(8),
            RouteIndex.SHOW_LINKS to CopyStateFunction(9),
            RouteIndex.SHOW_TAGS to CopyStateFunction(10),
            RouteIndex.SHOW_FOLDERS to CopyStateFunction(11),
            RouteIndex.COMPACT_MODE to CopyStateFunction(12),
            RouteIndex.TEXT_SCALE to CopyStateFunction(13),
            RouteIndex.SERVER_URL to CopyStateFunction(14),
            RouteIndex.SYNC_TYPE to CopyStateFunction(15),
            RouteIndex.AUTH_TOKEN to CopyStateFunction(17),
            RouteIndex.SKIP_CERT_CHECK_FOR_SYNC to CopyStateFunction(18),
            RouteIndex.CORRELATION to CopyStateFunction(19),
            RouteIndex.SYNC_ENABLED to CopyStateFunction(20),
            RouteIndex.OPEN_IN_APP to CopyStateFunction(25),
            RouteIndex.PRIMARY_JSOUP_USER_AGENT to CopyStateFunction(27),
        )
    }
}

/** The app's settings store. */
fun settingsStore(): StoreHolder = LinkoraDatabaseProvider.getScopeProvider().store
