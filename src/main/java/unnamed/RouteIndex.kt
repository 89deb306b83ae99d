package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The settings object is also called CaptureSettings in the Kotlin files. */
typealias CaptureSettings = RouteIndex

/**
 * The app's settings as one immutable value: the state that [StoreHolder] builds from the stored
 * preferences and that [ScopeProvider] hands out.
 *
 * The 69 fields are in the order and of the types that CopyStateFunction's copy calls give them.
 * Fields are named after their readers in the other files or after their setting keys; fields
 * that nothing in the app names keep a name after their position (flagN, textN, numberN, valueN).
 * No defaults are visible in the app, so each field starts at the neutral value.
 */
data class RouteIndex(
    @JvmField val correlation: Correlation? = null,
    @JvmField val flag1: Boolean = false,
    @JvmField val flag2: Boolean = false,
    @JvmField val flag3: Boolean = false,
    @JvmField val flag4: Boolean = false,
    @JvmField val useDarkTheme: Boolean = false,
    @JvmField val flag6: Boolean = false,
    @JvmField val flag7: Boolean = false,
    @JvmField val flag8: Boolean = false,
    @JvmField val flag9: Boolean = false,
    @JvmField val primaryJsoupUserAgent: String = "",
    @JvmField val value11: Any? = null,
    @JvmField val value12: Any? = null,
    @JvmField val value13: Any? = null,
    @JvmField val value14: Any? = null,
    @JvmField val layoutMode: String = "",
    @JvmField val showLinks: Boolean = false,
    @JvmField val showTags: Boolean = false,
    @JvmField val showFolders: Boolean = false,
    @JvmField val compactMode: Boolean = false,
    @JvmField val openInApp: Boolean = false,
    @JvmField val flag21: Boolean = false,
    @JvmField val value22: Any? = null,
    @JvmField val textScale: Int = 0,
    @JvmField val serverUrl: String = "",
    @JvmField val authToken: String = "",
    @JvmField val syncType: SyncType? = null,
    @JvmField val skipCertCheckForSync: Boolean = false,
    @JvmField val value28: Any? = null,
    @JvmField val value29: Any? = null,
    @JvmField val syncEnabled: Boolean = false,
    @JvmField val flag31: Boolean = false,
    @JvmField val flag32: Boolean = false,
    @JvmField val flag33: Boolean = false,
    @JvmField val flag34: Boolean = false,
    @JvmField val flag35: Boolean = false,
    @JvmField val text36: String = "",
    @JvmField val flag37: Boolean = false,
    @JvmField val text38: String = "",
    @JvmField val value39: Any? = null,
    @JvmField val number40: Long = 0,
    @JvmField val flag41: Boolean = false,
    @JvmField val number42: Long = 0,
    @JvmField val value43: Any? = null,
    @JvmField val flag44: Boolean = false,
    @JvmField val flag45: Boolean = false,
    @JvmField val flag46: Boolean = false,
    @JvmField val flag47: Boolean = false,
    @JvmField val value48: Any? = null,
    @JvmField val value49: Any? = null,
    @JvmField val number50: Long = 0,
    @JvmField val flag51: Boolean = false,
    @JvmField val flag52: Boolean = false,
    @JvmField val value53: Any? = null,
    @JvmField val flag54: Boolean = false,
    @JvmField val flag55: Boolean = false,
    @JvmField val flag56: Boolean = false,
    @JvmField val flag57: Boolean = false,
    @JvmField val flag58: Boolean = false,
    @JvmField val flag59: Boolean = false,
    @JvmField val flag60: Boolean = false,
    @JvmField val refreshLinksWorkId: String? = null,
    @JvmField val webCaptureWorkId: String? = null,
    @JvmField val flag63: Boolean = false,
    @JvmField val flag64: Boolean = false,
    @JvmField val number65: Long = 0,
    @JvmField val number66: Long = 0,
    @JvmField val flag67: Boolean = false,
    @JvmField val flag68: Boolean = false,
) {
    /** True when a sync server is set. */
    fun isServerSyncEnabled(): Boolean = serverUrl.isNotBlank()

    /** The correlation the sync requests carry. */
    val origin: Correlation? get() = correlation

    companion object {
        /** Setting keys, stored under the name of the field they fill. */
        @JvmField val TEXT_SCALE = intPreferencesKey("TEXT_SCALE")
        @JvmField val SHOW_LINKS = booleanPreferencesKey("SHOW_LINKS")
        @JvmField val SHOW_TAGS = booleanPreferencesKey("SHOW_TAGS")
        @JvmField val SHOW_FOLDERS = booleanPreferencesKey("SHOW_FOLDERS")
        @JvmField val COMPACT_MODE = booleanPreferencesKey("COMPACT_MODE")
        @JvmField val OPEN_IN_APP = booleanPreferencesKey("OPEN_IN_APP")
        @JvmField val SYNC_ENABLED = booleanPreferencesKey("SYNC_ENABLED")
        @JvmField val DARK_MODE = booleanPreferencesKey("USE_DARK_THEME")
        @JvmField val PRIMARY_JSOUP_USER_AGENT = stringPreferencesKey("PRIMARY_JSOUP_USER_AGENT")
        @JvmField val LAYOUT_MODE = stringPreferencesKey("LAYOUT_MODE")
        @JvmField val SERVER_URL = stringPreferencesKey("SERVER_URL")
        @JvmField val AUTH_TOKEN = stringPreferencesKey("AUTH_TOKEN")
        /** The [SyncType] constant's name. */
        @JvmField val SYNC_TYPE = stringPreferencesKey("SYNC_TYPE")
        @JvmField val SKIP_CERT_CHECK_FOR_SYNC = booleanPreferencesKey("SKIP_CERT_CHECK_FOR_SYNC")
        /** The [Correlation] as JSON. */
        @JvmField val CORRELATION = stringPreferencesKey("CORRELATION")
        @JvmField val REFRESH_LINKS_WORK_ID = stringPreferencesKey("REFRESH_LINKS_WORK_ID")
        @JvmField val WEB_CAPTURE_WORK_ID = stringPreferencesKey("WEB_CAPTURE_WORK_ID")

        /** When the app last synced with the server; only ever raised (disk-only, not a field). */
        @JvmField val timestampKey = longPreferencesKey("LAST_SYNC_TIMESTAMP")
    }
}
