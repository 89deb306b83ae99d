package unnamed

import android.content.Context
import androidx.work.Configuration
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
        /**
         * The app's WorkManager. The startup provider of the manifest initializes it; where that
         * provider did not run, it is initialized here with the default configuration.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkScheduler {
            if (!WorkManager.isInitialized()) WorkManager.initialize(context.applicationContext, Configuration.Builder().build())
            return WorkScheduler(WorkManager.getInstance(context))
        }
    }
}
