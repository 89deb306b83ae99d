package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The General settings' switch of [AutoSaveDependencies.AUTO_SAVE_ON_SHARE]: when on, a shared link
 * goes straight to the auto-save service instead of the form.
 */
@Composable
fun AutoSaveOnShareRow(label: String) {
    val preferences = LinkoraDatabaseProvider.getScopeProvider()
    val on by remember { preferences.store.store.data.map { it[AutoSaveDependencies.AUTO_SAVE_ON_SHARE] == true } }.collectAsState(false)
    val scope = rememberCoroutineScope()
    SwitchRow(label, on) { scope.launch { preferences.write(AutoSaveDependencies.AUTO_SAVE_ON_SHARE, it) } }
}
