/*
 * Shows the screen for text shared into the app. It reads the shared text once and waits for the
 * auto-save preference. Then it hands the text to a foreground service, rejects it with a toast,
 * or shows a folder chooser above the link form, whose title and image are filled from the fetched
 * page. ShareContent picks the branch, ShareForm holds the form's state, and FolderChoice draws
 * one radio row.
 */
package unnamed

import android.content.Intent
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.tag.Tag
import com.brarovik.linkora.service.AutoSaveLinkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The share activity's content, chosen by [kind]: 10 takes the text shared to the activity. With
 * the auto-save setting on, [AutoSaveLinkService] saves it and the activity closes; otherwise text
 * that is no URL gets the invalid-URL message and closes, and a URL opens the link form
 * ([FormContent]) with the page's title and image filled in and the folder to save into.
 */
class IntentContent(private val activity: ComponentActivity, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 10 throws IllegalStateException through error.
        when (kind) {
            10 -> composer.compose { ShareContent(activity) }
            else -> error("IntentContent kind $kind is in no file of the first commit")
        }
    }
}

/** The app's theme and locals around the shared text's path. */
@Composable
private fun ShareContent(activity: ComponentActivity) {
    val preferences = LinkoraDatabaseProvider.getScopeProvider()
    val settings by preferences.settingsFlow.collectAsState()
    val strings by LinkoraDatabaseProvider.getDatabase().holder.settings.collectAsState()
    // Computed on the first composition only; a missing intent or extra gives the empty string.
    val text = remember { activity.intent?.getStringExtra(Intent.EXTRA_TEXT).orEmpty().trim() }
    // Null means the preference has not been read yet. Only a stored true turns auto-save on; any
    // other stored value gives false.
    var autoSave by remember { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(Unit) { autoSave = preferences.store.read(AutoSaveDependencies.AUTO_SAVE_ON_SHARE) == true }
    MaterialTheme(colorScheme = if (settings.useDarkTheme) darkColorScheme() else lightColorScheme()) {
        CompositionLocalProvider(AppLocals.localStrings provides strings, AppLocals.localPreferences provides preferences) {
            when {
                // Draws nothing until the preference is known, so no branch acts on a guessed
                // setting.
                autoSave == null -> Unit
                // The effect is keyed on Unit, so the service is started once while this branch
                // stays composed; the activity then finishes.
                autoSave == true -> LaunchedEffect(Unit) {
                    ContextCompat.startForegroundService(activity, Intent(activity, AutoSaveLinkService::class.java).putExtra(Intent.EXTRA_TEXT, text))
                    activity.finish()
                }
                !PageMetadata.isUrl(text) -> LaunchedEffect(Unit) {
                    Toast.makeText(activity, strings.invalidUrlMessage.format(text), Toast.LENGTH_LONG).show()
                    activity.finish()
                }
                else -> ShareForm(activity, text, settings, strings)
            }
        }
    }
}

/** The link form for [url] under the folders to save it into; saving or closing it closes the activity. */
@Composable
private fun ShareForm(activity: ComponentActivity, url: String, settings: RouteIndex, strings: LocalizedStrings) {
    var folderId by remember { mutableStateOf(AutoSaveDependencies.SAVED_LINKS) }
    val folders by remember { CaptureLogger.getInstance().database.foldersDao.getAllFoldersAsFlow() }.collectAsState(emptyList())
    // The four field states hold, in order, the URL, the title, an empty third field and the image
    // URL, which is the order passed to FormContent below.
    val fields = remember { List(4) { mutableStateOf<Any?>("") } }
    val chosenTags = remember { mutableStateOf<Any?>(emptyList<Tag>()) }
    val loading = remember { mutableStateOf<Any?>(true) }
    val scope = rememberCoroutineScope()
    val messages = remember { SnackbarHostState() }
    // The URL field is set before the fetch, so it shows while the page loads on the IO
    // dispatcher. If the fetch throws an Exception, the error is printed and the title and image
    // stay "". Either way, loading is cleared afterwards.
    LaunchedEffect(url) {
        fields[0].value = url
        try {
            val page = withContext(Dispatchers.IO) { PageMetadata.fetch(url, settings, strings) }
            fields[1].value = page.title
            fields[3].value = page.imageUrl
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loading.value = false
    }
    // Keyed on folderId, so choosing another folder builds a new model for that folder. The
    // model's finish callback closes the activity.
    val model = remember(folderId) {
        FormViewModel(
            LinkoraDatabaseProvider.provideBookmarkStore(), LinkoraDatabaseProvider.provideExportSettings(), folderId, null,
            LinkFormTexts.of(strings, false), { activity.finish() }, messages,
        )
    }
    Surface(Modifier.fillMaxSize()) {
        Column {
            // The form's messages (an invalid URL) show here: the main screen's snackbar is not on this screen.
            SnackbarHost(messages)
            Text(strings.saveInLabel, Modifier.padding(start = 15.dp, top = 15.dp), style = MaterialTheme.typography.titleSmall)
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 200.dp)) {
                item { FolderChoice(strings.savedLinksLabel, folderId == AutoSaveDependencies.SAVED_LINKS) { folderId = AutoSaveDependencies.SAVED_LINKS } }
                // Archived folders are left out. Keying rows by localId keeps each row's identity
                // when the folder flow emits a new list.
                items(folders.filter { !it.isArchived }, key = Folder::localId) { folder ->
                    FolderChoice(folder.name, folderId == folder.localId) { folderId = folder.localId }
                }
            }
            FormContent(fields[0], fields[1], fields[2], fields[3], model.texts, model, chosenTags, scope, loading).invoke(ax1(currentComposer), 0)
        }
    }
}

/** One folder to save into. */
@Composable
private fun FolderChoice(name: String, selected: Boolean, onClick: () -> Unit) {
    // The whole row is clickable, so tapping the name selects the folder as the radio button does.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 5.dp), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, onClick)
        Text(name)
    }
}
