package unnamed

/** Starts the live sync connection with the user's preferences. */
class SessionStarter(
    @JvmField val preferences: ScopeProvider,
    @JvmField val connectionManager: ConnectionManager
)
