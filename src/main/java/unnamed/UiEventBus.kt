package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** A message for the user that the UI shows once. */
data class UiMessage(val message: String)

/** The app's one-off messages to the user; the UI that shows them collects [messages]. */
object UiEventBus {
    private val channel = Channel<UiMessage>(Channel.UNLIMITED)

    val messages: Flow<UiMessage> = channel.receiveAsFlow()

    suspend fun send(message: UiMessage) = channel.send(message)

    /** Sends [message] from a coroutine of [scope]. */
    fun launchSend(scope: CoroutineScope, message: UiMessage) {
        scope.launch { channel.send(message) }
    }
}
