package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** How far a refresh of all links has come: links done of [total], and whether it runs. */
data class RefreshProgress(@JvmField val done: Int, @JvmField val total: Int, @JvmField val running: Boolean)

/** How far a capture of all links' pages has come: links done of [total], and whether it runs. */
data class WebCaptureProgress(@JvmField val done: Int, @JvmField val total: Int, @JvmField val running: Boolean)

/**
 * The progress of the two long background jobs, as the workers report it and the screens and the
 * cancel receivers read or reset it.
 */
object RefreshStates {
    @JvmField
    val linksRefresh = MutableStateFlow(RefreshProgress(0, 0, false))

    @JvmField
    val webCapture = MutableStateFlow(WebCaptureProgress(0, 0, false))
}
