package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The root's view model: the home panels, the chosen panel, sort order and filters, whether a
 * multi-selection is on, and the sheets the root's bars ask the body to open.
 */
class MainViewModel : ViewModel() {
    /** The panels shown as the home tabs. */
    val itemsFlow: StateFlow<Any?> = LinkoraDatabaseProvider.getDatabase().panelsDao.getAllThePanels()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<Any>())

    /** The id of the chosen panel; -1 before one is chosen. */
    val panelFlow: MutableStateFlow<Any?> = MutableStateFlow(-1L)

    val sortFlow: MutableStateFlow<Any?> = MutableStateFlow(SortByNewest)

    /** The link and folder kinds hidden from the lists. */
    val filterFlow: MutableStateFlow<Any?> = MutableStateFlow(emptySet<Any>())

    /** Whether a multi-selection is on: the selection's own mode. */
    @Suppress("UNCHECKED_CAST")
    val selectionActive: MutableState<Any?> = FolderSelection.selectionMode as MutableState<Any?>

    /** The root destination on screen, which the saved title follows. */
    val activeSection: MutableState<Any?> = mutableStateOf(null)

    /** Sheets the bars ask for; the body opens them. */
    val sheetRequests = MutableSharedFlow<SheetRequest>(extraBufferCapacity = 1)

    val snackbarHostState = SnackbarHostState()

    /** The add form the add sheet asked for, until that form closes. */
    val addRequest: MutableState<AddRequest?> = mutableStateOf(null)

    enum class SheetRequest { ADD, SORT }

    companion object {
        /** Changed to bring the add button back after it was scrolled away. */
        @JvmField
        val reloadSignal: MutableState<Any?> = mutableStateOf(0)

        /** True while a long operation runs; back then finishes it instead of leaving. */
        @JvmField
        val busyState: MutableState<Any?> = mutableStateOf(false)
    }
}

/** The view model the root hands to every destination, so that they share one store owner. */
class SharedModel : ViewModel()
