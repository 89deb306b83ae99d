package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import com.brarovik.linkora.domain.model.localization.LocalizedLanguage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The app's language: the chosen language code, kept in the settings store, and the strings the
 * localization tables hold for it (a `localized_strings` row names the [LocalizedStrings] property
 * it replaces). English is built in: its strings are [LocalizedStrings]' defaults.
 */
object AppLanguage {
    /** The chosen language's code; none stored means English. */
    @JvmField
    val LANGUAGE_CODE = stringPreferencesKey("APP_LANGUAGE_CODE")

    const val ENGLISH = "en"

    /** The built-in language, listed before the downloaded ones. */
    @JvmField
    val english = LocalizedLanguage(0, ENGLISH, "English", "")

    /** The strings of the chosen language, following the choice. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun strings(preferences: ScopeProvider, database: RoomDatabase, scope: CoroutineScope): StateFlow<LocalizedStrings> =
        preferences.store.store.data.map { it[LANGUAGE_CODE] ?: ENGLISH }.distinctUntilChanged()
            .mapLatest { load(database, it) }
            .stateIn(scope, SharingStarted.Eagerly, LocalizedStrings())

    /** [LocalizedStrings] with each property that the tables translate into [code] replaced. */
    suspend fun load(database: RoomDatabase, code: String): LocalizedStrings {
        val strings = LocalizedStrings()
        if (code == ENGLISH) return strings
        val rows = performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT stringName, stringValue FROM localized_strings WHERE languageCode = ?").use {
                it.bindText(1, code)
                buildList { while (it.step()) add(it.getText(0) to it.getText(1)) }
            }
        }
        for ((name, value) in rows) {
            val field = runCatching { LocalizedStrings::class.java.getDeclaredField(name) }.getOrNull() ?: continue
            if (field.type != String::class.java) continue
            field.isAccessible = true
            field.set(strings, value)
        }
        return strings
    }
}

/**
 * Language: English and the languages in the localization tables; the refresh action downloads the
 * list from the sync server, and a picked language's strings are downloaded and show at once.
 */
@Composable
fun LanguageSettingsDestination() {
    val strings = currentComposer.consume(AppLocals.localStrings)
    val preferences = LinkoraDatabaseProvider.getScopeProvider()
    val repository = remember { Repository(LinkoraDatabaseProvider.getDatabase().holder, preferences) }
    val languages by repository.languages.collectAsState()
    val chosen by preferences.store.store.data.map { it[AppLanguage.LANGUAGE_CODE] ?: AppLanguage.ENGLISH }.collectAsState(null)
    val scope = rememberCoroutineScope()
    LaunchedEffect(repository) { repository.refresh() }
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            TextButton({ scope.launch { refreshLanguages(repository, scope) } }, Modifier.padding(horizontal = 15.dp)) {
                Text(strings.refreshLanguagesLabel)
            }
        }
        items(languages.size) { index ->
            val language = languages[index]
            Row(
                Modifier.fillMaxWidth().selectable(chosen == language.languageCode) {
                    scope.launch { pickLanguage(repository, scope, language.languageCode) }
                }.padding(15.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(chosen == language.languageCode, null)
                Text(language.languageName, Modifier.padding(start = 15.dp))
            }
        }
    }
}
