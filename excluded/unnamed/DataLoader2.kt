package unnamed

import kotlinx.coroutines.flow.first

class DataLoader2(val client: StoreHolder) {

    /**
     * Only the first emission is read, and a non-Snapshot value throws ClassCastException.
     */
    suspend fun loadData() = (client.store as DataLoader).data
        .first()
        .let { it as Snapshot }
        .let { snapshot -> transform(snapshot) { client.read(it) } }
}
