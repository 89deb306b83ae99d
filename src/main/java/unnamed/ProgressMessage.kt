package unnamed

/** A line of progress text sent while exporting, importing or syncing. */
data class ProgressMessage(val message: String)
