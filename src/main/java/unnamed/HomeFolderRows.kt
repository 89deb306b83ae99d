package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.panel.PanelFolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The pieces a home panel's folder page (FolderListContent) calls: its callbacks and the row list.

/** The id of the folder at [index] of the panel's folders ([items] holds a List<PanelFolder>). */
class FolderIdLookup(private val index: Int, private val items: androidx.compose.runtime.State<*>) : Action {
    override fun invoke(): Any = (items.value as List<*>)[index].let { (it as PanelFolder).folderId }
}

/**
 * A folder page's scroll steps, run in [scope] (scrolling suspends): kind 3 scrolls the page's
 * list (the LazyListState it is given) back to its top with an animation, kind 4 jumps there at
 * once (after a refresh).
 */
class ScopedAction(private val scope: CoroutineScope, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val list = state as LazyListState
        scope.launch { if (kind.toInt() == 3) list.animateScrollToItem(0) else list.scrollToItem(0) }
        return Unit
    }
}

/**
 * Constant row callbacks with nothing captured (kinds 26 to 28): a folder page leaves these
 * gestures to the shared row, so they do nothing.
 */
class MarkerAction(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(row: Any?): Any? = Unit
}

/**
 * A link row's click on a folder page (kind 5): [onLink] opens the link menu for it. The panel's
 * pages, scope and strings are captured with it but not read by this kind.
 */
class SelectMoveAction(
    private val pages: PageSyncOwner,
    private val scope: CoroutineScope,
    private val onLink: Function1<Any?, Any?>,
    private val strings: LocalizedStrings,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(link: Any?): Any? = onLink.invoke(link)
}

/** Asks for the next page of the folder [folderId]'s rows (kind 1: the list neared its end). */
class ToggleSelectAction(private val pages: PageSyncOwner, private val folderId: Long, private val kind: Byte) : Action {
    override fun invoke(): Any {
        pages.loadNextPage(folderId)
        return Unit
    }
}

/** Loads the folder [folderId]'s rows again from their first page (its argument is not read). */
class SelectFolderAction(private val pages: PageSyncOwner, private val folderId: Long) : (Any?) -> Any? {
    override fun invoke(ignored: Any?): Any? {
        pages.refreshFolder(folderId)
        return Unit
    }
}

/** Forgets [folderId]'s rows and starts its paging again from the first page. */
fun PageSyncOwner.refreshFolder(folderId: Long) {
    val controller = controllers[folderId] ?: return
    scope.launch {
        controller.reset()
        pageStates.update { LinkedHashMap(it).apply { remove(folderId) } }
        controller.collectPage()
    }
}

/** Compose's rememberSaveable(inputs) { init() } in the form the folder page calls it. */
object Dispatcher3 {
    @JvmStatic
    fun rememberLambda(key: Int, init: Function0<Any?>, composer: Composer, inputs: Array<Any?>): Any =
        composer.composeValue { rememberSaveable(*inputs) { init.invoke()!! } }
}

/** The row list of a home panel's folder page, in the form the folder page calls it. */
object CaptureFileStore {
    /**
     * One folder's rows ([page]; null before its first page) as [FolderListRows] shows them. The
     * callbacks keep the folder page's order: [onScrollTop] and [onRefreshed] take the list's
     * state, [onFolderClick], [onLinkClick] and [onTagClick] a row's folder, link or tag; the
     * constant ones ([folderGesture], [linkGesture], [tagGesture]) are not called.
     */
    @JvmStatic
    fun FolderList(
        settings: RouteIndex?, mode: ExportContentType, page: PanelFolderPage?, header: String?, state: LazyListState?,
        padding: PaddingValues, onScrollTop: Function1<Any?, Any?>, folderGesture: Function1<Any?, Any?>,
        onFolderClick: Function1<Any?, Any?>, onRefreshed: Function1<Any?, Any?>, onLinkClick: Function1<Any?, Any?>,
        linkGesture: Function1<Any?, Any?>, onTagClick: Function1<Any?, Any?>, tagGesture: Function1<Any?, Any?>,
        label: String, modifier: Modifier?, onNextPage: Action, onRefresh: Function1<Any?, Any?>,
        composer: Composer, changed: Int, changed1: Int,
    ) = composer.compose {
        FolderListRows(
            settings, mode, page, header ?: label, state ?: rememberLazyListState(), padding, modifier ?: Modifier,
            onScrollTop, onFolderClick, onRefreshed, onLinkClick, onTagClick, onNextPage, onRefresh,
        )
    }

    // Web capture: the capture's files, as WebCaptureCoroutine calls them (see WebCaptures).
    suspend fun writeHtml(directory: java.io.File, html: String, includeMedia: Boolean, includeScripts: Boolean, maxResources: Int) =
        WebCaptures.writeHtml(directory, html, includeMedia, includeScripts, maxResources)
    suspend fun writeHtml(folder: CaptureDocument, html: String, includeMedia: Boolean, includeScripts: Boolean, maxResources: Int) =
        WebCaptures.writeHtml(folder, html, includeMedia, includeScripts, maxResources)
    fun directoryFor(source: CaptureSource) = WebCaptures.directoryFor(source)
    fun saveFileCapture(file: java.io.File, format: CaptureFormat, source: CaptureSource) = WebCaptures.saveFileCapture(file, format, source)
    fun saveDocumentCapture(context: android.content.Context, documentUri: String, format: CaptureFormat, source: CaptureSource) =
        WebCaptures.saveDocumentCapture(context, documentUri, format, source)
}

/**
 * A folder's page on a home panel: a header ([title]; a click scrolls back to the top) with a
 * refresh button, the rows loaded so far (folders and links, or only links for LINKS_ONLY), a
 * progress bar while a page loads, and the next page asked for when the list nears its end.
 */
@Composable
private fun FolderListRows(
    settings: RouteIndex?, mode: ExportContentType, page: PanelFolderPage?, title: String, state: LazyListState, padding: PaddingValues, modifier: Modifier,
    onScrollTop: (Any?) -> Any?, onFolderClick: (Any?) -> Any?, onRefreshed: (Any?) -> Any?, onLinkClick: (Any?) -> Any?,
    onTagClick: (Any?) -> Any?, onNextPage: Action, onRefresh: (Any?) -> Any?,
) {
    val strings = currentComposer.consume(AppLocals.localStrings)
    val rows = page?.rows.orEmpty().map { it.entity() }.filter { (mode != ExportContentType.LINKS_ONLY || it is Link) && settings?.shows(it) != false }
    val nearEnd by remember(state) {
        derivedStateOf {
            val info = state.layoutInfo
            (info.visibleItemsInfo.lastOrNull()?.index ?: 0) >= info.totalItemsCount - 5
        }
    }
    LaunchedEffect(nearEnd, rows.size) { if (nearEnd && page?.isPagesFinished != true) onNextPage.invoke() }
    Column(modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            Text(title, Modifier.clickable { onScrollTop(state) }, style = MaterialTheme.typography.titleMedium)
            TextButton({ onRefresh(Unit); onRefreshed(state) }) { Text(strings.refreshLabel) }
        }
        LazyColumn(Modifier.fillMaxSize(), state, padding) {
            items(rows) { SearchResultRow(it, onLinkClick, onFolderClick, onTagClick, textScale = settings?.textScale ?: 0) }
            if (page == null || page.isRetrieving) item { LinearProgressIndicator(Modifier.fillMaxWidth().padding(16.dp)) }
        }
    }
}
