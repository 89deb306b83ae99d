package unnamed

import androidx.compose.ui.draw.drawWithContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.material3.AssistChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.tag.Tag
import com.brarovik.linkora.ui.domain.model.LinkTagsPair

/** The rows of a result list in groups: each group's key (an id and a name) with its rows. */
class GroupHolder(@JvmField val groups: Map<Pair<Any?, Any?>, List<Any?>>?)

/** The entity a result row stands for: a [Tag], [Folder], [LinkTagsPair] or [Link]. */
private fun entityOf(row: Any?): Any? = if (row is SearchResultItem) row.entity else row

/** A row's own id, unique within its kind. */
private fun rowKey(row: Any?): String = when (val entity = entityOf(row)) {
    is Tag -> "tag:" + entity.localId
    is Folder -> "folder:" + entity.localId
    is LinkTagsPair -> "link:" + entity.link.localId
    is Link -> "link:" + entity.localId
    else -> "row:" + entity.hashCode()
}

/** The key of a row in the group [group]: the group's id with the row's id, so a row shown in two groups keeps two keys. */
class GroupKeyLambda(private val group: Pair<Any?, Any?>, private val kind: Byte) : (Any?) -> Any {
    override fun invoke(row: Any?): Any = "${group.first}/" + rowKey(row)
}

/** What [of] gives for the row at an index of [rows] (its key, or its span). */
class ItemLambda<R>(private val of: (Any?) -> R, private val rows: List<*>, private val kind: Byte) : (Int) -> R {
    override fun invoke(index: Int): R = of(rows[index])
}

/** The grid span of a row of a group: one cell. */
class ItemKeyLambda(private val kind: Byte) : (Any?) -> Int {
    override fun invoke(row: Any?): Int = 1
}

/** The grid span of the row at an index of [rows], as [spanOf] gives it. */
class GroupHeaderLambda(private val spanOf: (Any?) -> Int, private val rows: List<*>, private val kind: Byte) :
    (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = GridItemSpan(spanOf(rows[index]))
}

/** The content type of the row at an index of [rows]: TAG, FOLDER or LINK. */
class ItemTypeLambda(private val rows: List<*>, private val kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (val entity = entityOf(rows[index])) {
        is Tag -> "TAG"
        is Folder -> "FOLDER"
        else -> if (entity is LinkTagsPair || entity is Link) "LINK" else null
    }
}

/**
 * Fixed spans: kinds 10 and 11 give a staggered-grid row one lane; kinds 14 to 17 give a grid
 * item the whole line.
 */
class ConstantLambda<P, R>(private val kind: Byte) : (P) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: P): R = when (kind.toInt()) {
        10, 11 -> StaggeredGridItemSpan.SingleLane
        else -> GridItemSpan((scope as LazyGridItemSpanScope).maxLineSpan)
    } as R
}

/** The whole-line items of the result grids. */
object GridItems {
    @JvmStatic
    fun item(scope: LazyGridScope, span: (LazyGridItemSpanScope) -> GridItemSpan, content: Any) {
        scope.item(span = span, content = unchecked<@Composable LazyGridItemScope.() -> Unit>(content))
    }
}

/** The whole-line items of the result staggered grids. */
object StaggeredGridItems {
    @JvmStatic
    fun addItem(scope: LazyStaggeredGridScope, content: Any) {
        scope.item(span = StaggeredGridItemSpan.FullLine, content = unchecked<@Composable LazyStaggeredGridItemScope.() -> Unit>(content))
    }
}

/** The lines between the result groups. */
object SearchListDividers {
    @JvmField
    val HEADER: ComposableLambda = composableLambdaInstance(-1, false, DividerBody())
}

/** The body of [SearchListDividers.HEADER]: a divider line. */
private class DividerBody : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        composer.compose { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }
}

/** A group's heading: the name in its key, above its rows; a group without a name has none. */
class GroupTitleLambda(private val group: Pair<Any?, Any?>) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.compose {
        val name = group.second as? String
        if (!name.isNullOrEmpty()) Text(name, Modifier.padding(16.dp, 8.dp), MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
    }
}

/** Puts [item] in the list, or takes it out. */
private fun <T> MutableList<T>.toggle(item: T) {
    if (!remove(item)) add(item)
}

/** A row that a long press picks for a multi-selection: picked rows are tinted. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
private fun Modifier.selectable(picked: Boolean, onLongClick: () -> Unit, onClick: () -> Unit): Modifier =
    combinedClickable(onLongClick = onLongClick, onClick = onClick)
        .then(if (picked) Modifier.drawWithContent { drawContent(); drawRect(androidx.compose.ui.graphics.Color(0x332196F3)) } else Modifier)

/**
 * One result: a tag chip, a folder row, or a link row, each with the folder path it lies in. A link
 * row follows the [layout] (LAYOUT_MODE): its title only in the title-only list, with its note too
 * in the staggered view; the text size ([textScale], TEXT_SCALE) adds to its title's 16 sp.
 */
@Composable
fun SearchResultRow(row: Any?, onLinkClick: ((Any?) -> Any?)?, onFolderClick: ((Any?) -> Any?)?, onTagClick: ((Any?) -> Any?)?, layout: String? = null, textScale: Int = 0) {
    val path = (row as? SearchResultItem)?.folderPath?.names?.joinToString(" / ")
    when (val entity = entityOf(row)) {
        is Tag -> AssistChip(onClick = { onTagClick?.invoke(entity) }, label = { Text("#" + entity.name) })
        is Folder -> ListItem(
            headlineContent = { Text(entity.name, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            supportingContent = {
                val lines = listOfNotNull(entity.note.takeIf { it.isNotEmpty() }, path?.takeIf { it.isNotEmpty() })
                if (lines.isNotEmpty()) Text(lines.joinToString("\n"))
            },
            modifier = Modifier.fillMaxWidth().selectable(entity in FolderSelection.selectedFolders, { SelectionTracker(entity, 1).invoke() }) {
                // While a copy or move waits for its folder, a folder opens; otherwise a click picks it.
                if (FolderSelection.selectionMode.value && SelectionBarStates.mode.value == ArchiveMode.NONE) {
                    FolderSelection.selectedFolders.toggle(entity)
                } else {
                    onFolderClick?.invoke(entity)
                }
            }
        )
        is LinkTagsPair, is Link -> {
            val link = if (entity is LinkTagsPair) entity.link else entity as Link
            val tags = if (entity is LinkTagsPair) entity.tags else emptyList()
            ListItem(
                headlineContent = { Text(link.title.ifEmpty { link.url }, maxLines = 2, overflow = TextOverflow.Ellipsis, fontSize = (16 + textScale).sp, lineHeight = 1.5.em) },
                supportingContent = if (layout == SettingKind.TITLE_ONLY_LIST_VIEW.name) null else { ->
                    androidx.compose.foundation.layout.Column {
                        Text(link.baseURL.ifEmpty { link.url }, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                        if (layout == SettingKind.STAGGERED_VIEW.name && link.note.isNotEmpty()) Text(link.note, style = MaterialTheme.typography.bodySmall)
                        if (!path.isNullOrEmpty()) {
                            Text(path, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall,
                                modifier = Modifier.clickable { onFolderClick?.invoke((row as SearchResultItem).folderPath?.folders?.firstOrNull()) })
                        }
                        if (tags.isNotEmpty()) {
                            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                                for (tag in tags) AssistChip(onClick = { onTagClick?.invoke(tag) }, label = { Text("#" + tag.name) })
                            }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth().selectable(link in FolderSelection.selectedLinks, {
                    if (!FolderSelection.selectionMode.value) {
                        FolderSelection.selectionMode.value = true
                        FolderSelection.selectedLinks.add(link)
                    }
                }) { if (FolderSelection.selectionMode.value) FolderSelection.selectedLinks.toggle(link) else onLinkClick?.invoke(entity) }
            )
        }
        else -> Unit
    }
}

/** A result row of a group, as a lazy item body (the staggered grid's kind 0 and the grid's constructor differ only in argument order). */
class LinkItemLambda(
    private val rows: List<*>,
    private val onLinkClick: Function1<Any?, Any?>?,
    private val onFolderClick: Function1<Any?, Any?>?,
    private val onTagClick: Function1<Any?, Any?>?,
    private val settings: RouteIndex?,
    private val kind: Byte
) : Function4<Any?, Int, Composer, Int, Unit> {
    constructor(rows: List<*>, onLinkClick: Function1<Any?, Any?>?, onFolderClick: Function1<Any?, Any?>?, settings: RouteIndex?, onTagClick: Function1<Any?, Any?>?) :
        this(rows, onLinkClick, onFolderClick, onTagClick, settings, 1)

    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) =
        composer.compose { SearchResultRow(rows[index], onLinkClick, onFolderClick, onTagClick, settings?.layoutMode, settings?.textScale ?: 0) }
}

/** A folder row of a group, as a lazy item body. */
class FolderItemLambda(
    private val rows: List<*>,
    private val onFolderClick: Function1<Any?, Any?>?,
    private val onTagClick: Function1<Any?, Any?>?,
    private val settings: RouteIndex?,
    private val kind: Byte
) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) =
        composer.compose { SearchResultRow(rows[index], null, onFolderClick, onTagClick) }
}

/** A tag row of a group, as a lazy item body. */
class TagItemLambda(
    private val rows: List<*>,
    private val onTagClick: Function1<Any?, Any?>?,
    private val settings: RouteIndex?,
    private val kind: Byte
) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) =
        composer.compose { SearchResultRow(rows[index], null, null, onTagClick) }
}

/** The space after the results (above the add button), when [visible]. */
class HeaderLambda(private val visible: Boolean, private val modifier: Modifier?, private val kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        composer.compose { if (visible) Spacer((modifier ?: Modifier).height(96.dp)) }
}

/** The message under the results ([title], such as "nothing found"), when [visible] and no header is shown. */
class TitleLambda(private val visible: Boolean, private val showHeader: Boolean, private val title: String?, private val kind: Byte) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.compose {
        if (visible && !showHeader && !title.isNullOrEmpty()) Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

/** A progress bar while [busy] holds true (and, kind 0, while [enabled]). */
class ColorLambda(private val enabled: Boolean, private val busy: State<*>?, private val kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.compose {
        if (enabled && busy?.value == true) LinearProgressIndicator(Modifier.fillMaxWidth().padding(16.dp))
    }
}

/** A progress bar while [busy] holds true. */
class ColorsItemLambda(private val busy: State<*>?, private val kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.compose {
        if (busy?.value == true) LinearProgressIndicator(Modifier.fillMaxWidth().padding(16.dp))
    }
}
