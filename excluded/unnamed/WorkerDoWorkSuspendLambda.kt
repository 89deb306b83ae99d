package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

// Two suspend lambdas share this class; caseIndex selects which worker call runs.
class WorkerDoWorkSuspendLambda(val worker: CoroutineWorker, val caseIndex: Byte) :
    suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Only 0 selects e(); every other caseIndex falls through to d().
        when (caseIndex) {
            0.toByte() -> {
                return worker.e()
            }

            else -> {
                return worker.d()
            }
        }
    }
}
