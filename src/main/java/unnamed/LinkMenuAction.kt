package unnamed

import androidx.compose.runtime.MutableState
import com.brarovik.linkora.ui.domain.model.LinkTagsPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The click actions of the link menu ([LinkPanelContent] and [LinkMenuEditItems]); [kind] picks
 * the entry: 0 open, 3 mark or unmark important, 4 archive or unarchive, 5 delete the note,
 * 6 remove, 7 and 8 edit the title and the note,
 * 12 share (the link's tile row), 23 close the menu, 27 and 28 fold or unfold the edit entries. The entries that
 * act on the link close the menu afterwards with onClose.
 */
class LinkMenuAction private constructor(
    private val kind: Byte,
    private val viewModel: LinkViewModel?,
    private val onClose: Action?,
    private val scope: CoroutineScope?,
    private val state: MutableState<Any?>?,
    private val item: LinkTagsPair?,
) : Action {
    /** The close entry: hides the sheet, then clears its shown [state]. */
    @Suppress("UNCHECKED_CAST")
    constructor(scope: CoroutineScope, viewModel: LinkViewModel, state: MutableState<*>, kind: Byte) :
        this(kind, viewModel, null, scope, state as MutableState<Any?>, null)

    /** The open entry. */
    constructor(onClose: Action, viewModel: LinkViewModel) : this(0, viewModel, onClose, null, null, null)

    /** The share tile. */
    constructor(viewModel: LinkViewModel, item: LinkTagsPair, onClose: Action) : this(12, viewModel, onClose, null, null, item)

    /** The entries acting on the menu's link (3, 4, 5, 7, 8). */
    constructor(viewModel: LinkViewModel, onClose: Action, kind: Byte) : this(kind, viewModel, onClose, null, null, null)

    /** The remove entry. */
    constructor(viewModel: LinkViewModel, scope: CoroutineScope) : this(6, viewModel, null, scope, null, null)

    /** Folds or unfolds the edit entries. */
    @Suppress("UNCHECKED_CAST")
    constructor(expanded: MutableState<*>, kind: Byte) : this(kind, null, null, null, expanded as MutableState<Any?>, null)

    override fun invoke(): Any {
        when (kind.toInt()) {
            0 -> viewModel!!.open()
            3 -> viewModel!!.toggleImportant()
            4 -> viewModel!!.toggleArchive()
            5 -> viewModel!!.deleteNote()
            6 -> {
                scope!!.launch { viewModel!!.remove() }
                return Unit
            }
            7 -> viewModel!!.edit(LinkViewModel.LinkField.TITLE)
            8 -> viewModel!!.edit(LinkViewModel.LinkField.NOTE)
            12 -> viewModel!!.share(item!!)
            23 -> {
                scope!!.launch { viewModel!!.hideMenu() }.invokeOnCompletion { state!!.value = false }
                return Unit
            }
            else -> {
                state!!.value = state.value != true
                return Unit
            }
        }
        onClose!!.invoke()
        return Unit
    }
}
