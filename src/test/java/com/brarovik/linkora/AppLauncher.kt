package com.brarovik.linkora

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Host side of README's start and share commands: starts an activity the way the system would,
 * lets it settle, prints the semantics tree (the texts on screen) and writes a screenshot under
 * target/. It is no test: surefire runs it only when named (-Dtest=AppLauncher).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launch() {
        val shared = System.getProperty("launch.share")
        val name = if (shared != null) "com.brarovik.linkora.ui.IntentActivity" else "com.brarovik.linkora.ui.MainActivity"
        val intent = Intent(RuntimeEnvironment.getApplication(), Class.forName(name))
        if (shared != null) {
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, shared)
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<android.app.Activity>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        compose.waitForIdle()
        println(compose.onRoot(useUnmergedTree = true).printToString())
        val out = File("target/screenshots").apply { mkdirs() }
        val png = File(out, (if (shared != null) "share" else "start") + ".png")
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }
}
