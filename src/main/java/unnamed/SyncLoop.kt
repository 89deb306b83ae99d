package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The send side of a live sync session, run every [period] milliseconds on the manager's
 * dispatcher: when it [sends], the changes still unknown to the server are queued and the queue is
 * pushed; when it [receives], the server's changes are pulled. A failed round is retried on the
 * next one (the queue keeps what was not sent); a refused token ends the session.
 */
class SyncLoop(
    @JvmField val sends: Boolean,
    @JvmField val receives: Boolean,
    @JvmField val manager: ConnectionManager,
    @JvmField val period: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val push = PendingQueuePush(manager.manager)
        while (true) {
            try {
                SyncRounds.mutex.withLock {
                    if (sends) {
                        push.queueUnsynced()
                        collector.emit(SyncProgress("Sent ${push.push()} changes to the server"))
                    }
                    if (receives) ServerUpdatesSync.pull(manager.manager, null) { collector.emit(it) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: WrongTokenException) {
                collector.emit(SyncProgress(e.message ?: "The server did not accept the token"))
                return
            } catch (e: Exception) {
                // A round cut off because the session ends is not retried.
                currentCoroutineContext().ensureActive()
                collector.emit(SyncProgress("Sync failed, retrying: ${e.message}"))
            }
            delay(period)
        }
    }
}

/** One push or pull at a time in the process: a round of one session never overlaps a pull or a round of another. */
object SyncRounds {
    @JvmField val mutex = Mutex()
}
