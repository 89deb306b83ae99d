/*
 * Runs one deferred action chosen by the mode byte and casts the target to the type that mode
 * expects, so a mismatched target fails with ClassCastException. Modes 0 and 3 and any unmatched
 * mode return Unit, while modes 1, 2 and 4 return a value.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

class DeferredActionRunner(
    private val target: Any,
    private val mode: Byte
) : suspend () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? =
        when (mode.toInt()) {
            2    -> (target as ServiceFactory).invoke()
            1   -> (target as ScopeProvider).config.loadExtensionsFromConfig()
            4  -> DatabaseHandle((target as Database).opener.invoke())
            3   -> { (target as suspend () -> Any?).invoke(); Unit }
            0   -> { (target as Job).join(); Unit }
            else     -> {
                // Every mode outside 0 to 4 lands here.
                val holder = target as ViewStateHolder
                // Suspends until the holder resumes the stored continuation.
                suspendCancellableCoroutine<Unit> { continuation ->
                    holder.state.pending.value = true
                    holder.continuation = continuation
                }
                Unit
            }
        }
}
