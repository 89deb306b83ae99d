package unnamed

/** A database that opens lazily through opener. */
class Database(@JvmField val opener: () -> Any?)

/** What Database.opener opened. */
class DatabaseHandle(@JvmField val connection: Any?)
