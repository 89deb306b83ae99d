package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.panel.Panel
import com.brarovik.linkora.domain.model.panel.PanelFolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

// The screens each destination of the navigation host shows: they create the first commit's view
// models and hand their lists to LinkListContent.

/** A folder's screen: its subfolders, then its links. */
@Serializable
data class FolderRoute(val folderId: Long, val name: String) : NavRoute

/** A row of a folder's contents as the folder or link it stands for. */
fun FolderListItem.entity(): Any? = when {
    folderLocalId != null -> Folder(folderName.orEmpty(), folderNote.orEmpty(), folderParentId, folderLocalId, folderRemoteId, folderIsArchived == true, lastModified)
    linkLocalId != null -> Link(
        linkType ?: LinkType.FOLDER_LINK, linkLocalId, linkRemoteId, linkTitle.orEmpty(), linkUrl.orEmpty(), linkHost.orEmpty(),
        linkImgUrl.orEmpty(), linkNote.orEmpty(), linkIdOfLinkedFolder, linkUserAgent, linkMediaType ?: MediaType.IMAGE, lastModified,
    )
    else -> null
}

/** Groups in their order, each named by its first element; empty groups are left out. */
private fun groups(vararg groups: Pair<String, List<Any?>>): GroupHolder =
    GroupHolder(groups.filter { it.second.isNotEmpty() }.associate { Pair<Any?, Any?>(it.first, it.first) to it.second })

/**
 * The rows of [groups] laid out as the settings' LAYOUT_MODE says (WorkerTask kind 6 picks the
 * lazy layout): a staggered grid, a grid of narrow cards, or a list of wide ones; [onEnd] runs
 * when the layout is scrolled near its end; [showAll] keeps the rows General's show switches hide.
 */
@Composable
fun ResultList(groups: GroupHolder, onLinkClick: (Any?) -> Any?, onFolderClick: (Any?) -> Any?, showAll: Boolean = false, onEnd: (() -> Unit)? = null) {
    val settings by LinkoraDatabaseProvider.getScopeProvider().settingsFlow.collectAsState()
    val groups = GroupHolder(groups.groups?.mapValues { it.value.filter { row -> showAll || settings.shows(row) } }?.filterValues { it.isNotEmpty() })
    val state = rememberLazyGridState()
    val staggeredState = rememberLazyStaggeredGridState()
    val layout = WorkerTask(settings, rememberLazyListState(), staggeredState, state, 6).invoke() as LayoutStateSource
    val staggered = layout.type == 2.toByte()
    if (staggered) {
        LazyVerticalStaggeredGrid(StaggeredGridCells.Adaptive(160.dp), Modifier.fillMaxSize(), staggeredState) {
            LinkListContent(
                ExportContentType.TAGS_FOLDERS_LINKS, groups, false, null, null, false, onLinkClick, onFolderClick, ::showTagMenu, settings, false, Modifier, "", null,
            ).invoke(this)
        }
    } else {
        val cells = if (settings.layoutMode == SettingKind.GRID_VIEW.name) GridCells.Adaptive(160.dp) else GridCells.Fixed(1)
        LazyVerticalGrid(cells, Modifier.fillMaxSize(), state) {
            LinkListContent(
                ExportContentType.TAGS_FOLDERS_LINKS, groups, null, false, null, onLinkClick, onFolderClick, settings, ::showTagMenu, false, Modifier, "", false, null,
            ).invoke(this)
        }
    }
    if (onEnd != null) {
        @Suppress("UNCHECKED_CAST")
        val nearEnd = remember(state, staggered) {
            LazyListEdgeCheck(if (staggered) LayoutStateSource(staggeredState, 2) else LayoutStateSource(state, 1), 0).invoke() as State<Boolean>
        }
        // Rows that change while the list stays near its end (a reset, or a page that filled up) ask again.
        val laidOut by remember(state, staggered) { derivedStateOf { if (staggered) staggeredState.layoutInfo.totalItemsCount else state.layoutInfo.totalItemsCount } }
        LaunchedEffect(nearEnd.value, laidOut) { if (nearEnd.value) onEnd() }
    }
}

/** The folder view model for [folder] (or a built-in list's stand-in id), one per folder. */
@Composable
fun folderViewModel(folder: Folder): FolderViewModel = viewModel(
    key = "folder:" + folder.localId,
    factory = viewModelFactory {
        initializer {
            FolderViewModel(
                LinkoraDatabaseProvider.provideFolderRepository(), LinkoraDatabaseProvider.provideBookmarkStore(),
                LinkoraDatabaseProvider.provideExportSettings(), LinkoraDatabaseProvider.syncRepository.value as SyncRepository,
                FolderState(folder), LinkoraDatabaseProvider.provideScopeProvider(), createSavedStateHandle(),
            )
        }
    },
)

@Suppress("UNCHECKED_CAST")
@Composable
private fun StateFlow<*>.rows(): List<Any?> = (collectAsState().value as PagedListState).data

/** Collections: the root folders, the archived ones, and the tags. */
@Composable
fun CollectionsScreen(openLink: (Any?) -> Any?, openFolder: (Any?) -> Any?) {
    val strings = currentComposer.consume(AppLocals.localStrings)
    val model = folderViewModel(Folder("", "", null, -1, null, false, 0))
    // The built-in link lists: saved (-2), important (-3) and archived (-4) links.
    val saved = folderViewModel(Folder("", "", null, -2, null, false, 0)).uiState.rows()
    val important = folderViewModel(Folder("", "", null, -3, null, false, 0)).uiState.rows()
    val archived = folderViewModel(Folder("", "", null, -4, null, false, 0)).uiState.rows()
    Column {
        Box(Modifier.weight(1f)) {
            ResultList(
                groups(
                    strings.foldersLabel to model.retrievingFlow.rows(), strings.savedLinksLabel to saved, strings.importantLinksLabel to important,
                    strings.archiveLabel to model.savedFlow.rows() + archived, strings.tagsLabel to model.tagsFlow.rows(),
                ),
                openLink, openFolder,
            ) { for (loader in listOf(model.pagesLoader, model.historyLoader, model.tagsLoader)) loader.scope.launchPage(loader) }
        }
        SelectionBar(model)
    }
    TagMenuSheet { model.handleEvent(ReloadEvent) }
}

/** The bar's states, kept while the user moves between folders to paste a copy or a move. */
internal object SelectionBarStates {
    val busy = mutableStateOf(false)
    val mode = mutableStateOf(ArchiveMode.NONE)
    val showNavigate = mutableStateOf(true)
}

/** The multi-select bar while a selection is on: copy, move, archive or delete the picked folders and links. */
@Composable
private fun SelectionBar(model: FolderViewModel) {
    val selecting = FolderSelection.selectionMode.value
    // The lists load again once a selection's job is done and the selection ends.
    var wasSelecting by remember { mutableStateOf(false) }
    LaunchedEffect(selecting) {
        if (wasSelecting && !selecting) model.handleEvent(ResetEvent)
        wasSelecting = selecting
    }
    if (!selecting) {
        SelectionBarStates.mode.value = ArchiveMode.NONE
        return
    }
    val busy = SelectionBarStates.busy
    val mode = SelectionBarStates.mode
    val showNavigate = SelectionBarStates.showNavigate
    AppThemeUtils.SelectionActionBar(
        busy.value, Action { busy.value = true }, Action { busy.value = false; mode.value = ArchiveMode.NONE }, mode.value,
        { mode.value = it as ArchiveMode }, showNavigate, { model.handleEvent(it as FolderEvent) }, currentComposer, 0,
    )
}

/** A folder: its actions (edit, archive, delete), then its subfolders and links, a page at a time. */
@Composable
fun FolderScreen(route: FolderRoute, openLink: (Any?) -> Any?, openFolder: (Any?) -> Any?, goBack: () -> Unit) {
    val strings = currentComposer.consume(AppLocals.localStrings)
    val model = folderViewModel(Folder(route.name, "", null, route.folderId, null, false, 0))
    val rows = model.uiState.rows().map { if (it is FolderListItem) it.entity() else it }
    val folders = remember { CaptureLogger.getInstance().database.foldersDao.getAllFoldersAsFlow() }
    val folder = folders.collectAsState(emptyList()).value.find { it.localId == route.folderId }
    var editing by remember { mutableStateOf(false) }
    var deleting by remember { mutableStateOf(false) }
    // The screen leaves once its folder is gone, so that the delete runs to its end first.
    if (deleting && folder == null) LaunchedEffect(Unit) { goBack() }
    Column {
        if (folder != null) {
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                TextButton({ editing = true }) { Text(strings.editFolderLabel) }
                TextButton({ model.handleEvent(ItemClickEvent(folder.localId)) }) { Text(if (folder.isArchived) strings.unarchiveLabel else strings.archiveLabel) }
                TextButton({ deleting = true; model.handleEvent(ItemActionEvent(folder.localId)) }) { Text(strings.removeLabel) }
            }
            if (editing) EditFolderDialog(folder) { editing = false }
        }
        Box(Modifier.weight(1f)) {
            ResultList(groups("" to rows), openLink, openFolder) { model.folderLoader.scope.launchPage(model.folderLoader) }
        }
        SelectionBar(model)
    }
    // A copy or move pastes into the folder on screen; the next screen may open its folder before this one leaves.
    DisposableEffect(folder) {
        ClipboardStore.instance.open(folder)
        onDispose { if (ClipboardStore.instance.state.value.item == folder) ClipboardStore.instance.open(null) }
    }
}

private fun CoroutineScope.launchPage(loader: PageCollectionController) {
    launch { loader.collectPage() }
}

/** Search: links, folders and tags whose text holds the query, grouped, each with its folder path. */
@Composable
fun SearchScreen(openLink: (Any?) -> Any?, openFolder: (Any?) -> Any?) {
    val strings = currentComposer.consume(AppLocals.localStrings)
    var query by rememberSaveable { mutableStateOf("") }
    val resolver = remember { FolderPathResolver(CaptureLogger.getInstance().database) }
    val results by remember(query) { if (query.isBlank()) flowOf(emptyList()) else resolver.search(query) }.collectAsState(emptyList())
    Column {
        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth().padding(16.dp), label = { Text(strings.searchLabel) }, singleLine = true)
        ResultList(groupSearchResults(results, listOf(strings.tagsLabel, strings.foldersLabel, strings.linksLabel)), openLink, openFolder)
    }
    TagMenuSheet()
}

/** Home: the panels as tabs, with their actions; the chosen panel's folders as pages (FolderListContent), each with its links. */
@Composable
fun HomeScreen(sortFlow: StateFlow<Any?>, openLink: (Any?) -> Any?, openFolder: (Any?) -> Any? = {}) {
    val strings = currentComposer.consume(AppLocals.localStrings)
    val model = viewModel {
        PageStateViewModel(
            LinkoraDatabaseProvider.getFolderRepository(), LinkoraDatabaseProvider.getLinkRepository(), LinkoraDatabaseProvider.getScopeProvider(),
            LinkoraDatabaseProvider.localizationRepository.value as LocalizationRepository, sortFlow, true,
        )
    }
    @Suppress("UNCHECKED_CAST")
    val chosen = PageStateViewModel.EMPTY_ITEM_STATE as MutableState<Panel>
    @Suppress("UNCHECKED_CAST")
    val panels = model.panels.value as List<Panel>
    // Until one is picked, the first panel is shown.
    LaunchedEffect(panels) { if (chosen.value.localId == 0L && panels.isNotEmpty()) chosen.value = panels[0] }
    val folders = (model.secondaryState.collectAsState().value as? List<*> ?: emptyList<Any?>()).map { it as PanelFolder }
    var dialog by remember { mutableStateOf<String?>(null) }
    Column {
        if (panels.isNotEmpty()) {
            ScrollableTabRow(panels.indexOfFirst { it.localId == chosen.value.localId }.coerceAtLeast(0)) {
                for (panel in panels) Tab(panel.localId == chosen.value.localId, { chosen.value = panel }, text = { Text(panel.panelName) })
            }
        }
        val panel = chosen.value.takeIf { it.localId != 0L }
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            TextButton({ dialog = "new" }) { Text(strings.newPanelLabel) }
            if (panel != null) {
                TextButton({ dialog = "rename" }) { Text(strings.renamePanelLabel) }
                TextButton({ model.onEvent(EventSync(panel.localId) {}) }) { Text(strings.deletePanelLabel) }
                TextButton({ dialog = "add" }) { Text(strings.addFolderToPanelLabel) }
                if (folders.isNotEmpty()) TextButton({ dialog = "remove" }) { Text(strings.removeFolderFromPanelLabel) }
            }
        }
        val close = { dialog = null }
        when (dialog) {
            "new" -> TextDialog(strings.newPanelLabel, strings.panelNameLabel, "", { model.onEvent(EventWithLink(Panel(lastModified = now(), panelName = it)) {}) }, close)
            "rename" -> TextDialog(strings.renamePanelLabel, strings.panelNameLabel, panel!!.panelName, { model.onEvent(EventCopy(it, panel.localId) {}) }, close)
            "add" -> {
                val all = remember { CaptureLogger.getInstance().database.foldersDao.getAllFoldersAsFlow() }.collectAsState(emptyList()).value
                PickDialog(strings.addFolderToPanelLabel, all.filter { f -> folders.none { it.folderId == f.localId } }.map { it.localId to it.name }, close) { id, name ->
                    model.onEvent(EventItem(PanelFolder(0, null, id, folders.size.toLong(), name, panel!!.localId, now())))
                }
            }
            "remove" -> PickDialog(strings.removeFolderFromPanelLabel, folders.map { it.folderId to it.folderName }, close) { id, _ ->
                model.onEvent(EventMove(panel!!.localId, id))
            }
        }
        val pages = model.pages.pageStates.collectAsState()
        val settings = LinkoraDatabaseProvider.getScopeProvider().settingsFlow.collectAsState()
        val folderList = rememberUpdatedState(folders)
        val scope = rememberCoroutineScope()
        val navigator = remember { ScreenNavigator() }
        LaunchedEffect(navigator) {
            navigator.events.collect { event ->
                if (event is NavigateTo) Json.Default.decodeFromString(ItemRef.serializer(), event.itemJson).folder?.let { openFolder(it) }
            }
        }
        val pager = rememberPagerState { folders.size }
        if (folders.isNotEmpty()) ScrollableTabRow(pager.currentPage.coerceAtMost(folders.lastIndex)) {
            folders.forEachIndexed { i, f -> Tab(pager.currentPage == i, { scope.launch { pager.animateScrollToPage(i) } }, text = { Text(f.folderName) }) }
        }
        HorizontalPager(pager, Modifier.weight(1f), key = { folders[it].folderId },
            pageContent = unchecked(FolderListContent(folderList, strings, scope, navigator, model.pages, openLink, pages, settings)))
    }
}

/** A list of choices (an id and its name); picking one runs [onPick] and closes. */
@Composable
private fun PickDialog(title: String, choices: List<Pair<Long, String>>, onClose: () -> Unit, onPick: (Long, String) -> Unit) {
    val strings = currentComposer.consume(AppLocals.localStrings)
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(title) },
        text = { Column { for ((id, name) in choices) TextButton({ onPick(id, name); onClose() }) { Text(name) } } },
        confirmButton = { TextButton(onClose) { Text(strings.cancelLabel) } },
    )
}
