/*
 * Runs the share entry point IntentActivity and AutoSaveLinkService against a local HttpServer,
 * and checks what ends up in the database, the notification and toasts. The server records what
 * the client sent: agent holds the User-Agent of the last page request, and proxied holds the
 * query and Authorization header of the last /proxy or /tweet call. Requests to /slow block on the
 * slow latch so a test can hold a save open. Tests start shares with share(), build services with
 * Robolectric.buildService, and poll with until(), which also advances the main looper. After each
 * test the latch is released, the server stopped, and auto-save and server settings reset.
 */
package com.brarovik.linkora.ui

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.service.AutoSaveLinkService
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jsoup.Jsoup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AutoSaveDependencies
import unnamed.CaptureLogger
import unnamed.LinkoraDatabaseProvider
import unnamed.LocalizedStrings
import unnamed.PageMetadata
import unnamed.RouteIndex
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

/**
 * A URL shared to the app: the form saves it with the page's title in the chosen folder, the
 * auto-save service saves it behind its notification, text that is no URL gets the invalid-URL
 * message (on the share form too); and the title and image rules. Pages come from a server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    /**
     * An empty rule, because each test launches its activity through ActivityScenario instead of
     * through the rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val db = CaptureLogger.getInstance().database
    private lateinit var server: HttpServer
    private var agent: String? = null
    /**
     * The raw query and the Authorization header of the last /proxy or /tweet request; null until
     * one of those arrives.
     */
    private var proxied: Pair<String, String?>? = null
    /**
     * The port is the one the OS assigned when the server was bound to port 0.
     */
    private val base get() = "http://127.0.0.1:${server.address.port}"
    /** Requests to /slow wait for this latch. */
    private var slow = java.util.concurrent.CountDownLatch(1)

    @Before
    fun pages() {
        // Port 0 lets the OS choose a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Answers with the same JSON whatever url is asked for; the tests check what the client
        // sent and what it made of the answer.
        server.createContext("/proxy") { exchange ->
            proxied = exchange.requestURI.rawQuery to exchange.requestHeaders.getFirst("Authorization")
            val body = """{"title":"A tweet","description":"Its text","image":"https://img.test/p.png"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Two media URLs, with m1 first; the tests expect the first one to become the link's
        // image.
        server.createContext("/tweet") { exchange ->
            proxied = exchange.requestURI.rawQuery to exchange.requestHeaders.getFirst("Authorization")
            val body = """{"hasMedia":true,"media":["https://img.test/m1.jpg","https://img.test/m2.jpg"],"text":"Tweet text","userPfp":"https://img.test/pfp.png","tweetURL":"https://x.com/someone/status/1"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Status 404 with length -1 sends no body; this path stands for a page that cannot be
        // read.
        server.createContext("/missing") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        // Catches every path that the contexts above do not cover, because HttpServer routes a
        // request to the longest matching context path.
        server.createContext("/") { exchange ->
            agent = exchange.requestHeaders.getFirst("User-Agent")
            // A /slow request waits up to 20 seconds for the latch before it answers.
            if (exchange.requestURI.path == "/slow") slow.await(20, TimeUnit.SECONDS)
            val body = "<html><head><title>Shared page</title><link rel=\"icon\" href=\"/icon.png\"></head><body>text</body></html>".toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // A pool of four threads lets other requests be answered while a /slow handler is blocked.
        // The default executor runs every handler on the server's single dispatcher thread.
        server.executor = java.util.concurrent.Executors.newFixedThreadPool(4)
        server.start()
    }

    @After
    fun stop() {
        // Releases any /slow handler still waiting, so no pool thread stays blocked after the
        // test.
        slow.countDown()
        server.stop(0)
        autoSave(false)
        serverSettings("", "")
    }

    /**
     * Writes both values, then waits on settingsFlow until both are visible, so callers act only
     * once the values are applied.
     */
    private fun serverSettings(url: String, token: String) = runBlocking {
        val preferences = LinkoraDatabaseProvider.getScopeProvider()
        preferences.write(RouteIndex.SERVER_URL, url)
        preferences.write(RouteIndex.AUTH_TOKEN, token)
        preferences.settingsFlow.first { it.serverUrl == url && it.authToken == token }
    }

    private fun autoSave(on: Boolean) = runBlocking { LinkoraDatabaseProvider.getScopeProvider().write(AutoSaveDependencies.AUTO_SAVE_ON_SHARE, on) }

    /**
     * An ACTION_SEND intent of type text/plain with the text in EXTRA_TEXT, which is the form
     * another app's share sends.
     */
    private fun share(text: String): ActivityScenario<IntentActivity> = ActivityScenario.launch(
        Intent(RuntimeEnvironment.getApplication(), IntentActivity::class.java).setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    )

    private fun until(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            Thread.sleep(100)
            compose.waitForIdle()
            // Robolectric's main looper only runs posted work when told to. Advancing it 100 ms
            // per round lets toasts, finish calls and other posted work run.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        }
        throw AssertionError("the condition was not met")
    }

    @Test
    fun formSavesThePageTitleInTheChosenFolder() {
        // The new folder's id is used below to read back the links saved in it.
        val folder = runBlocking { db.foldersDao.insertANewFolder(Folder("Reading", "", null, lastModified = 1)) }
        share("$base/article")
        // The form shows the title it fetched from the page; waiting for it means the fetch has
        // finished.
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Shared page")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Reading").performClick()
        compose.onNode(hasText("Save") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        until { runBlocking { db.linksDao.getLinksOfThisFolderAsList(folder) }.isNotEmpty() }
        val link = runBlocking { db.linksDao.getLinksOfThisFolderAsList(folder) }.single()
        assertEquals(LinkType.FOLDER_LINK, link.linkType)
        assertEquals("$base/article", link.url)
        assertEquals("Shared page", link.title)
        // The page's icon link is resolved against the page URL, so "/icon.png" becomes
        // "$base/icon.png".
        assertEquals("$base/icon.png", link.imgURL)
    }

    @Test
    fun autoSaveServiceSavesBehindItsNotification() {
        // With auto-save on, the share goes to the service instead of opening the form.
        autoSave(true)
        val scenario = share("$base/auto")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        until { app.peekNextStartedService() != null }
        val started = app.nextStartedService
        assertEquals("$base/auto", started.getStringExtra(Intent.EXTRA_TEXT))
        // After handing the URL to the service, the activity finishes itself.
        scenario.onActivity { assertTrue(it.isFinishing) }
        // Robolectric records a started service without running it. The test builds the service
        // from the recorded intent and delivers a start command with id 1.
        val controller = Robolectric.buildService(AutoSaveLinkService::class.java, started).create().startCommand(0, 1)
        val service = controller.get()
        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)
        assertEquals("Saving the shared link", shadowOf(notification).contentTitle)
        assertEquals("Saving the shared link $base/auto", shadowOf(notification).contentText)
        // Waits for the service's finished flag before checking how it stopped.
        until { service.finished }
        assertTrue(shadowOf(service).isForegroundStopped)
        assertTrue(shadowOf(service).notificationShouldRemoved)
        assertTrue(shadowOf(service).isStoppedBySelf)
        val link = runBlocking { db.linksDao.getLinks(LinkType.SAVED_LINK, "A_TO_Z").first() }.single { it.url == "$base/auto" }
        assertEquals("Shared page", link.title)

        // restarted by the system with no intent, it saves nothing and stops
        val restarted = Robolectric.buildService(AutoSaveLinkService::class.java, null).create().startCommand(0, 2).get()
        until { restarted.finished }
        // A null intent must neither save anything nor show an invalid-URL toast for "null".
        assertTrue(shadowOf(restarted).isStoppedBySelf && ShadowToast.getTextOfLatestToast() != "Not a valid URL: null")
    }

    @Test
    fun autoSaveServiceStaysUntilEverySaveEnds() {
        // Looks for the URL among all saved links read in A_TO_Z order.
        fun saved(url: String) = runBlocking { db.linksDao.getLinks(LinkType.SAVED_LINK, "A_TO_Z").first() }.any { it.url == url }
        autoSave(true)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Shares a URL through the activity and returns the service intent it started.
        fun started(url: String) = share(url).let { until { app.peekNextStartedService() != null }; app.nextStartedService }
        // A second share arrives while the first is saving; the slow page is shared second, then first.
        for (order in listOf(listOf("$base/first", "$base/slow"), listOf("$base/slow?again", "$base/second"))) {
            // A new latch is needed each round because the previous one was counted down.
            slow = java.util.concurrent.CountDownLatch(1)
            val (one, two) = order.map(::started)
            val service = Robolectric.buildService(AutoSaveLinkService::class.java, one).create().startCommand(0, 1).get()
            // Both commands go to the same service instance, with start ids 1 and 2.
            service.onStartCommand(two, 0, 2)
            // Waits for the URL that is not slow; its save must end while the slow one is still
            // blocked.
            until { saved(order.first { "slow" !in it }) }
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            // After a short pause and an idle looper, the finished save must not have stopped the
            // service or removed it from the foreground, because the other save is still running.
            assertTrue(!service.finished && !shadowOf(service).isForegroundStopped && !shadowOf(service).isStoppedBySelf)
            slow.countDown()
            until { service.finished }
            assertTrue(saved(order.first { "slow" in it }) && shadowOf(service).isForegroundStopped)
            // The service stops itself with the last start id, 2, in both orders.
            assertEquals(2, shadowOf(service).stopSelfId)
        }
    }

    @Test
    fun textThatIsNoUrlGetsTheInvalidUrlMessage() {
        val scenario = share("just some words")
        // The toast is posted through the main looper, which until() advances.
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Not a valid URL: just some words", ShadowToast.getTextOfLatestToast())
        scenario.onActivity { assertTrue(it.isFinishing) }

        // Clearing the toasts stops the activity's earlier toast from satisfying the service's
        // check below.
        ShadowToast.reset()
        val service = Robolectric.buildService(AutoSaveLinkService::class.java, Intent().putExtra(Intent.EXTRA_TEXT, "just some words")).create().startCommand(0, 1).get()
        until { service.finished && ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Not a valid URL: just some words", ShadowToast.getTextOfLatestToast())

        // a URL changed in the share form to text that is no URL gets the message on the form
        share("$base/article")
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Shared page")).fetchSemanticsNodes().isNotEmpty() }
        // Replaces the prefilled URL in the form's Link URL field with text that has no scheme.
        compose.onNode(hasText("Link URL") and hasSetTextAction()).performTextReplacement("kite knots without a scheme")
        compose.onNode(hasText("Save") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        // The message must appear on the form itself, not just as a toast.
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Not a valid URL: kite knots without a scheme")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun titleAndImageRules() {
        fun page(head: String) = PageMetadata.of(Jsoup.parse("<html><head>$head</head></html>", "https://site.test/a/"), "https://site.test/a/")
        val all = page(
            "<title>Plain</title><meta name=\"twitter:title\" content=\"Card\"><meta property=\"og:title\" content=\"Graph\">" +
                "<meta name=\"twitter:image\" content=\"/card.png\"><meta property=\"og:image\" content=\"img/graph.png\">" +
                "<link rel=\"apple-touch-icon\" href=\"/touch.png\"><link rel=\"icon\" href=\"/icon.png\">"
        )
        // With every source present, the og:title and og:image values win over the twitter values,
        // the title tag and the icon links.
        assertEquals(PageMetadata("Graph", "https://site.test/a/img/graph.png"), all)
        // Without og tags, the twitter values come next.
        assertEquals(PageMetadata("Card", "https://site.test/card.png"), page("<title>Plain</title><meta name=\"twitter:title\" content=\"Card\"><meta name=\"twitter:image\" content=\"/card.png\">"))
        // Without meta tags, the title tag supplies the title and apple-touch-icon is chosen over
        // icon.
        assertEquals(PageMetadata("Plain", "https://site.test/touch.png"), page("<title>Plain</title><link rel=\"apple-touch-icon\" href=\"/touch.png\"><link rel=\"icon\" href=\"/icon.png\">"))
        // With no title at all, the page URL becomes the title; a "shortcut icon" link still
        // supplies the image.
        assertEquals(PageMetadata("https://site.test/a/", "https://site.test/icon.png"), page("<link rel=\"shortcut icon\" href=\"/icon.png\">"))
        // An empty head gives the URL as the title and an empty image.
        assertEquals(PageMetadata("https://site.test/a/", ""), page(""))

        // the page is read under the settings' user agent
        PageMetadata.fetch("$base/", RouteIndex(primaryJsoupUserAgent = "ShareTest/1.0"), LocalizedStrings())
        // The page handler recorded the User-Agent that fetch sent.
        assertEquals("ShareTest/1.0", agent)
        // Only a URL with a scheme counts: ftp is rejected, as is a bare host name.
        assertTrue(!PageMetadata.isUrl("ftp://site.test/") && !PageMetadata.isUrl("site.test") && PageMetadata.isUrl("https://site.test"))
    }

    @Test
    fun tweetsComeThroughTheAppsServer() {
        val settings = RouteIndex(serverUrl = "$base/", authToken = "token")
        // A status URL on x.com is fetched through the server's /tweet endpoint. The tweet text
        // becomes the title and the first media URL the image.
        assertEquals(PageMetadata("Tweet text", "https://img.test/m1.jpg"), PageMetadata.fetch("https://x.com/someone/status/1", settings, LocalizedStrings()))
        // The tweet URL is form-encoded in the url parameter, and the token goes in a Bearer
        // Authorization header.
        assertEquals("url=https%3A%2F%2Fx.com%2Fsomeone%2Fstatus%2F1" to "Bearer token", proxied)
        // other pages are read directly; one that can't be read comes from the server's proxy
        assertEquals("Shared page", PageMetadata.fetch("$base/page", settings, LocalizedStrings()).title)
        // The 404 page is then asked of /proxy, and the proxy's title and image are used.
        assertEquals(PageMetadata("A tweet", "https://img.test/p.png"), PageMetadata.fetch("$base/missing", settings, LocalizedStrings()))
        assertEquals("url=" + java.net.URLEncoder.encode("$base/missing", "UTF-8") to "Bearer token", proxied)
    }

    @Test
    fun sharedTweetIsSavedWithItsTextAndImage() {
        // The service takes the server settings from the store, so they are written there first.
        serverSettings("$base/", "token")
        val service = Robolectric.buildService(AutoSaveLinkService::class.java, Intent().putExtra(Intent.EXTRA_TEXT, "https://x.com/someone/status/1")).create().startCommand(0, 1).get()
        until { service.finished }
        val link = runBlocking { db.linksDao.getLinks(LinkType.SAVED_LINK, "A_TO_Z").first() }.single { it.url == "https://x.com/someone/status/1" }
        assertEquals("Tweet text", link.title)
        assertEquals("https://img.test/m1.jpg", link.imgURL)
    }

    @Test
    fun serviceFailureShowsItsMessage() {
        // The page answers 404; the service must show the error and save nothing.
        val service = Robolectric.buildService(AutoSaveLinkService::class.java, Intent().putExtra(Intent.EXTRA_TEXT, "$base/missing")).create().startCommand(0, 1).get()
        until { service.finished && ShadowToast.getTextOfLatestToast() != null }
        // The message text is the one Jsoup's HTTP status error carries for the 404.
        assertEquals("HTTP error fetching URL. Status=404, URL=[$base/missing]", ShadowToast.getTextOfLatestToast())
        assertTrue(runBlocking { db.linksDao.getLinks(LinkType.SAVED_LINK, "A_TO_Z").first() }.none { it.url == "$base/missing" })
    }
}
