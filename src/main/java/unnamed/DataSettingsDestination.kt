package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** The data settings destination (export and import). */
@Composable
fun DataSettingsDestination(navigator: NavHostController) {
}
