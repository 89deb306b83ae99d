package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.WorkRequest
import java.util.UUID

/** WorkManager under the name and call forms the app's files use. */
class WorkScheduler private constructor(@JvmField val manager: WorkManager) {
    fun cancelWork(id: UUID): Operation = manager.cancelWorkById(id)

    fun enqueueUniqueWork(name: String, policy: ExistingWorkPolicy, request: WorkRequest): Operation =
        manager.enqueueUniqueWork(name, policy, request as OneTimeWorkRequest)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): WorkScheduler = WorkScheduler(WorkManager.getInstance(context))
    }
}
