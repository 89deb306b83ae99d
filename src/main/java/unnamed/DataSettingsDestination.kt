package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/**
 * The data settings destination: export all data as JSON or as an HTML bookmarks file into a
 * directory the user picks (ExportAction over the [Exporter]), import a JSON export (current or
 * legacy) or an HTML bookmarks file the user picks ([DataImporter], one row for each format of
 * ExportOptionsProvider that it reads), and the snapshots and web page
 * captures screens under it. The title line names the running job; the status line its end; the
 * progress line its last progress message or error.
 */
@Composable
fun DataSettingsDestination(navigator: NavHostController) {
    val context = LocalContext.current
    val strings = AppLocals.localStrings.current
    val title: MutableState<Any?> = remember { mutableStateOf(strings.dataSettingsTitle) }
    val status: MutableState<Any?> = remember { mutableStateOf(null) }
    val progress: MutableState<String> = remember { mutableStateOf("") }
    val repository = remember { LinkoraDatabaseProvider.getImportRepository() }
    val scope = CaptureLogger.getInstance().appScope
    val exporter = remember { Exporter(context.applicationContext, repository, scope, progress) }
    val importer = remember { DataImporter(context.applicationContext, repository, scope, status, progress) }
    val directoryPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { exporter.onDirectoryPicked(it) }
    val jsonPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { importer.import(it, html = false) }
    val htmlPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { importer.import(it, html = true) }
    val target = remember(directoryPicker) { ExportTarget(directoryPicker) }
    val exportJson = remember(target) { ExportAction(title, strings, exporter, target, status, 0.toByte()) }
    val exportHtml = remember(target) { ExportAction(title, strings, exporter, target, status, 1.toByte()) }
    @Suppress("UNCHECKED_CAST")
    val formats = remember(strings) { ExportOptionsProvider(strings, 3.toByte()).invoke() as Map<String, Int> }

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(title.value.toString(), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp))
        SettingRow(strings.exportJsonLabel) { exportJson.invoke(null) }
        SettingRow(strings.exportHtmlLabel) { exportHtml.invoke(null) }
        // ExportOptionsProvider's formats: HTML 0, JSON 1; the third (2) has no reader in the code
        formats.filterValues { it == 0 || it == 1 }.forEach { (format, code) ->
            SettingRow(strings.importFormatLabel.format(format)) {
                title.value = strings.importTitle
                if (code == 1) jsonPicker.launch(arrayOf("application/json", "text/plain", "*/*"))
                else htmlPicker.launch(arrayOf("text/html", "*/*"))
            }
        }
        HorizontalDivider()
        SettingRow(strings.dataSnapshotsLabel) { navigator.navigate(SnapshotsScreen) }
        SettingRow(strings.dataWebPageCapturesLabel) { navigator.navigate(WebPageCapturesScreen) }
        SettingRow(strings.refreshAllLinksLabel) { BackgroundWork.refreshAllLinks(context) }
        val statusText = when (status.value) {
            1.toByte(), 3.toByte() -> strings.exportDoneLabel
            2.toByte(), 4.toByte() -> strings.exportFailedLabel
            DataImporter.IMPORT_DONE -> strings.importDoneLabel
            DataImporter.IMPORT_FAILED -> strings.importFailedLabel
            else -> null
        }
        if (statusText != null) Text(statusText, modifier = Modifier.padding(16.dp))
        if (progress.value.isNotEmpty()) Text(progress.value, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = 16.dp))
    }
}

/** One clickable row of the data settings. */
@Composable
private fun SettingRow(label: String, onClick: () -> Unit) {
    Text(label, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
}
