package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** About settings: the app's information rows. */
@Serializable
@SerialName("com.example.linkora.ui.navigation.Navigation.Settings.AboutSettingsScreen")
data object AboutSettingsScreen

/**
 * About: the rows of [ScreenContentLambda], each drawn by its own case in the current composer.
 * The column cases stand one under the other; the row cases (the icon rows) each get a row.
 */
@Composable
fun AboutSettingsDestination() {
    val strings = currentComposer.consume(AppLocals.localStrings)
    val row = { case: Int -> ScreenContentLambda(strings, case.toByte()) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // headline, version, description
        row(17).invoke(this, ax1(currentComposer), 0)
        row(18).invoke(this, ax1(currentComposer), 0)
        row(13).invoke(this, ax1(currentComposer), 0)
        // a section title with its caption, then the translate, coffee and review rows
        row(23).invoke(this, ax1(currentComposer), 0)
        row(29).invoke(this, ax1(currentComposer), 0)
        for (case in 20..22) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                row(case).invoke(this, ax1(currentComposer), 0)
            }
        }
        // the developer's title and profile row, and the closing line
        row(24).invoke(this, ax1(currentComposer), 0)
        Row(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp)) { row(28).invoke(this, ax1(currentComposer), 0) }
        Row(Modifier.padding(vertical = 15.dp)) { row(19).invoke(this, ax1(currentComposer), 0) }
    }
}
