package unnamed

/** Sync-state data source: the HTTP client (read through its supplier when used) and the two server settings providers. */
class SyncStateStore(
    @JvmField val client: IndexedSupplier,
    @JvmField val baseUrl: ContinuationFunction,
    @JvmField val authToken: ContinuationFunction
)
