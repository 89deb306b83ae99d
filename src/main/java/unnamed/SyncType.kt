package unnamed

/** Which way the sync with the server goes; the labels follow this order. */
enum class SyncType {
    TwoWay,
    ClientToServer,
    ServerToClient,
}
