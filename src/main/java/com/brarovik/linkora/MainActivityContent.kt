package com.brarovik.linkora

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.compose.rememberNavController
import com.brarovik.linkora.ui.MainActivity
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.awaitCancellation
import unnamed.AppLocals
import unnamed.CommonUtils2
import unnamed.CompactScreen
import unnamed.LinkoraDatabaseProvider
import unnamed.MediumScreen
import unnamed.WideScreen

/** The whole app UI: the theme the settings choose, the app's locals, and the root scaffold. */
val MainActivityContent: @Composable () -> Unit = {
    val preferences = LinkoraDatabaseProvider.getScopeProvider()
    val settings by preferences.settingsFlow.collectAsState()
    val width = LocalConfiguration.current.screenWidthDp
    MaterialTheme(colorScheme = if (settings.useDarkTheme) darkColorScheme() else lightColorScheme()) {
        CompositionLocalProvider(
            AppLocals.localScreenType provides if (width < 600) CompactScreen else if (width < 840) MediumScreen else WideScreen,
            AppLocals.localNavigator provides rememberNavController(),
            AppLocals.localPreferences provides preferences,
        ) {
            CommonUtils2.RootScaffold(Modifier, currentComposer, 0)
        }
    }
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
