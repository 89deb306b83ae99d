package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The general settings' view model: [PreferenceToggleHandler] writes each toggle through
 * [setPreference] into the app's settings store, which keeps it across restarts.
 */
class SettingsViewModel(@JvmField val preferences: ScopeProvider = LinkoraDatabaseProvider.getScopeProvider()) : ViewModel() {
    /** The settings as stored. */
    @JvmField
    val settings: StateFlow<RouteIndex> = preferences.settingsFlow

    /** Stores [value] under [key], then runs [onDone]. */
    fun <T> setPreference(key: Preferences.Key<T>, value: T, onDone: Function0<*>) {
        viewModelScope.launch {
            preferences.write(key, value)
            onDone.invoke()
        }
    }
}

/** The completion the settings toggles pass (kind 23): nothing further runs after the write. */
class ToggleCallback(@JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() = Unit
}
