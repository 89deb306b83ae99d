/*
 * Reads the first Preferences snapshot from the holder's DataStore and returns what client.read
 * makes of it.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

class DataLoader2(val client: StoreHolder) {

    suspend fun loadData() = (client.store as DataStore<*>).data
        .first()
        .let { it as Preferences }
        .let { snapshot -> snapshot.let { client.read(it) } }
}
