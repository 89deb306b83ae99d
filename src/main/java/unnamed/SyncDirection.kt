package unnamed

/** The sync direction setting under the name ConnectionManager gives it. */
typealias SyncDirection = SyncType
