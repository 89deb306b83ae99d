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
        val pages = if (shared != null) SharePages.serve(shared) else null
        if (shared != null && System.getProperty("launch.autosave") == "true") SharePages.autoSaveOn()
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<android.app.Activity>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        compose.waitForIdle()
        if (shared != null) SharePages.settle(activity)
        println(compose.onRoot(useUnmergedTree = true).printToString())
        val out = File("target/screenshots").apply { mkdirs() }
        val png = File(out, (if (shared != null) "share" else "start") + ".png")
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
        pages?.stop(0)
    }
}

/**
 * The share command's host part: a small page server on 127.0.0.1 when the shared URL points
 * there and nothing listens yet, the auto-save setting when -Dlaunch.autosave=true stands in for
 * the settings screen, and the system's part once the activity has run (a started service is
 * created and run, the form's page read is waited for).
 */
object SharePages {
    fun serve(shared: String): com.sun.net.httpserver.HttpServer? {
        val uri = runCatching { java.net.URI(shared) }.getOrNull() ?: return null
        if (uri.host != "127.0.0.1") return null
        val port = if (uri.port == -1) 80 else uri.port
        val server = runCatching { com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", port), 0) }.getOrNull() ?: return null
        server.createContext("/") { exchange ->
            val body = """<html><head><title>A page shared to the app</title>
                <meta property="og:image" content="/preview.png"></head><body>Shared page</body></html>""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        println("page server: http://127.0.0.1:$port/")
        return server
    }

    fun autoSaveOn() = kotlinx.coroutines.runBlocking {
        unnamed.LinkoraDatabaseProvider.getScopeProvider().write(unnamed.AutoSaveDependencies.AUTO_SAVE_ON_SHARE, true)
    }

    fun settle(activity: android.app.Activity) {
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        if (started != null) {
            val service = Robolectric.buildService(com.brarovik.linkora.service.AutoSaveLinkService::class.java, started).create().startCommand(0, 1).get()
            val until = System.currentTimeMillis() + 15000
            while (!service.finished && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            println("auto-save service finished: ${service.finished}")
        }
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        val toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        if (toast != null) println("toast: $toast")
        if (activity.isFinishing) println("the share activity closed")
    }
}
