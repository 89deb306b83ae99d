package unnamed

import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.MutableStateFlow

object AppConfig {
    /** The folder last chosen when saving a link; kept on disk only, not in the settings state. */
    @JvmField
    val savedIdKey = longPreferencesKey("LAST_SAVED_FOLDER_WHEN_SAVING_LINK_ID")
}

object SavedIdState {
    /** The id last written under [AppConfig.savedIdKey] in this run. */
    @JvmField
    val savedId = MutableStateFlow<Long?>(null)
}
