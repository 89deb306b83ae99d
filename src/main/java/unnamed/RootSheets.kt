package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalClipboardManager
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.tag.Tag
import com.brarovik.linkora.ui.domain.model.LinkTagsPair
import kotlinx.coroutines.launch

// The root's sheets: the link menu a link row opens, and the forms the add sheet opens.

/** A link row's click: the row's link (or link with its tags) opens the menu. */
fun LinkViewModel.showMenu(entity: Any?) {
    menuLink.value = if (entity is LinkTagsPair) entity else LinkTagsPair(entity as Link, emptyList())
}

/** The link menu, while [LinkViewModel.menuLink] holds a link. */
@Composable
fun LinkMenuSheet(model: LinkViewModel) {
    val item = model.menuLink.value
    LaunchedEffect(model) { model.openRequests.collect { DispatcherFactory.send(UrlEvent(it)) } }
    LaunchedEffect(model) { model.shareRequests.collect { SelectionCheck.shareLinks(listOf(it.link.url)) } }
    // the menu's web-page entry captures the page for offline reading (the download entry is the server's)
    LaunchedEffect(model) { model.captureRequests.collect { (item, download) -> if (!download) BackgroundWork.captureLink(item.link.url) } }
    if (item == null) return
    val strings = currentComposer.consume(AppLocals.localStrings)
    val field = model.editRequest.value
    if (field != null) {
        val title = field == LinkViewModel.LinkField.TITLE
        TextDialog(
            if (title) strings.editTitleLabel else strings.editNoteLabel, if (title) strings.linkTitleFieldLabel else strings.linkNoteFieldLabel,
            if (title) item.link.title else item.link.note, { model.update(field, it) },
            { model.editRequest.value = null; model.menuLink.value = null }, required = false,
        )
        return
    }
    val settings by LinkoraDatabaseProvider.getScopeProvider().settingsFlow.collectAsState()
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    model.sheetState = sheetState
    // An edit entry closes the sheet but keeps the link for its form.
    val close = Action { scope.launch { sheetState.hide() }.invokeOnCompletion { if (model.editRequest.value == null) model.menuLink.value = null } }
    val shown = remember { mutableStateOf<Any?>(true) }
    val expanded = remember { mutableStateOf<Any?>(false) }
    ModalBottomSheet(onDismissRequest = { model.menuLink.value = null }, sheetState = sheetState) {
        val composer = ax1(currentComposer)
        val tiles = bk0.P(1, ComposableBlock(model, close, strings, true, LocalClipboardManager.current, item), composer)
        LinkPanelContent(settings.compactMode, scope, model, shown, strings, close, settings, item, expanded, tiles).invoke(composer, 0)
    }
}

/** The add-link form, adding into [folderId] (-2 for the saved links); it shows the root's [messages] above the form. */
@Composable
fun AddLinkSheet(folderId: Long, onClose: () -> Unit, messages: SnackbarHostState) {
    val strings = currentComposer.consume(AppLocals.localStrings)
    val model = remember {
        FormViewModel(
            LinkoraDatabaseProvider.provideBookmarkStore(), LinkoraDatabaseProvider.provideExportSettings(), folderId, null,
            LinkFormTexts.of(strings, false), onClose,
        )
    }
    val fields = remember { List(4) { mutableStateOf<Any?>("") } }
    val chosenTags = remember { mutableStateOf<Any?>(emptyList<Tag>()) }
    val loading = remember { mutableStateOf<Any?>(false) }
    val scope = rememberCoroutineScope()
    ModalBottomSheet(onDismissRequest = onClose, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        // The app's messages (an invalid URL) show in the sheet, which covers the root's snackbar.
        SnackbarHost(messages)
        FormContent(fields[0], fields[1], fields[2], fields[3], model.texts, model, chosenTags, scope, loading).invoke(ax1(currentComposer), 0)
    }
}

/** The create-folder form: a folder under [parent], or a root folder when there is none. */
@Composable
fun CreateFolderDialog(parent: Folder?, onClose: () -> Unit) {
    val strings = currentComposer.consume(AppLocals.localStrings)
    val editor = remember { EditorViewModel(CaptureLogger.getInstance().database.foldersDao, CaptureLogger.getInstance().database.panelsDao) }
    val save = remember {
        SwitchLambda({ request -> editor.create(request as SaveRequest, strings) }, mutableStateOf<Any?>(parent == null), mutableStateOf<Any?>(parent))
    }
    FolderDialog(strings.createFolderLabel, "", "", save, onClose, creating = true)
}

/** The edit-folder form: [folder]'s name and note. */
@Composable
fun EditFolderDialog(folder: Folder, onClose: () -> Unit) {
    val strings = currentComposer.consume(AppLocals.localStrings)
    val save = remember {
        val editor = EditorViewModel(CaptureLogger.getInstance().database.foldersDao, CaptureLogger.getInstance().database.panelsDao)
        SwitchLambda(editor, EditorState(mutableStateOf(folder)), Action { Unit }, 2.toByte())
    }
    FolderDialog(strings.editFolderLabel, folder.name, folder.note, save, onClose)
}

/** A folder's name and note, saved through [save] (a create, which answers an empty name itself, or an edit). */
@Composable
private fun FolderDialog(title: String, initialName: String, initialNote: String, save: SwitchLambda, onClose: () -> Unit, creating: Boolean = false) {
    val strings = currentComposer.consume(AppLocals.localStrings)
    var name by remember { mutableStateOf(initialName) }
    var note by remember { mutableStateOf(initialNote) }
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(title) },
        text = {
            Column {
                OutlinedTextField(name, { name = it }, label = { Text(strings.folderNameLabel) }, singleLine = true)
                OutlinedTextField(note, { note = it }, label = { Text(strings.linkNoteFieldLabel) })
            }
        },
        confirmButton = { TextButton({ save.invoke(name, note, Action { onClose() }) }, enabled = creating || name.isNotBlank()) { Text(strings.saveLabel) } },
        dismissButton = { TextButton(onClose) { Text(strings.cancelLabel) } },
    )
}

/** A text asked for by a dialog: a panel's name, or a link's title or note ([required] when it may not be empty). */
@Composable
fun TextDialog(title: String, label: String, initial: String, onSave: (String) -> Unit, onClose: () -> Unit, required: Boolean = true) {
    val strings = currentComposer.consume(AppLocals.localStrings)
    var text by remember { mutableStateOf(initial) }
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(title) },
        text = { OutlinedTextField(text, { text = it }, label = { Text(label) }) },
        confirmButton = { TextButton({ onSave(text.trim()); onClose() }, enabled = !required || text.isNotBlank()) { Text(strings.saveLabel) } },
        dismissButton = { TextButton(onClose) { Text(strings.cancelLabel) } },
    )
}
