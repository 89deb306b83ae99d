/*
 * Starts a lifecycle-bound coroutine on creation, hands its completion to a shared handler, then
 * shows the Compose content.
 */
package com.brarovik.linkora.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import com.brarovik.linkora.InvokeOnCompletionHolder
import com.brarovik.linkora.MainActivityContent
import com.brarovik.linkora.MainActivityLaunchBlock
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs on Main.immediate, so the block executes up to its first suspension before
        // setContent; destroying the activity cancels it, and the handler still fires.
        lifecycleScope.launch {
            MainActivityLaunchBlock(this@MainActivity)
        }.invokeOnCompletion(
            InvokeOnCompletionHolder
        )
        setContent(content = MainActivityContent)
    }

    companion object {
        /** True while an activity's launch block runs. */
        @JvmField
        var launched: Boolean = false
    }
}
