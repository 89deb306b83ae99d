package unnamed

import java.time.Instant
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A write that may also go to the sync server: collecting it runs the write once. */
typealias SyncFlow<T> = Flow<T>

/** The time the repositories stamp on rows and requests, in epoch seconds like the entities. */
fun now(): Long = Instant.now().epochSecond

/**
 * The write the repositories hand out. When collected, the local operation runs first and its
 * result is emitted last. If [hasLogging] is set and [shouldSync] answers true, the remote
 * operation runs after the local one: [onRemoteSuccess] follows it when it returns, and
 * [onRemoteFailure] (which queues the change for a later sync) when it throws. A failing local
 * operation fails the flow before anything remote runs.
 */
fun <T> createFlow(
    hasLogging: Boolean,
    shouldSync: suspend () -> Boolean,
    remoteOperation: suspend () -> Any?,
    onRemoteSuccess: suspend () -> Any?,
    onRemoteFailure: suspend () -> Any?,
    localOperation: suspend () -> T,
): SyncFlow<T> = flow {
    val result = localOperation()
    if (hasLogging && shouldSync()) {
        val sent = try {
            remoteOperation()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        if (sent) onRemoteSuccess() else onRemoteFailure()
    }
    emit(result)
}
