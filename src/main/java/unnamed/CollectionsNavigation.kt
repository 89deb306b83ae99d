package unnamed

import androidx.compose.runtime.mutableStateMapOf
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.tag.Tag
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** What a collection screen shows: a folder or a tag. */
@Serializable
enum class ContainerType { FOLDER, TAG }

/** A folder or a tag to open, passed between screens as JSON. */
@Serializable
data class ItemRef(@JvmField val folder: Folder?, @JvmField val tag: Tag?, @JvmField val type: ContainerType) {
    /** The folder's or tag's name. */
    val name: String get() = folder?.name ?: tag?.name.orEmpty()
}

/** The JSON format the navigation arguments are written in. */
object JsonHolder {
    @JvmField
    val Instance: Json = Json.Default
}

/** A step the collections navigation asks its host to take. */
sealed interface NavigationEvent

/** Open the collection screen of the folder or tag [itemJson] (an [ItemRef] as JSON). */
data class NavigateTo(@JvmField val itemJson: String) : NavigationEvent

/** Open the details of the folder or tag [itemJson] (an [ItemRef] as JSON). */
data class OpenDetails(@JvmField val itemJson: String) : NavigationEvent

/** Go back to the previous screen. */
object NavigateBack : NavigationEvent

/** Go up to the parent screen. */
object NavigateUp : NavigationEvent

/** A rename or delete dialog of a list item: its title and whether it shows and takes input. */
class DialogState {
    @JvmField var title: String = ""
    @JvmField var visible: Boolean = false
    @JvmField var enabled: Boolean = false
    @JvmField var focusable: Boolean = false
}

/** The item the collections screen has open, for its dialogs' titles. */
class OpenedItem {
    @JvmField
    var item: ItemRef? = null

    fun current(): ItemRef = item ?: ItemRef(null, null, ContainerType.FOLDER)
}

/**
 * The collections screen's navigation: the item it has open ([provider]), the dialog state of
 * each list item, and the [events] its host carries out (open a folder or tag, go back).
 */
class ScreenNavigator {
    @JvmField
    val provider = OpenedItem()

    /** The dialog state of each list item the user has picked. */
    val dialogs = mutableStateMapOf<Any?, DialogState>()

    private val channel = Channel<NavigationEvent>(Channel.UNLIMITED)

    val events: Flow<NavigationEvent> = channel.receiveAsFlow()

    /** Applies [change] to [item]'s dialog state (made on first use). */
    fun update(item: Any?, change: (Any?) -> Any?) {
        val state = dialogs[item] ?: DialogState()
        change(state)
        dialogs[item] = state
    }

    companion object {
        @JvmStatic
        fun dispatch(navigator: ScreenNavigator, event: NavigationEvent) {
            navigator.channel.trySend(event)
        }
    }
}

/** The last click on a list, to tell a double click (the same item within 500 ms) from a single one. */
class ClickThrottle {
    @JvmField
    var lastClickTime: Long = 0L

    @JvmField
    var lastItem: Any? = null
}
