package unnamed

/** A request the UI sends to the activity; [ActionDispatcher] carries each one out. */
sealed interface UiEvent

/** Go back, as the system back button does. */
data object BackPressed : UiEvent

/** Open [url]. */
data class UrlEvent(@JvmField val url: String) : UiEvent

/** Ask for the permission to write to shared storage. */
data object PermissionEvent : UiEvent

/** Move the app's task to the back. */
data object MinimizeEvent : UiEvent

/** Close the app. */
data object CloseEvent : UiEvent
