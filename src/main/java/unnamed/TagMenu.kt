package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

// A tag's menu: a tag's click in Collections or Search sends ShowTagMenuBtmSheet, and the sheet
// renames or deletes the tag.

/** The tag whose menu is open, as the collections screen's [ShowTagMenuBtmSheet] sets it. */
object TagMenu {
    @JvmField
    val tag = mutableStateOf<Tag?>(null)

    fun onEvent(event: CollectionsScreenEvent) {
        if (event is ShowTagMenuBtmSheet) tag.value = event.selectedTag
    }
}

/** A tag's click in a result list: the tag's menu opens. */
fun showTagMenu(tag: Any?): Any? = TagMenu.onEvent(ShowTagMenuBtmSheet(tag as Tag))

/** The tag menu while [TagMenu] holds a tag: rename (a name is required) or delete; [onChanged] runs once either is done. */
@Composable
fun TagMenuSheet(onChanged: () -> Unit = {}) {
    val scope = rememberCoroutineScope()
    var renaming by remember { mutableStateOf(false) }
    val tag = TagMenu.tag.value ?: return
    val strings = currentComposer.consume(AppLocals.localStrings)
    val close = { renaming = false; TagMenu.tag.value = null }
    if (renaming) {
        TextDialog(strings.renameTagLabel, strings.tagNameLabel, tag.name, { scope.launch { renameTag(tag, it); onChanged() } }, close)
        return
    }
    ModalBottomSheet(onDismissRequest = close) {
        Column(Modifier.padding(bottom = 24.dp)) {
            Text("#" + tag.name, Modifier.padding(horizontal = 24.dp))
            TextButton({ renaming = true }) { Text(strings.renameTagLabel) }
            TextButton({ close(); scope.launch { deleteTag(tag); onChanged() } }) { Text(strings.deleteTagLabel) }
        }
    }
}

/** The menu's rename: FolderUpdateTask kind 2 writes the name; with a sync server set, RENAME_TAG is queued (FolderRenameSync mode 1). */
suspend fun renameTag(tag: Tag, name: String) {
    FolderUpdateTask(LinkoraDatabaseProvider.provideExportSettings(), tag.localId, name)()
    val settings = LinkoraDatabaseProvider.provideScopeProvider().config()
    if (settings.isServerSyncEnabled()) FolderRenameSync(LinkoraDatabaseProvider.provideFolderRepository(), tag, settings, name, now())()
}

/**
 * The menu's delete: the tag goes, and its link_tags rows with it (links keep their other tags);
 * with a sync server set, DELETE_TAG is queued for a tag the server has.
 */
suspend fun deleteTag(tag: Tag) {
    val tags = LinkoraDatabaseProvider.provideExportSettings().tagsDao
    // Read again: the tag may have got its server id since the list was shown, or be gone already.
    val stored = runCatching { tags.getATag(tag.localId) }.getOrNull() ?: return
    tags.deleteATag(tag.localId)
    val settings = LinkoraDatabaseProvider.provideScopeProvider().config()
    if (settings.isServerSyncEnabled()) LinkoraDatabaseProvider.provideLinkRepository().submitTagDelete(stored, settings, now())
}
