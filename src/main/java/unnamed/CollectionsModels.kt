package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.link.Link

/** A request the collections screen's UI handles itself, such as showing a bottom sheet ([ShowTagMenuBtmSheet]). */
interface CollectionsScreenEvent

/**
 * The multi-select state of the collections and folder screens: whether selection mode is on, and
 * the folders and links picked while it is.
 */
object FolderSelection {
    @JvmField
    val selectionMode: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val selectedFolders: SnapshotStateList<Folder> = mutableStateListOf()

    @JvmField
    val selectedLinks: SnapshotStateList<Link> = mutableStateListOf()

    /** Leaves selection mode and forgets every pick. */
    @JvmStatic
    fun clear() {
        selectionMode.value = false
        selectedFolders.clear()
        selectedLinks.clear()
    }
}

/** The lazy list, grid or staggered grid state a screen lays its items out with ([type] 0, 1 or 2). */
class LayoutStateSource(@JvmField val state: Any, @JvmField val type: Byte)

/** The index of one visible item of a lazy layout. */
class ItemIndex(@JvmField val value: Int)

/** Hash step of a data class for a non-null object property. */
object ObjectHashing {
    /** (hash + value.hashCode()) * prime, wrapping on int overflow. */
    @JvmStatic
    fun mixObject(hash: Int, prime: Int, value: Any): Int = (hash + value.hashCode()) * prime
}
