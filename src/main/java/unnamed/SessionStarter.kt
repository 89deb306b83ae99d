package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Starts the live sync connection with the user's preferences: the server screen's model. It tests
 * a server address and token ([setupState]), keeps them with the sync type, and connects; the
 * session's last progress line is in [messages].
 */
class SessionStarter(
    @JvmField val preferences: ScopeProvider,
    @JvmField val connectionManager: ConnectionManager
) : SyncTarget {
    @JvmField val setupState = MutableStateFlow(ServerSetupState(false, false, false))
    @JvmField val messages = MutableStateFlow<String?>(null)

    /** Asks the server at [url] whether it takes [token]. */
    suspend fun testConnection(url: String, token: String): Boolean {
        setupState.value = ServerSetupState(true, false, false)
        val accepted = try {
            connectionManager.client.authenticate(baseUrl(url) + "TEST_BEARER", token)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        setupState.value = ServerSetupState(false, accepted, !accepted)
        return accepted
    }

    /** Keeps the server, token and sync type in the settings, then connects with them. */
    suspend fun saveAndConnect(url: String, token: String, syncType: SyncType): Flow<Any?> {
        val base = baseUrl(url)
        preferences.write(RouteIndex.SERVER_URL, base)
        preferences.write(RouteIndex.AUTH_TOKEN, token)
        preferences.write(RouteIndex.SYNC_TYPE, syncType.name)
        preferences.settingsFlow.first { it.serverUrl == base && it.authToken == token && it.syncType == syncType }
        return connect(ServerConnection(base, token, syncType))
    }

    /** Connects with the kept settings, when a server is set. */
    suspend fun start(): Flow<Any?>? {
        val settings = preferences.captureSettings()
        if (settings.serverUrl.isBlank()) return null
        return connect(CommonUtils2.toSummary(settings.copy(syncType = settings.syncType ?: SyncType.TwoWay)))
    }

    /** Opens a session (ending the one before); its progress lines go to [messages]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun connect(config: ServerConnection, period: Long = 10_000L): Flow<Any?> {
        val flow = suspendCoroutineUninterceptedOrReturn<Any?> { connectionManager.connect(period, this, config, false, it) } as Flow<Any?>
        connectionManager.scope.launch { flow.collect { messages.value = (it as? SyncProgress)?.message ?: it?.toString() } }
        return flow
    }

    fun disconnect() = connectionManager.disconnect()

    private fun baseUrl(url: String): String = url.trim().let { if (it.endsWith("/")) it else "$it/" }
}
