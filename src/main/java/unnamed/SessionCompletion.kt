package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs when a session's send loop completes: the session is cleared from the manager unless a
 * newer connect has already replaced it.
 */
class SessionCompletion(
    @JvmField val session: SessionMarker,
    @JvmField val manager: ConnectionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        manager.mutableState.compareAndSet(session, null)
    }
}
