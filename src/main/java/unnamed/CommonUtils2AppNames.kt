package unnamed

import androidx.datastore.preferences.core.Preferences
import java.util.UUID

// The app's classes under the names CommonUtils2's helpers give them.

/** The settings file. */
typealias PreferenceStore = StoreHolder

/** A stored long setting, such as the last-sync time. */
typealias PreferenceKey = Preferences.Key<Long>

typealias RoutePair = Pair<Any?, Any?>

/** Random ids for new records. */
object UuidHelper {
    @JvmStatic
    fun randomUuid(): UUID = UUID.randomUUID()
}
