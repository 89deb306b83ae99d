package unnamed

/** Remote tag data source: the HTTP client supplier and the two server settings providers. */
class ItemFlowFactory(
    @JvmField val source: ServiceFactory,
    @JvmField val baseUrl: ContinuationFunction,
    @JvmField val authToken: ContinuationFunction
)
