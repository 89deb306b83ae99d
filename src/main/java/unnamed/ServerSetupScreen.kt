package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
 * The server screen: the server's URL, the token and the sync type ([ServerConnection]); the
 * server is tested first ([ServerSetupState]), and once it accepts the token the app keeps the
 * settings and connects. The live session's last line shows below.
 */
@Composable
fun ServerSetupDestination(@Suppress("UNUSED_PARAMETER") navigator: NavHostController) {
    val strings = currentComposer.consume(AppLocals.localStrings)
    val starter = remember { ServiceFactory(13.toByte()).invoke() as SessionStarter }
    val saved = remember { starter.preferences.captureSettings() }
    var url by remember { mutableStateOf(saved.serverUrl) }
    var token by remember { mutableStateOf(saved.authToken) }
    var syncType by remember { mutableStateOf(saved.syncType ?: SyncType.TwoWay) }
    val state by starter.setupState.collectAsState()
    val connected by starter.connectionManager.state.collectAsState()
    val message by starter.messages.collectAsState()
    val scope = rememberCoroutineScope()
    Column(Modifier.padding(15.dp)) {
        OutlinedTextField(url, { url = it; starter.setupState.value = ServerSetupState(false, false, false) }, label = { Text(strings.serverUrlLabel) }, singleLine = true)
        OutlinedTextField(token, { token = it; starter.setupState.value = ServerSetupState(false, false, false) }, label = { Text(strings.authTokenLabel) }, singleLine = true)
        Text(strings.syncTypeLabel)
        for (type in SyncType.entries) {
            Row {
                RadioButton(syncType == type, { syncType = type })
                Text(CommonUtils2.labelForDirection(type, currentComposer) ?: type.name)
            }
        }
        Button({ scope.launch { starter.testConnection(url, token) } }, enabled = url.isNotBlank() && !state.isConnecting) { Text(strings.testServerLabel) }
        when {
            state.isConnecting -> Text(strings.testingServerLabel)
            state.isConnectedSuccessfully -> Text(strings.serverConnectedLabel)
            state.isError -> Text(strings.serverErrorLabel)
        }
        Button({ scope.launch { starter.saveAndConnect(url, token, syncType) } }, enabled = state.isConnectedSuccessfully) { Text(strings.useServerLabel) }
        if (connected) TextButton({ starter.disconnect() }) { Text(strings.disconnectLabel) }
        message?.let { Text(it) }
    }
}
