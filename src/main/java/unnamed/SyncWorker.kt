package unnamed

/** A finished sync request as its error report reads it: the detail of its error, if any. */
interface SyncWorker {
    val errorDetail: ErrorDetail?
}

/** The detail text of a failed request's error. */
class ErrorDetail(@JvmField val details: String)
