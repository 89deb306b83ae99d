package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The app's preferences: the settings file and the settings read from it. */
class ScopeProvider(appScope: CoroutineScope) {
    @JvmField
    val store: StoreHolder = StoreHolder(appScope)

    @JvmField
    val settingsFlow: StateFlow<RouteIndex> = store.settings

    /** The dark-theme setting on its own, for the root's theme effect. */
    @JvmField
    val themeFlow: StateFlow<Any?> = settingsFlow.map { it.useDarkTheme }.stateIn(appScope, SharingStarted.Eagerly, settingsFlow.value.useDarkTheme)

    fun currentValues(): RouteIndex = settingsFlow.value

    fun captureSettings(): CaptureSettings = settingsFlow.value

    fun config(): RouteIndex = settingsFlow.value

    /** The settings file, as the deferred reads load it. */
    @JvmField
    val config: StoreHolder = store

    fun getSettings(): RouteIndex = settingsFlow.value

    suspend fun <T> write(key: Preferences.Key<T>, value: T) = store.write(key, value)

    /** Raises the last-sync time to [timestamp]; an older time leaves it as it is. */
    suspend fun recordTimestamp(timestamp: Long) {
        store.store.edit {
            if ((it[CaptureSettings.timestampKey] ?: 0L) < timestamp) it[CaptureSettings.timestampKey] = timestamp
        }
    }

    /** The scope the settings live in (the app's scope); the settings view models read it. */
    @JvmField
    val scope: CoroutineScope = appScope
}
