package unnamed

import com.brarovik.linkora.domain.model.panel.Panel
import com.brarovik.linkora.domain.model.panel.PanelFolder

/** What PageStateViewModel's flows hold until their first load has answered. */
object EmptyState

/**
 * The loads PageStateViewModel starts with: each runs loadPanelsCoroutine with its [strategy]
 * (Loader1 the panels, Loader2 the chosen panel's folders).
 */
sealed class Loader(@JvmField val strategy: Byte)

object Loader1 : Loader(0)

object Loader2 : Loader(1)

/** What the home panels' screen asks PageStateViewModel.onEvent to do. */
sealed class PageEvent

/** Create [panel]; [onDone] runs when the write has ended, however it ended. */
class EventWithLink(@JvmField val panel: Panel, @JvmField val onDone: () -> Unit) : PageEvent()

/** Add [folder] to the panel it names (its connectedPanelId). */
class EventItem(@JvmField val folder: PanelFolder) : PageEvent()

/** Delete the panel whose local id is [folderId], with its folder entries; then [onDone]. */
class EventSync(@JvmField val folderId: Long, @JvmField val onDone: () -> Unit) : PageEvent()

/** Remove the folder [targetId] from the panel [itemId]. */
class EventMove(@JvmField val itemId: Long, @JvmField val targetId: Long) : PageEvent()

/** Rename the panel [id] to [name]; then [onDone]. */
class EventCopy(@JvmField val name: String, @JvmField val id: Long, @JvmField val onDone: () -> Unit) : PageEvent()

/** The text of the panel-name field. */
class EventTitle(@JvmField val title: String) : PageEvent()
