package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The sync server settings destination, opened from the settings list. */
@Serializable
@SerialName("com.example.linkora.ui.navigation.Navigation.Settings.ServerSetupScreen")
data object ServerSetupScreen

/**
 * The server screen: the first commit's server form (ComposeLambda kind 5: the server's URL and
 * token, tested with the server, [ServerSetupState]) and the sync type ([ServerConnection]); once
 * the server accepts the token the app keeps the settings and connects. The live session's last
 * line shows below.
 */
@Composable
fun ServerSetupDestination(navigator: NavHostController) {
    val strings = currentComposer.consume(AppLocals.localStrings)
    val starter = remember { ServiceFactory(13.toByte()).invoke() as SessionStarter }
    val saved = remember { starter.preferences.captureSettings() }
    val url = remember { mutableStateOf(saved.serverUrl) }
    val token = remember { mutableStateOf(saved.authToken) }
    val testing = remember { mutableStateOf(false) }
    var syncType by remember { mutableStateOf(saved.syncType ?: SyncType.TwoWay) }
    val state by starter.setupState.collectAsState()
    val connected by starter.connectionManager.state.collectAsState()
    val message by starter.messages.collectAsState()
    val scope = rememberCoroutineScope()
    // The first commit's form (ComposeLambda kind 5): title, URL and token, the test (WorkerTask
    // kind 18 through the model's service) and the close action. A changed field needs a new test.
    val inUse by starter.preferences.settingsFlow.collectAsState()
    val form = remember(inUse.serverUrl) {
        val model = CredentialsViewModel(inUse.serverUrl.ifBlank { strings.noServerLabel }, { navigator.navigateUp() }, CredentialsService(starter, scope))
        ComposeLambda(url, token, testing, model, strings)
    }
    LaunchedEffect(url.value, token.value) { starter.setupState.value = ServerSetupState(false, false, false) }
    // The form scrolls by itself; the lines below it keep their room.
    Column {
        Box(Modifier.weight(1f, fill = false)) { form.invoke(ax1(currentComposer), 0) }
        Column(Modifier.padding(horizontal = 15.dp)) {
            when {
                state.isConnecting -> Text(strings.testingServerLabel)
                state.isConnectedSuccessfully -> Text(strings.serverConnectedLabel)
                state.isError -> Text(strings.serverErrorLabel)
            }
            Text(strings.syncTypeLabel)
            for (type in SyncType.entries) {
                Row {
                    RadioButton(syncType == type, { syncType = type })
                    Text(CommonUtils2.labelForDirection(type, currentComposer) ?: type.name)
                }
            }
            Button({ scope.launch { starter.saveAndConnect(url.value, token.value, syncType) } }, enabled = state.isConnectedSuccessfully) { Text(strings.useServerLabel) }
            if (connected) TextButton({ starter.disconnect() }) { Text(strings.disconnectLabel) }
            message?.let { Text(it) }
        }
    }
}
