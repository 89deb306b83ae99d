package unnamed

/** Where a live sync session delivers what it receives; connect only hands it to ReceiveLoop. */
interface SyncTarget
