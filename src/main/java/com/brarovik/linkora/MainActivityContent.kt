package com.brarovik.linkora

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.core.util.Consumer
import androidx.navigation.compose.rememberNavController
import com.brarovik.linkora.ui.MainActivity
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.awaitCancellation
import unnamed.ActionDispatcher
import unnamed.AppLocals
import unnamed.CommonUtils2
import unnamed.CompactScreen
import unnamed.LinkoraDatabaseProvider
import unnamed.MediumScreen
import unnamed.WideScreen
import unnamed.settingsColors
import unnamed.SessionStarter
import androidx.compose.runtime.saveable.rememberSaveable
import unnamed.unchecked

/** The whole app UI: the theme the settings choose, the app's locals, and the root scaffold. */
val MainActivityContent: @Composable () -> Unit = {
    val preferences = LinkoraDatabaseProvider.getScopeProvider()
    val settings by preferences.settingsFlow.collectAsState()
    val strings by LinkoraDatabaseProvider.getDatabase().holder.settings.collectAsState()
    val width = LocalConfiguration.current.screenWidthDp
    // The saved sync server reconnects when the app opens (once, not again when the activity is recreated).
    rememberSaveable { SessionStarter.startSaved(); true }
    MaterialTheme(colorScheme = settingsColors(preferences)) {
        CompositionLocalProvider(
            AppLocals.localStrings provides strings,
            AppLocals.localScreenType provides if (width < 600) CompactScreen else if (width < 840) MediumScreen else WideScreen,
            AppLocals.localNavigator provides rememberNavController(),
            AppLocals.localPreferences provides preferences,
        ) {
            ActivityEvents()
            CommonUtils2.RootScaffold(Modifier, currentComposer, 0)
        }
    }
}

/** Joins the activity's event handler: back, open a URL, the storage permission, minimise and close. */
@Composable
private fun ActivityEvents() {
    val activity = LocalActivity.current as MainActivity
    val closeState = remember { mutableStateOf<Any?>(false) }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
    DisposableEffect(activity, effect = unchecked(ActionDispatcher(
        Consumer<Any?> { activity.onBackPressedDispatcher.onBackPressed() },
        Consumer<Any?> { url ->
            // "Open links in the app" opens the link in a browser tab inside the app (Custom Tabs).
            if (LinkoraDatabaseProvider.getScopeProvider().currentValues().openInApp) CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url as String))
            else activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url as String)))
        },
        Consumer<Any?> { name -> permission.launch(name as String) },
        activity, closeState, 1.toByte(),
    )))
    if (closeState.value == true) LaunchedEffect(Unit) { activity.finish() }
}

/** Runs while the activity lives: it marks the activity launched until it is destroyed. */
suspend fun MainActivityLaunchBlock(activity: MainActivity) {
    MainActivity.launched = true
    awaitCancellation()
}

/** Runs when the launch block ends with the activity: the activity is no longer launched. */
object InvokeOnCompletionHolder : CompletionHandler {
    override fun invoke(cause: Throwable?) {
        MainActivity.launched = false
    }
}
