package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.brarovik.linkora.LinkoraApp
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.link.Link
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// The app pieces AppThemeUtils.SelectionActionBar (the multi-select bar) calls: its copy/move
// mode, the picked items, the folder they would be pasted into, and its click lambdas.

/** Whether the picked items are being copied or moved into the next folder the user opens. */
enum class ArchiveMode { NONE, COPY, MOVE }

/** The window width on which the bar also offers share. */
typealias WideWindowMode = WideScreen

/** A picked folder, as the bar reads its parent. */
typealias ItemRecord = Folder

/** The folder this folder sits in; null at the root. */
val Folder.parent: Long? get() = parentFolderId

/** The folder's local id, as the bar's paste checks read it. */
val Folder.id: Long get() = localId

/** The picked items ([FolderSelection]) under the names the bar reads. */
object Selection {
    /** The picked links. */
    @JvmField
    val selectedIds: SnapshotStateList<Link> = FolderSelection.selectedLinks

    /** The picked folders. */
    @JvmField
    val selectedItems: SnapshotStateList<Folder> = FolderSelection.selectedFolders
}

/** What the bar would paste into: [item] is the folder the user has open, or null. */
class ClipboardState(@JvmField val item: Folder?)

/**
 * The bar's clipboard: the picked items ([Selection]) wait in it until the user opens the folder
 * they are to be copied or moved into; the screen showing a folder calls [open] with it.
 */
class ClipboardStore {
    private val current = MutableStateFlow(ClipboardState(null))

    @JvmField
    val state: StateFlow<ClipboardState> = current

    /** Makes [folder] (null when no folder is open) the one a paste goes into. */
    fun open(folder: Folder?) {
        current.value = ClipboardState(folder)
    }

    companion object {
        /** The app's clipboard, which [AppLocals.localClipboard] provides. */
        @JvmField
        val instance = ClipboardStore()
    }
}

/**
 * The bar's checks and clicks that capture nothing: kind 4 (anything picked archived: unarchive
 * shows), 5 (share the picked links), 6 (anything picked not archived: archive shows), 7 (close:
 * leave selection mode).
 */
class SelectionCheck(private val kind: Byte) : Action {
    override fun invoke(): Any = when (kind.toInt()) {
        4 -> FolderSelection.selectedFolders.any { it.isArchived } || FolderSelection.selectedLinks.any { it.linkType == LinkType.ARCHIVE_LINK }
        5 -> shareLinks(FolderSelection.selectedLinks.map { it.url })
        6 -> FolderSelection.selectedFolders.any { !it.isArchived } || FolderSelection.selectedLinks.any { it.linkType != LinkType.ARCHIVE_LINK }
        else -> FolderSelection.clear()
    }

    companion object {
        /** Starts the system's share of [urls], one a line, through a chooser (the link menu's share too). */
        fun shareLinks(urls: List<String>) {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, urls.joinToString("\n"))
            LinkoraApp.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

/**
 * The bar's buttons that send a multi-select event through [onEvent] (the folder view model's
 * handleEvent), running [onStart] as the job starts and [onCompletion] when it is done: kind 0
 * unarchives the picked items, 1 moves the picked folders that sit in a folder to the root, 2
 * archives the picked items.
 */
class SelectionClick(private val onEvent: Callback, private val onStart: Action, private val onCompletion: Action, private val kind: Byte) : Action {
    override fun invoke(): Any? = onEvent.invoke(
        when (kind.toInt()) {
            0 -> UnarchiveSelectedItems(onStart, onCompletion)
            1 -> MoveSelectedItemsToRoot(onStart, onCompletion)
            else -> ArchiveSelectedItems(onStart, onCompletion)
        }
    )
}

/** Kind 3: pastes, i.e. copies or (by [mode]) moves the picked items into the open folder [target]. */
class PasteClick(
    private val mode: ArchiveMode,
    private val onEvent: Callback,
    private val target: Folder?,
    private val onStart: Action,
    private val onCompletion: Action,
    private val kind: Byte,
) : Action {
    override fun invoke(): Any? = when (kind.toInt()) {
        else -> {
            val folderId = checkNotNull(target) { "no folder is open to paste into" }.localId
            onEvent.invoke(if (mode == ArchiveMode.COPY) CopySelectedItems(folderId, onStart, onCompletion) else MoveSelectedItems(folderId, onStart, onCompletion))
        }
    }
}

/** The copy (kind 2) and move (kind 3) buttons: they hand [onModeSelected] the mode to paste in. */
class ModeClick(private val onModeSelected: Callback, private val kind: Byte) : Action {
    override fun invoke(): Any? = onModeSelected.invoke(if (kind.toInt() == 2) ArchiveMode.COPY else ArchiveMode.MOVE)
}

/** Kind 0, delete: deletes the picked folders (with everything under them) and links in [scope], then leaves selection mode. */
class ScopeClick(private val scope: Scope, private val kind: Byte) : Action {
    override fun invoke(): Any = when (kind.toInt()) {
        else -> scope.launch {
            val folders = FolderSelection.selectedFolders.toList()
            val links = FolderSelection.selectedLinks.toList()
            // With a sync server set, the server is told too.
            (LinkoraDatabaseProvider.syncRepository.value as SyncRepository).deleteItems(folders.map { it.localId }, links.map { it.localId }, now())
            FolderSelection.clear()
        }
    }
}

/** Kind 1, back: goes back to the previous screen. */
class NavigateClick(private val navigator: Navigator, private val kind: Byte) : Action {
    override fun invoke(): Any = when (kind.toInt()) {
        else -> navigator.navigateUp()
    }
}

/** The bar's outlined buttons' labels: kind 21 "move to the root", kind 22 "back". */
class LabelContent(private val strings: Strings, private val kind: Byte) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.compose {
        Text(if (kind.toInt() == 21) strings.moveToRootLabel else strings.navigateBackLabel)
    }
}

/** Recomposes [AppThemeUtils.SelectionActionBar] with the values of the pass that scheduled it. */
class RestartBlock(
    private val busy: Boolean,
    private val onDone: Action,
    private val onRefresh: Action,
    private val mode: ArchiveMode,
    private val onModeSelected: Callback,
    private val showNavigate: androidx.compose.runtime.MutableState<Boolean>,
    private val onArchive: Callback,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AppThemeUtils.SelectionActionBar(busy, onDone, onRefresh, mode, onModeSelected, showNavigate, onArchive, composer, changedFlags or 1)
    }
}
