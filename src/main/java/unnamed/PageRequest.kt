package unnamed

/** The outcome of a request the UI made; [TaskFailure] is the failed one. */
interface PageRequest

/** A request that failed with [error]. */
class TaskFailure(@JvmField val error: Throwable) : PageRequest
