/*
 * Builds the root screen's composable slots: a top app bar with the section title and search and
 * sort buttons, a bottom navigation bar, a snackbar host, an add button, and a body holding the
 * navigation host and the add and sort sheets. Each slot is an object that receives its state
 * holders from its constructor and renders through a private Content composable. All of them read
 * the navigator from AppLocals.localNavigator and follow its current back stack entry, so they
 * recompose together when the destination changes. The sort and add buttons emit a SheetRequest on
 * viewModel.sheetRequests. BodyContent collects those requests to open a sheet, and a sheet's
 * choice becomes viewModel.addRequest or viewModel.sortFlow.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.brarovik.linkora.domain.model.Folder
import androidx.navigation.compose.currentBackStackEntryAsState
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/** The root destination now on screen, or null inside a deeper screen. */
@Composable
private fun currentRoot(navItems: List<*>): NavRoute? {
    // Collecting the entry as state makes the caller recompose on every back stack change.
    val entry by (currentComposer.consume(AppLocals.localNavigator)).currentBackStackEntryAsState()
    // With nothing on the back stack yet, the answer is null, the same as on a deeper screen.
    val destination = entry?.destination ?: return null
    // Every item is cast to NavRoute, so a list holding anything else throws ClassCastException
    // once the lookup reaches that item.
    return navItems.firstOrNull { destination.hasRoute((it as NavRoute)::class) } as NavRoute?
}

/** A destination below the roots: an open folder's current name, or the settings section's label as the settings list shows it. */
private fun subTitle(entry: androidx.navigation.NavBackStackEntry, strings: LocalizedStrings, folders: List<Folder>): String? {
    // The live folder list takes precedence over the name stored in the route, so a folder renamed
    // after it was opened shows its new name. The route's name is used only while the list has no
    // row with that localId, for example before the first emission.
    if (entry.destination.hasRoute(FolderRoute::class)) return entry.toRoute<FolderRoute>().let { route -> folders.find { it.localId == route.folderId }?.name ?: route.name }
    // The first route class that matches supplies the label. A destination outside this map gives
    // null, which the title then shows as an empty string.
    return mapOf(
        GeneralSettingsScreen::class to strings.generalSettingsLabel, ThemeSettingsScreen::class to strings.themeSettingsLabel,
        LayoutSettingsScreen::class to strings.layoutSettingsLabel, DataSettingsScreen::class to strings.dataSettingsLabel,
        LanguageSettingsScreen::class to strings.languageSettingsLabel, ServerSetupScreen::class to strings.serverSetupLabel,
        AboutSettingsScreen::class to strings.aboutSettingsLabel, SnapshotsScreen::class to strings.dataSnapshotsLabel,
        WebPageCapturesScreen::class to strings.dataWebPageCapturesLabel,
    ).entries.firstOrNull { entry.destination.hasRoute(it.key) }?.value
}

/**
 * This works only when the holder really is a MutableState. A read-only State passed in here
 * throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
private fun StateHolder.set(value: Any?) {
    (this as MutableState<Any?>).value = value
}

/** The bar above the scaffold: the section's title, a way to search, and the sort order. */
class BottomBarContent(
    @JvmField val viewModel: MainViewModel,
    @JvmField val navItems: List<*>,
    @JvmField val searchActive: StateHolder,
    @JvmField val panelState: StateHolder,
    @JvmField val sortState: StateHolder,
    @JvmField val itemsState: StateHolder,
    @JvmField val filterState: StateHolder,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = composer.compose { Content() }

    @Composable
    private fun Content() {
        val strings = currentComposer.consume(AppLocals.localStrings)
        val navigator = currentComposer.consume(AppLocals.localNavigator)
        // A non-null root means the title comes from the root item's label and no back button is
        // shown.
        val root = currentRoot(navItems)
        val entry by navigator.currentBackStackEntryAsState()
        // When there is no dispatcher owner, back is null and the navigation icon is never drawn.
        val back = androidx.activity.compose.LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // remember keeps one Flow across recompositions, so collectAsState does not resubscribe.
        // The empty initial list makes folder titles fall back to the route's name until the DAO
        // emits.
        val folders by remember { CaptureLogger.getInstance().database.foldersDao.getAllFoldersAsFlow() }.collectAsState(emptyList())
        // Example: while FolderRoute(5, "Old") is open and folder 5 is now named "New", root is
        // null and the title reads "New".
        TopAppBar(
            title = { Text(if (root != null) CommonUtils2.labelForType(root, currentComposer) else entry?.let { subTitle(it, strings, folders) }.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis) },
            navigationIcon = { if (root == null && entry != null && back != null) TextButton(onClick = { back.onBackPressed() }) { Text(strings.navigateBackLabel) } },
            actions = {
                TextButton(onClick = {
                    searchActive.set(true)
                    TabClickLambda(navigator, SearchRoute, false, viewModel) { _: Any? -> Unit }.invoke()
                }) { Text(strings.searchLabel) }
                TextButton(onClick = { viewModel.sheetRequests.tryEmit(MainViewModel.SheetRequest.SORT) }) { Text(strings.sortLabel) }
            },
        )
    }
}

/** The bottom navigation over the root destinations; it shows on them only. */
class TopBarContent(
    @JvmField val navItems: List<*>,
    @JvmField val isRootRoute: Boolean?,
    @JvmField val menuExpanded: StateHolder,
    @JvmField val viewModel: MainViewModel,
    @JvmField val renameVisible: StateHolder,
    @JvmField val titleState: StateHolder,
    @JvmField val panelState: StateHolder,
    @JvmField val itemsState: StateHolder,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose { Content() }

    @Composable
    private fun Content() {
        // Only an explicit false hides the bar; a null isRootRoute still shows it.
        if (isRootRoute == false) return
        val navigator = currentComposer.consume(AppLocals.localNavigator)
        // The first commit's navigation items (ComposeSwitchLambda kind 7) fill the bar.
        NavigationBar {
            val entry by navigator.currentBackStackEntryAsState()
            ComposeSwitchLambda(navItems, SettingsHolder(NONE.NONE, 0), entry?.destination, navigator, { _: Any? -> Unit }, viewModel, 7.toByte())
                .invoke(this, ax1(currentComposer), 0)
        }
    }
}

/** Kind 8: the root's snackbar host, which shows the app's messages to the user. */
class BottomContent(@JvmField val viewModel: MainViewModel, @JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // Keyed on viewModel, the collection restarts only when the view model instance changes.
        // showSnackbar suspends until the snackbar is dismissed, so messages show one at a time in
        // order.
        LaunchedEffect(viewModel) { UiEventBus.messages.collect { viewModel.snackbarHostState.showSnackbar(it.message) } }
        SnackbarHost(viewModel.snackbarHostState)
    }
}

/** The add button on the home, collections and folder destinations; it slides away while a list scrolls. */
class FabContent(
    @JvmField val currentDestination: Destination?,
    @JvmField val themeState: StateHolder,
    @JvmField val renameVisible: StateHolder,
    @JvmField val viewModel: MainViewModel,
    @JvmField val fabVisible: StateHolder,
    @JvmField val fabOffset: FloatAnimator,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose { Content() }

    @Composable
    private fun Content() {
        // There is no button while the navigator has no destination yet.
        val destination = currentDestination ?: return
        // The button is hidden when fabVisible is not true (null counts as hidden), during folder
        // selection on any destination except Home, and on any destination other than Home,
        // Collections or Folder. Example: in selection mode, FolderRoute hides the button while
        // HomeRoute still shows it.
        if (fabVisible.value != true || FolderSelection.selectionMode.value && !destination.hasRoute(HomeRoute::class) || !(destination.hasRoute(HomeRoute::class) || destination.hasRoute(CollectionsRoute::class) || destination.hasRoute(FolderRoute::class))) return
        val strings = currentComposer.consume(AppLocals.localStrings)
        ExtendedFloatingActionButton(
            onClick = { viewModel.sheetRequests.tryEmit(MainViewModel.SheetRequest.ADD) },
            modifier = Modifier.offset { IntOffset(0, fabOffset.value.roundToInt()) },
        ) { Text(strings.addLabel) }
    }
}

/** The navigation host with the root destinations, and the add and sort sheets. */
class BodyContent(
    @JvmField val searchActive: StateHolder,
    @JvmField val scrollPosition: ScrollPosition,
    @JvmField val itemsState: StateHolder,
    @JvmField val isMediumScreen: Boolean,
    @JvmField val viewModel: MainViewModel,
    @JvmField val fabVisible: StateHolder,
    @JvmField val isRootRoute: Boolean?,
    @JvmField val sharedModel: SharedModel,
    @JvmField val themeState: StateHolder,
    @JvmField val scope: TaskScope,
    @JvmField val strings: LocalizedStrings,
    @JvmField val navigator: Navigator,
    @JvmField val addSheetState: SheetController,
    @JvmField val sortSheetState: SheetController,
    @JvmField val showSortSheet: StateHolder,
    @JvmField val showAddDialog: StateHolder,
    @JvmField val screenType: ScreenType,
    @JvmField val menuExpanded: StateHolder,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.compose { Content(padding) }

    @Composable
    private fun Content(padding: PaddingValues) {
        // Only ADD opens the add sheet; any other request opens the sort sheet. This needs the
        // collector to be running before a bar button emits.
        LaunchedEffect(viewModel) {
            viewModel.sheetRequests.collect {
                if (it == MainViewModel.SheetRequest.ADD) showAddDialog.set(true) else showSortSheet.set(true)
            }
        }
        // A value that is not a Folder leads to no navigation.
        val openFolder: (Any?) -> Any? = { folder -> (folder as? Folder)?.let { navigator.navigate(FolderRoute(it.localId, it.name)) } }
        // The view model is created once for the current ViewModelStoreOwner and kept across
        // recompositions. LinkMenuSheet below draws the menu that openLink asks it to show.
        val linkMenu = androidx.lifecycle.viewmodel.compose.viewModel { LinkViewModel(LinkoraDatabaseProvider.provideBookmarkStore(), false) }
        val openLink: (Any?) -> Any? = { linkMenu.showMenu(it) }
        // The settings screens join with the issue that brings their first-commit pieces.
        NavHost(navigator, HomeRoute, Modifier.fillMaxSize().padding(padding)) {
            composable<HomeRoute> { HomeScreen(viewModel.sortFlow, openLink, openFolder) }
            composable<SearchRoute> { SearchScreen(openLink, openFolder) }
            composable<CollectionsRoute> { CollectionsScreen(openLink, openFolder) }
            composable<FolderRoute> { FolderScreen(it.toRoute(), openLink, openFolder) { navigator.popBackStack() } }
            composable<SettingsRoute> { SettingsListDestination(navigator) }
            composable<GeneralSettingsScreen> { GeneralSettingsDestination() }
            composable<ThemeSettingsScreen> { ThemeSettingsDestination() }
            composable<LayoutSettingsScreen> { LayoutSettingsDestination() }
            composable<LanguageSettingsScreen> { LanguageSettingsDestination() }
            composable<AboutSettingsScreen> { AboutSettingsDestination() }
            composable<DataSettingsScreen> { DataSettingsDestination(navigator) }
            composable<SnapshotsScreen> { SnapshotsDestination(navigator) }
            composable<WebPageCapturesScreen> { WebPageCapturesDestination(navigator) }
            composable<ServerSetupScreen> { ServerSetupDestination(navigator) }
        }
        LinkMenuSheet(linkMenu)
        val entry by navigator.currentBackStackEntryAsState()
        // This is the folder being viewed, or null on any other destination. The forms below use
        // it as their target.
        val openedFolder = entry?.takeIf { it.destination.hasRoute(FolderRoute::class) }?.toRoute<FolderRoute>()
        val closeForm = { viewModel.addRequest.value = null }
        // addRequest decides which form is open. Each form gets closeForm, which sets addRequest
        // back to null and so falls into the empty branch.
        when (viewModel.addRequest.value) {
            AddRequest.LINK -> AddLinkSheet(openedFolder?.folderId ?: -2L, closeForm, viewModel.snackbarHostState)
            // When a folder is open, the dialog gets a Folder built from the route's name and
            // folder id; elsewhere it gets null.
            AddRequest.FOLDER -> CreateFolderDialog(openedFolder?.let { Folder(it.name, "", null, it.folderId, null, false, 0) }, closeForm)
            null -> Unit
        }
        if (showAddDialog.value == true) {
            // Dismissing by swipe or by tapping outside only clears the flag and sets no request.
            ModalBottomSheet(onDismissRequest = { showAddDialog.set(false) }, sheetState = addSheetState) {
                Column(Modifier.padding(bottom = 24.dp)) {
                    for ((label, request) in listOf(strings.addNewLinkLabel to AddRequest.LINK, strings.createFolderLabel to AddRequest.FOLDER)) {
                        TextButton(onClick = {
                            scope.launch { addSheetState.hide() }.invokeOnCompletion {
                                showAddDialog.set(false)
                                viewModel.addRequest.value = request
                            }
                        }) { Text(label) }
                    }
                }
            }
        }
        if (showSortSheet.value == true) {
            ModalBottomSheet(onDismissRequest = { showSortSheet.set(false) }, sheetState = sortSheetState) {
                Column(Modifier.padding(bottom = 24.dp)) {
                    // Every supplied item must be a SortingType, or the cast when building its
                    // label throws.
                    for (sorting in IndexedSupplier(21.toByte()).invoke() as List<*>) {
                        // The new order goes into sortFlow at once, before the sheet finishes
                        // hiding. HomeScreen reads the same flow.
                        TextButton(onClick = {
                            viewModel.sortFlow.value = sorting
                            scope.launch { sortSheetState.hide() }.invokeOnCompletion { showSortSheet.set(false) }
                        }) { Text(strings.sortLabelFor(sorting as SortingType)) }
                    }
                }
            }
        }
    }
}

/** The forms the add sheet opens. */
enum class AddRequest { LINK, FOLDER }

/**
 * This when has no else branch, so a new sorting type will not compile here until it gets its own
 * label.
 */
private fun LocalizedStrings.sortLabelFor(sorting: SortingType): String = when (sorting) {
    SortByNewest -> newestFirstLabel
    SortByOldest -> oldestFirstLabel
    SortByAToZ -> aToZLabel
    SortByZToA -> zToALabel
}
