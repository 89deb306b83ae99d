package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Stores the id in the settings, then publishes it to the shared state.
fun saveIdTask(id: Long): suspend CoroutineScope.() -> Unit = {
    settingsStore().write(AppConfig.savedIdKey, id)
    SavedIdState.savedId.value = id
}

// Suspends for the given duration.
val waitTask: suspend (Long) -> Unit = { duration -> delay(duration) }
