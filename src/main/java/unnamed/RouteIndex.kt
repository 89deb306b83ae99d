/*
 * Holds the app's settings as one data-class value with a default for every field, and names the
 * Preferences DataStore keys that the stored settings are kept under. Readers ask the value
 * questions through its two helpers: shows() applies the three "show" switches to a list row,
 * unwrapping a search result first, and isServerSyncEnabled() looks only at the server address.
 * Settings change by rebuilding the value through the static mask copy, which takes each field
 * either from the old value or from its argument, one bit per field. Nothing in the class is
 * mutable, so every change yields a new instance.
 */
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
 * A field starts at the neutral value, but the layout and the three "show" switches start at what
 * the lists draw without a setting: the regular list, with its links, tags and folders.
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
    @JvmField val layoutMode: String = SettingKind.REGULAR_LIST_VIEW.name,
    @JvmField val showLinks: Boolean = true,
    @JvmField val showTags: Boolean = true,
    @JvmField val showFolders: Boolean = true,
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

    /** Whether the lists show [row] (a tag, folder or link, or a search result of one): General's "show" switches. */
    fun shows(row: Any?): Boolean = when (if (row is SearchResultItem) row.entity else row) {
        is com.brarovik.linkora.domain.model.tag.Tag -> showTags
        is com.brarovik.linkora.domain.model.Folder -> showFolders
        is com.brarovik.linkora.domain.model.link.Link, is com.brarovik.linkora.ui.domain.model.LinkTagsPair -> showLinks
        else -> true
    }

    /** The correlation the sync requests carry. */
    val origin: Correlation? get() = correlation

    // Besides the keys, this holds the copy that Java callers reach under the name copy$default.
    // Fields are numbered in declaration order, from correlation at 0 to flag68 at 68. Field n
    // reads bit n of mask0 when n is below 32, bit n-32 of mask1 when n is from 32 to 63, and bit
    // n-64 of mask2 from 64 on. For example, to change only useDarkTheme (field 5), mask0 is -1
    // with bit 5 cleared, which is -33; mask1 is -1 and mask2 is 31. The String arguments that
    // pass through !! must not be null when their bit is clear, or the copy throws a
    // NullPointerException. Those are primaryJsoupUserAgent, layoutMode, serverUrl, authToken,
    // text36 and text38.
    companion object {
        /** Setting keys, stored under the name of the field they fill. */
        @JvmField val TEXT_SCALE = intPreferencesKey("TEXT_SCALE")
        /**
         * Fills showLinks, which defaults to true. shows() returns it for a Link or a
         * LinkTagsPair, whether the row is given bare or wrapped in a SearchResultItem.
         */
        @JvmField val SHOW_LINKS = booleanPreferencesKey("SHOW_LINKS")
        /**
         * Fills showTags, which defaults to true. shows() returns it for a Tag row, and also for a
         * search result whose entity is a Tag.
         */
        @JvmField val SHOW_TAGS = booleanPreferencesKey("SHOW_TAGS")
        /**
         * Fills showFolders, which defaults to true. shows() returns it for a Folder row or a
         * search result holding one. Any row that is not a tag, folder or link is always shown.
         */
        @JvmField val SHOW_FOLDERS = booleanPreferencesKey("SHOW_FOLDERS")
        /**
         * Fills compactMode, which defaults to false. The link menu sheet reads it from the
         * collected settings flow and passes it on to the menu panel's content.
         */
        @JvmField val COMPACT_MODE = booleanPreferencesKey("COMPACT_MODE")
        /**
         * Fills openInApp, which defaults to false.
         */
        @JvmField val OPEN_IN_APP = booleanPreferencesKey("OPEN_IN_APP")
        /**
         * Fills syncEnabled, which defaults to false. This flag is independent of
         * isServerSyncEnabled(), which looks only at serverUrl. So a stored true here with a blank
         * address still leaves isServerSyncEnabled() false.
         */
        @JvmField val SYNC_ENABLED = booleanPreferencesKey("SYNC_ENABLED")
        /**
         * The constant is named DARK_MODE, but the stored name is "USE_DARK_THEME", matching the
         * field useDarkTheme. Renaming the constant leaves stored values readable. Changing the
         * string means the key no longer finds the values already saved under the old name.
         */
        @JvmField val DARK_MODE = booleanPreferencesKey("USE_DARK_THEME")
        /**
         * Fills primaryJsoupUserAgent, a non-null String that defaults to empty.
         */
        @JvmField val PRIMARY_JSOUP_USER_AGENT = stringPreferencesKey("PRIMARY_JSOUP_USER_AGENT")
        /**
         * Holds the name of a SettingKind constant, not the constant itself. The layoutMode field
         * defaults to the name of REGULAR_LIST_VIEW.
         */
        @JvmField val LAYOUT_MODE = stringPreferencesKey("LAYOUT_MODE")
        /**
         * Fills serverUrl, which defaults to empty. isServerSyncEnabled() is true only when this
         * is not blank, so "" or "  " both count as no server.
         */
        @JvmField val SERVER_URL = stringPreferencesKey("SERVER_URL")
        /**
         * Fills authToken, a non-null String that defaults to empty.
         */
        @JvmField val AUTH_TOKEN = stringPreferencesKey("AUTH_TOKEN")
        /** The [SyncType] constant's name. */
        @JvmField val SYNC_TYPE = stringPreferencesKey("SYNC_TYPE")
        /**
         * Fills skipCertCheckForSync, which defaults to false.
         */
        @JvmField val SKIP_CERT_CHECK_FOR_SYNC = booleanPreferencesKey("SKIP_CERT_CHECK_FOR_SYNC")
        /** The [Correlation] as JSON. */
        @JvmField val CORRELATION = stringPreferencesKey("CORRELATION")
        /**
         * Fills refreshLinksWorkId. Unlike the other text settings this field is nullable and
         * defaults to null, and the mask copy passes it through without a null check.
         */
        @JvmField val REFRESH_LINKS_WORK_ID = stringPreferencesKey("REFRESH_LINKS_WORK_ID")
        /**
         * Fills webCaptureWorkId, which like refreshLinksWorkId is nullable, defaults to null and
         * may be passed as null to the mask copy.
         */
        @JvmField val WEB_CAPTURE_WORK_ID = stringPreferencesKey("WEB_CAPTURE_WORK_ID")

        /** When the app last synced with the server; only ever raised (disk-only, not a field). */
        @JvmField val timestampKey = longPreferencesKey("LAST_SYNC_TIMESTAMP")

        /**
         * The data-class copy in the form the Java callers use: each set bit of mask0 (fields
         * 0-31), mask1 (32-63) and mask2 (64-68) keeps the receiver's field, each clear bit takes
         * the argument. The callers pass null in the places of the fields they keep.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyWithMasks(
            self: RouteIndex,
            correlation: Correlation?,
            flag1: Boolean,
            flag2: Boolean,
            flag3: Boolean,
            flag4: Boolean,
            useDarkTheme: Boolean,
            flag6: Boolean,
            flag7: Boolean,
            flag8: Boolean,
            flag9: Boolean,
            primaryJsoupUserAgent: String?,
            value11: Any?,
            value12: Any?,
            value13: Any?,
            value14: Any?,
            layoutMode: String?,
            showLinks: Boolean,
            showTags: Boolean,
            showFolders: Boolean,
            compactMode: Boolean,
            openInApp: Boolean,
            flag21: Boolean,
            value22: Any?,
            textScale: Int,
            serverUrl: String?,
            authToken: String?,
            syncType: SyncType?,
            skipCertCheckForSync: Boolean,
            value28: Any?,
            value29: Any?,
            syncEnabled: Boolean,
            flag31: Boolean,
            flag32: Boolean,
            flag33: Boolean,
            flag34: Boolean,
            flag35: Boolean,
            text36: String?,
            flag37: Boolean,
            text38: String?,
            value39: Any?,
            number40: Long,
            flag41: Boolean,
            number42: Long,
            value43: Any?,
            flag44: Boolean,
            flag45: Boolean,
            flag46: Boolean,
            flag47: Boolean,
            value48: Any?,
            value49: Any?,
            number50: Long,
            flag51: Boolean,
            flag52: Boolean,
            value53: Any?,
            flag54: Boolean,
            flag55: Boolean,
            flag56: Boolean,
            flag57: Boolean,
            flag58: Boolean,
            flag59: Boolean,
            flag60: Boolean,
            refreshLinksWorkId: String?,
            webCaptureWorkId: String?,
            flag63: Boolean,
            flag64: Boolean,
            number65: Long,
            number66: Long,
            flag67: Boolean,
            flag68: Boolean,
            mask0: Int,
            mask1: Int,
            mask2: Int,
        ): RouteIndex =
            RouteIndex(
                if (mask0 and (1 shl 0) != 0) self.correlation else correlation,
                if (mask0 and (1 shl 1) != 0) self.flag1 else flag1,
                if (mask0 and (1 shl 2) != 0) self.flag2 else flag2,
                if (mask0 and (1 shl 3) != 0) self.flag3 else flag3,
                if (mask0 and (1 shl 4) != 0) self.flag4 else flag4,
                if (mask0 and (1 shl 5) != 0) self.useDarkTheme else useDarkTheme,
                if (mask0 and (1 shl 6) != 0) self.flag6 else flag6,
                if (mask0 and (1 shl 7) != 0) self.flag7 else flag7,
                if (mask0 and (1 shl 8) != 0) self.flag8 else flag8,
                if (mask0 and (1 shl 9) != 0) self.flag9 else flag9,
                if (mask0 and (1 shl 10) != 0) self.primaryJsoupUserAgent else primaryJsoupUserAgent!!,
                if (mask0 and (1 shl 11) != 0) self.value11 else value11,
                if (mask0 and (1 shl 12) != 0) self.value12 else value12,
                if (mask0 and (1 shl 13) != 0) self.value13 else value13,
                if (mask0 and (1 shl 14) != 0) self.value14 else value14,
                if (mask0 and (1 shl 15) != 0) self.layoutMode else layoutMode!!,
                if (mask0 and (1 shl 16) != 0) self.showLinks else showLinks,
                if (mask0 and (1 shl 17) != 0) self.showTags else showTags,
                if (mask0 and (1 shl 18) != 0) self.showFolders else showFolders,
                if (mask0 and (1 shl 19) != 0) self.compactMode else compactMode,
                if (mask0 and (1 shl 20) != 0) self.openInApp else openInApp,
                if (mask0 and (1 shl 21) != 0) self.flag21 else flag21,
                if (mask0 and (1 shl 22) != 0) self.value22 else value22,
                if (mask0 and (1 shl 23) != 0) self.textScale else textScale,
                if (mask0 and (1 shl 24) != 0) self.serverUrl else serverUrl!!,
                if (mask0 and (1 shl 25) != 0) self.authToken else authToken!!,
                if (mask0 and (1 shl 26) != 0) self.syncType else syncType,
                if (mask0 and (1 shl 27) != 0) self.skipCertCheckForSync else skipCertCheckForSync,
                if (mask0 and (1 shl 28) != 0) self.value28 else value28,
                if (mask0 and (1 shl 29) != 0) self.value29 else value29,
                if (mask0 and (1 shl 30) != 0) self.syncEnabled else syncEnabled,
                if (mask0 and (1 shl 31) != 0) self.flag31 else flag31,
                if (mask1 and (1 shl 0) != 0) self.flag32 else flag32,
                if (mask1 and (1 shl 1) != 0) self.flag33 else flag33,
                if (mask1 and (1 shl 2) != 0) self.flag34 else flag34,
                if (mask1 and (1 shl 3) != 0) self.flag35 else flag35,
                if (mask1 and (1 shl 4) != 0) self.text36 else text36!!,
                if (mask1 and (1 shl 5) != 0) self.flag37 else flag37,
                if (mask1 and (1 shl 6) != 0) self.text38 else text38!!,
                if (mask1 and (1 shl 7) != 0) self.value39 else value39,
                if (mask1 and (1 shl 8) != 0) self.number40 else number40,
                if (mask1 and (1 shl 9) != 0) self.flag41 else flag41,
                if (mask1 and (1 shl 10) != 0) self.number42 else number42,
                if (mask1 and (1 shl 11) != 0) self.value43 else value43,
                if (mask1 and (1 shl 12) != 0) self.flag44 else flag44,
                if (mask1 and (1 shl 13) != 0) self.flag45 else flag45,
                if (mask1 and (1 shl 14) != 0) self.flag46 else flag46,
                if (mask1 and (1 shl 15) != 0) self.flag47 else flag47,
                if (mask1 and (1 shl 16) != 0) self.value48 else value48,
                if (mask1 and (1 shl 17) != 0) self.value49 else value49,
                if (mask1 and (1 shl 18) != 0) self.number50 else number50,
                if (mask1 and (1 shl 19) != 0) self.flag51 else flag51,
                if (mask1 and (1 shl 20) != 0) self.flag52 else flag52,
                if (mask1 and (1 shl 21) != 0) self.value53 else value53,
                if (mask1 and (1 shl 22) != 0) self.flag54 else flag54,
                if (mask1 and (1 shl 23) != 0) self.flag55 else flag55,
                if (mask1 and (1 shl 24) != 0) self.flag56 else flag56,
                if (mask1 and (1 shl 25) != 0) self.flag57 else flag57,
                if (mask1 and (1 shl 26) != 0) self.flag58 else flag58,
                if (mask1 and (1 shl 27) != 0) self.flag59 else flag59,
                if (mask1 and (1 shl 28) != 0) self.flag60 else flag60,
                if (mask1 and (1 shl 29) != 0) self.refreshLinksWorkId else refreshLinksWorkId,
                if (mask1 and (1 shl 30) != 0) self.webCaptureWorkId else webCaptureWorkId,
                if (mask1 and (1 shl 31) != 0) self.flag63 else flag63,
                if (mask2 and (1 shl 0) != 0) self.flag64 else flag64,
                if (mask2 and (1 shl 1) != 0) self.number65 else number65,
                if (mask2 and (1 shl 2) != 0) self.number66 else number66,
                if (mask2 and (1 shl 3) != 0) self.flag67 else flag67,
                if (mask2 and (1 shl 4) != 0) self.flag68 else flag68,
            )
    }
}
