/*
 * Robolectric tests that run the app's background work end to end against an HTTP server the test
 * starts on a free local port. start() resets FolderSelection and the two shared progress states,
 * then serves the fixed pages map, holding any /slow path on a latch; stop() releases the latch
 * before stopping the server. until() polls a condition while announcing a validated network each
 * round, because WorkManager's network constraint never clears under Robolectric otherwise.
 * Helpers add and read links straight through the database DAOs and read the stored work ids, and
 * the capture tests grant all-files access before checking the saved HTML with Jsoup.
 */
package com.brarovik.linkora

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.service.CancelRefreshingActionReceiver
import com.brarovik.linkora.service.CancelWebCaptureActionReceiver
import com.brarovik.linkora.ui.MainActivity
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jsoup.Jsoup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.BackgroundWork
import unnamed.CaptureLogger
import unnamed.FolderSelection
import unnamed.HtmlDocument
import unnamed.HtmlResourceScanner
import unnamed.LinkoraDatabaseProvider
import unnamed.RefreshProgress
import unnamed.RefreshStates
import unnamed.ResourceRules
import unnamed.RouteIndex
import unnamed.ScanSource
import unnamed.WebCaptureProgress
import unnamed.WebCaptures

/**
 * Background work from the app's start: a refresh of all links, a capture of one link (from the
 * link menu) and of all links, the two cancel actions, and the page scanner's rules. Pages come
 * from a server on 127.0.0.1 that the test starts.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {
    /**
     * Launches MainActivity before each test; the UI test clicks through it, and waitForIdle in
     * until() lets its compositions and main-thread work catch up.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Replaced partway through the capture-all test by a server bound to the same port, so URLs
     * built from base stay valid.
     */
    private lateinit var server: HttpServer
    private lateinit var base: String
    /** Requests to /slow wait for this latch, so a job is still running when it is cancelled. */
    private val slow = CountDownLatch(1)
    /**
     * The application context, used for scheduling work, system services and shadows.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private val pages = mapOf(
        "/one.html" to ("text/html" to """<html><head><title>Page one</title><link rel="stylesheet" href="css/site.css">
            <meta property="og:image" content="/img/a.png"></head><body><h1>One</h1><img src="img/a.png" srcset="img/a.png 1x, img/b.png 2x"><div style="background: url('img/s.png')"></div>
            <style>body { background: url('img/bg.png') }</style><script src="/js/app.js"></script></body></html>"""),
        "/two.html" to ("text/html" to "<html><head><title>Page two</title></head><body>Two</body></html>"),
        "/css/site.css" to ("text/css" to """@import "more.css"; @font-face { font-family: F; src: url(../fonts/f.woff2) format("woff2") } h1 { background: url("../img/h.png") }"""),
        "/css/more.css" to ("text/css" to "p { color: red }"),
        "/fonts/f.woff2" to ("font/woff2" to "FONTDATA"),
        "/img/a.png" to ("image/png" to "PNG-A"),
        "/img/b.png" to ("image/png" to "PNG-B"),
        "/img/bg.png" to ("image/png" to "PNG-BG"),
        "/img/h.png" to ("image/png" to "PNG-H"),
        "/img/s.png" to ("image/png" to "PNG-S"),
        "/js/app.js" to ("text/javascript" to "alert(1)"),
    )

    @Before
    fun start() {
        FolderSelection.clear()
        // Port 0 asks the system for any free port.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // A /slow request blocks for up to 20 seconds on the latch, then serves the page
            // without the prefix: /slow/one.html answers with the body of /one.html.
            if (path.startsWith("/slow")) slow.await(20, TimeUnit.SECONDS)
            val page = pages[path.removePrefix("/slow")]
            // An unknown path gets status 404 with the body "missing" and no Content-Type header.
            val body = (page?.second ?: "missing").toByteArray()
            if (page != null) exchange.responseHeaders.add("Content-Type", page.first)
            exchange.sendResponseHeaders(if (page == null) 404 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Without an executor, handlers run on the server's dispatcher thread, so one /slow
        // request would stall every other request; four threads let the rest be answered while it
        // waits.
        server.executor = java.util.concurrent.Executors.newFixedThreadPool(4)
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
        // These progress states are static and outlive a test, so each test starts from zero and
        // not running, the value later assertions compare against.
        RefreshStates.linksRefresh.value = RefreshProgress(0, 0, false)
        RefreshStates.webCapture.value = WebCaptureProgress(0, 0, false)
    }

    @After
    fun stop() {
        // Counted down first so handlers still blocked on /slow return instead of holding pool
        // threads for up to 20 seconds after the server stops.
        slow.countDown()
        server.stop(0)
    }

    /**
     * The device is online: each network callback WorkManager registered for its network
     * constraint hears of a validated internet connection (Robolectric calls none by itself).
     */
    private fun networkUp() {
        // If Robolectric reports no active network, a new shadow network is created for the
        // callbacks to receive.
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork ?: ShadowNetwork.newInstance(1)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Marks the network as internet, validated, unmetered, non-roaming and Wi-Fi, so any
        // network constraint a work request carries is met, not only plain connectivity.
        listOf(
            NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
            NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
            NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_METERED,
            NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
            NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED, NetworkCapabilities.NET_CAPABILITY_FOREGROUND,
        ).forEach { shadowOf(capabilities).addCapability(it) }
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        // The loop runs over a copy of the registered callbacks, so a callback that changes the
        // set while it runs does not disturb iteration.
        for (callback in shadowOf(manager).networkCallbacks.toList()) {
            // Availability comes before the capability change, the same order in which the system
            // reports a new network.
            callback.onAvailable(network)
            callback.onCapabilitiesChanged(network, capabilities)
        }
    }

    /**
     * Checks up to 300 times about 100 ms apart, roughly 30 seconds plus idle time. The network is
     * announced again on every round because newly enqueued work can register new callbacks. On
     * timeout, the error lists the WorkInfo for each stored refresh or capture id, so the state of
     * a stuck job shows in the failure.
     */
    private fun until(what: String, done: () -> Boolean) {
        repeat(300) {
            networkUp()
            if (done()) return
            Thread.sleep(100)
            compose.waitForIdle()
        }
        // listOfNotNull drops whichever work id has not been stored.
        val ids = listOfNotNull(stored().refreshLinksWorkId, stored().webCaptureWorkId)
        throw AssertionError("timed out waiting until $what; work: " + ids.map { androidx.work.WorkManager.getInstance(context).getWorkInfoById(UUID.fromString(it)).get() })
    }

    /**
     * Links are written and read through this database's DAOs directly, bypassing the UI.
     */
    private val db get() = CaptureLogger.getInstance().database

    /**
     * Test links differ only in title and URL; callers change other fields with copy().
     */
    private fun link(title: String, url: String) =
        Link(LinkType.SAVED_LINK, 0, null, title, url, "127.0.0.1", "", "", -2, null, MediaType.IMAGE, 1)

    /**
     * Tests destructure the returned ids in the same order the links were passed.
     */
    private fun addLinks(vararg links: Link): List<Long> = runBlocking { db.linksDao.addMultipleLinks(links.toList()) }

    private fun title(id: Long) = runBlocking { db.linksDao.getLink(id).title }

    /**
     * A snapshot of the stored settings, which include the refresh and capture work ids and the
     * server URL.
     */
    private fun stored(): RouteIndex = LinkoraDatabaseProvider.getScopeProvider().currentValues()

    /** The user lets the app keep files in the shared Documents folder (all-files access). */
    private fun grantAllFilesAccess() {
        // The device's shared storage (Robolectric lists none by itself).
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("shared")
        // The app-op is allowed for the application's uid, the process uid and the calling binder
        // uid, since the storage check may consult any of them; setPackagesForUid ties each uid to
        // the package so its mode applies. setOf merges the uids that coincide.
        val info = context.applicationInfo
        for (uid in setOf(info.uid, android.os.Process.myUid(), android.os.Binder.getCallingUid())) {
            shadowOf(context.packageManager).setPackagesForUid(uid, context.packageName)
            shadowOf(context.getSystemService(AppOpsManager::class.java))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, context.packageName, AppOpsManager.MODE_ALLOWED)
        }
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, info.uid, context.packageName, AppOpsManager.MODE_ALLOWED)
        // Confirms the grant took effect before any capture runs, so a later failure points at the
        // capture and not at storage setup.
        assertTrue(Environment.isExternalStorageManager())
    }

    /** A saved capture opens without the network: every resource it names is inlined. */
    private fun assertOpensOffline(file: File, heading: String) {
        // The heading check confirms the right page was saved before its references are examined.
        val page = Jsoup.parse(file.readText())
        assertEquals(heading, page.selectFirst("h1")!!.text())
        for (element in page.select("[src], link[href]")) {
            // An element without a src is checked by its href, e.g. the stylesheet link.
            val ref = element.attr("src").ifEmpty { element.attr("href") }
            assertTrue("$ref is not inlined", ref.startsWith("data:"))
        }
        // Beyond attributes, the raw text must contain no absolute image URL of the server and
        // none of the relative url() forms used in site.css and the inline style.
        assertFalse(file.readText().contains("$base/img") || file.readText().contains("url(../") || file.readText().contains("url('img"))
    }

    /**
     * Four rows: one.html, two.html, two.html#done, and a folder copy of one.html. The third is
     * registered as already refreshed, so the run must skip it and keep its title "kept", while
     * the other three take their pages' titles.
     */
    @Test
    fun refreshUpdatesTitlesAndResumesAfterDoneLinks() {
        // The same page saved in a folder too: both rows are refreshed.
        val (one, two, done, copy) = addLinks(link("old one", "$base/one.html"), link("old two", "$base/two.html"), link("kept", "$base/two.html#done"),
            link("old copy", "$base/one.html").copy(linkType = LinkType.FOLDER_LINK, idOfLinkedFolder = 7))
        // An interrupted refresh had done the third link already.
        runBlocking { db.refreshDao.addARefreshedLink(done) }

        BackgroundWork.refreshAllLinks(context)
        until("the titles are refreshed") { title(one) == "Page one" && title(two) == "Page two" && title(copy) == "Page one" }
        // A run empties the refreshed-link table when it finishes, so this waits for the true end,
        // not just for the titles to change.
        until("the refresh ends") { runBlocking { db.refreshDao.getRefreshedLinkIds() }.isEmpty() }
        assertEquals("kept", title(done))
        // og:image content "/img/a.png" is resolved against the page URL and stored as an absolute
        // image URL.
        assertEquals("$base/img/a.png", runBlocking { db.linksDao.getLink(one).imgURL })
        assertEquals(RefreshProgress(0, 0, false), RefreshStates.linksRefresh.value)
        // UUID.fromString never returns null, so this passes exactly when the stored refresh id
        // parses as a UUID.
        assertTrue(UUID.fromString(stored().refreshLinksWorkId) != null)
    }

    @Test
    fun refreshCancelActionStopsTheWorkAndResetsProgress() {
        // The first link's page is behind /slow, so the worker blocks on it and is still running
        // when cancelled; the second link comes after it.
        val (first, second) = addLinks(link("first", "$base/slow/one.html"), link("second", "$base/two.html"))
        BackgroundWork.refreshAllLinks(context)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        until("the refresh shows its notification") { notifications.getNotification(BackgroundWork.REFRESH_NOTIFICATION) != null }
        assertTrue(RefreshStates.linksRefresh.value.running)
        // single() requires exactly one action on the notification: the cancel intent.
        val cancel = notifications.getNotification(BackgroundWork.REFRESH_NOTIFICATION).actions.single().actionIntent
        assertEquals(CancelRefreshingActionReceiver::class.java.name, shadowOf(cancel).savedIntent.component!!.className)
        // Sending the intent broadcasts to the receiver, and waitForIdle runs the main looper so
        // the receiver executes before the next check.
        cancel.send()
        compose.waitForIdle()
        // Progress is reset by the receiver at once, before WorkManager reports the work as
        // finished.
        assertEquals(RefreshProgress(0, 0, false), RefreshStates.linksRefresh.value)
        val id = UUID.fromString(stored().refreshLinksWorkId)
        until("the work is cancelled") { androidx.work.WorkManager.getInstance(context).getWorkInfoById(id).get()!!.state.isFinished }
        // Releasing the latch lets the blocked request finish. The 500 ms pause gives a cancelled
        // worker time to write a title, which the two assertions then show did not happen.
        slow.countDown()
        Thread.sleep(500)
        assertEquals("second", title(second))
        assertEquals("first", title(first))
    }

    @Test
    fun cancelReceiversWithoutAValidStoredIdDoWhatTheirCodeDoes() {
        val scope = LinkoraDatabaseProvider.getScopeProvider()
        // The id is written in a form UUID.fromString rejects, and until() waits until the stored
        // settings return it.
        runBlocking { scope.write(RouteIndex.REFRESH_LINKS_WORK_ID, "not-a-uuid") }
        until("the id is stored") { stored().refreshLinksWorkId == "not-a-uuid" }
        // Non-zero values make any reset by the receiver visible.
        RefreshStates.linksRefresh.value = RefreshProgress(1, 3, true)
        try {
            // A null intent is passed, so the receiver works only from the stored id and the
            // context.
            CancelRefreshingActionReceiver().onReceive(context, null)
            fail("a malformed id must throw")
        } catch (expected: IllegalArgumentException) {
        }
        // Nothing was reset.
        assertEquals(RefreshProgress(1, 3, true), RefreshStates.linksRefresh.value)

        // This test has stored no capture id, so the capture receiver finds none.
        assertNull(stored().webCaptureWorkId)
        RefreshStates.webCapture.value = WebCaptureProgress(1, 2, true)
        try {
            CancelWebCaptureActionReceiver().onReceive(context, null)
            fail("an absent id must throw")
        } catch (expected: NullPointerException) {
        }
        // The failed cancel left the capture progress as it was set.
        assertEquals(WebCaptureProgress(1, 2, true), RefreshStates.webCapture.value)
        // Without a context nothing happens.
        CancelWebCaptureActionReceiver().onReceive(null, null)
    }

    @Test
    fun captureOfOneLinkFromTheLinkMenuOpensOffline() {
        grantAllFilesAccess()
        // The menu shows its capture entries once a server is set.
        runBlocking { LinkoraDatabaseProvider.getScopeProvider().write(RouteIndex.SERVER_URL, base) }
        // Only a server URL and this link exist, so the Collections list shows just this entry.
        addLinks(link("Captured page", "$base/one.html"))
        // The Role.Tab matcher picks the tab and not other nodes that show the text "Collections".
        compose.onNode(hasText("Collections") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Captured page")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Captured page").performClick()
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Capture the web page")).fetchSemanticsNodes().isNotEmpty() }
        // This entry starts the capture from the link menu, not through BackgroundWork.
        compose.onNodeWithText("Capture the web page").performClick()

        // capturedFile returns null until the page has been written, so the poll ends once the
        // file exists.
        until("the capture is saved") { runBlocking { WebCaptures.capturedFile("$base/one.html") } != null }
        val file = runBlocking { WebCaptures.capturedFile("$base/one.html") }!!
        // The file is named after the id of the URL's metadata row in the captures database, plus
        // ".html".
        assertEquals(runBlocking { WebCaptures.database().metadataDao.findId("$base/one.html") } + ".html", file.name)
        // The capture records its worker id in the tracking table.
        assertTrue(runBlocking { db.captureTrackDao.getCaptureWorkerIds() }.isNotEmpty())
        // With the server gone, the checks below can only pass on what was saved.
        server.stop(0)
        assertOpensOffline(file, "One")
        // Scripts are left out by default; the stylesheet, its import and font, and the images are in.
        val text = file.readText()
        assertFalse(text.contains("<script"))
        assertTrue(text.contains("data:text/css;base64,"))
        // The text after the comma of the stylesheet's data: URI is decoded from base64 (flag 0 is
        // Base64.DEFAULT) so the inlined CSS can be inspected.
        val css = String(android.util.Base64.decode(Jsoup.parse(text).selectFirst("link[rel=stylesheet]")!!.attr("href").substringAfter(","), 0))
        // Inside the inlined stylesheet, the font, the image and the @import are data: URIs as
        // well, the @import rewritten as url("data:text/css...").
        assertTrue(css.contains("data:font/woff2;base64,") && css.contains("data:image/png;base64,") && css.contains("@import url(\"data:text/css"))

        // The captures screen (Settings tab, Data, Web page captures) lists it, and the entry opens
        // the saved copy.
        compose.onNode(hasText("Settings") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        // The Data entry may lie below the fold, so it is scrolled into view first; onFirst takes
        // the first clickable match.
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Data") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Data") and hasClickAction()).onFirst().performScrollTo().performClick()
        compose.waitUntil(15000) { compose.onAllNodes(hasText("Web page captures") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Web page captures") and hasClickAction()).onFirst().performScrollTo().performClick()
        compose.waitUntil(15000) { compose.onAllNodes(hasText("$base/one.html")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("$base/one.html").performClick()
        // The viewer opens through an activity start, so this polls until an HTML start is queued.
        until("the viewer opens") { shadowOf(compose.activity.application).peekNextStartedActivity()?.type == "text/html" }
        // nextStartedActivity removes the start it returns, unlike peekNextStartedActivity used
        // above.
        val opened = shadowOf(compose.activity.application).nextStartedActivity
        // The viewer is handed the saved file through the app's file provider, with read access.
        assertEquals("com.brarovik.linkora.captures", opened.data!!.authority)
        // The path ends in the shared Documents/WebCaptures folder that all-files access allows.
        assertTrue(opened.data!!.path!!.endsWith("/Documents/WebCaptures/" + file.name))
        // The viewer gets read permission for the URI through the grant flag.
        assertTrue(opened.flags and android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun captureOfAllLinksStoresEveryPageAndItsCancelActionStopsIt() {
        grantAllFilesAccess()
        addLinks(link("one", "$base/one.html"), link("two", "$base/two.html"))
        // Both links are captured by the run enqueued here, which the test drives to completion
        // with until().
        BackgroundWork.captureAllLinks(context)
        until("both pages are captured") {
            runBlocking { WebCaptures.capturedFile("$base/one.html") != null && WebCaptures.capturedFile("$base/two.html") != null }
        }
        // A finished run stops the progress and leaves no unassigned captured link ids, so both
        // conditions mark its end.
        until("the capture ends") { !RefreshStates.webCapture.value.running && runBlocking { db.captureTrackDao.getUnassignedCapturedLinkIds() }.isEmpty() }
        server.stop(0)
        assertOpensOffline(runBlocking { WebCaptures.capturedFile("$base/one.html") }!!, "One")
        assertTrue(runBlocking { WebCaptures.capturedFile("$base/two.html") }!!.readText().contains("Two"))

        // A second run is cancelled from its notification while the last link's page is slow.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", server.address.port), 0).apply {
            // Same port as before; here only /three.html waits on the latch, and paths are matched
            // without removing a /slow prefix.
            createContext("/") { exchange ->
                if (exchange.requestURI.path == "/three.html") slow.await(20, TimeUnit.SECONDS)
                // three.html is not in pages, so once released it would be answered with 404.
                val page = pages[exchange.requestURI.path]
                val body = (page?.second ?: "missing").toByteArray()
                if (page != null) exchange.responseHeaders.add("Content-Type", page.first)
                exchange.sendResponseHeaders(if (page == null) 404 else 200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            // A separate pool again, so the blocked /three.html request does not hold up the other
            // pages.
            executor = java.util.concurrent.Executors.newFixedThreadPool(4)
            start()
        }
        // The wait below for done == 2 expects the two earlier links to be handled before this
        // one.
        addLinks(link("zz three", "$base/three.html"))
        BackgroundWork.captureAllLinks(context)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // Two links done while still running means the run is held on three.html.
        until("the capture reaches the slow page") { RefreshStates.webCapture.value.let { it.running && it.done == 2 } }
        val id = UUID.fromString(stored().webCaptureWorkId)
        // The capture notification's only action is its cancel intent.
        val cancel = notifications.getNotification(BackgroundWork.CAPTURE_ALL_NOTIFICATION).actions.single().actionIntent
        cancel.send()
        compose.waitForIdle()
        // As with refresh, the receiver resets progress at once.
        assertEquals(WebCaptureProgress(0, 0, false), RefreshStates.webCapture.value)
        // Only CANCELLED is accepted here, unlike the refresh test, which accepts any finished
        // state.
        until("the work is cancelled") { androidx.work.WorkManager.getInstance(context).getWorkInfoById(id).get()!!.state == androidx.work.WorkInfo.State.CANCELLED }
        // The links it had processed stay marked, so a new run resumes after them.
        assertEquals(2, runBlocking { db.captureTrackDao.getUnassignedCapturedLinkIds() }.size)
    }

    @Test
    fun scannerRules() {
        // The base href places relative references under /dir/, while root-relative ones stay at
        // the server root; the page mixes stylesheet, icon, preload, alternate, img, srcset,
        // data:, fragment, media and style-block references.
        val html = """<html><head><base href="$base/dir/page.html">
            <link rel="stylesheet" href="../css/site.css"><link rel="icon" href="/favicon.ico">
            <link rel="preload" as="font" href="fonts/a.woff2"><link rel="preload" href="fonts/b.ttf"><link rel="alternate" href="/feed.xml">
            </head><body><img src="pic.png" srcset="small.png 1x, big.png 2x"><img src="data:image/png;base64,AAAA">
            <a href="#top">x</a><video src="v.mp4" poster="poster.jpg"></video><audio src="a.mp3"></audio>
            <style>@import url('print.css'); div { background: url(img/bg.png) } .f { src: url("/fonts/c.woff") } .d { background: url(data:image/png;base64,BB) }</style>
            </body></html>"""
        // Compared with noFonts below, only the third flag differs, and it is the one that admits
        // fonts; with these rules the video, poster and audio sources are expected to stay out.
        val rules = ResourceRules(true, true, true, false, false)
        val scanner = HtmlResourceScanner(HtmlDocument(Jsoup.parse(html)), ScanSource(WebCaptures.client, "agent", rules), rules)
        @Suppress("UNCHECKED_CAST")
        val urls = scanner.resourceUrls as Set<String>
        @Suppress("UNCHECKED_CAST")
        val css = scanner.cssUrls as Set<String>
        // Relative URLs resolve against the page's base.
        assertTrue(urls.containsAll(listOf("$base/css/site.css", "$base/favicon.ico", "$base/dir/pic.png", "$base/dir/small.png", "$base/dir/big.png")))
        // Fonts: by as="font" or by extension.
        assertTrue(urls.containsAll(listOf("$base/dir/fonts/a.woff2", "$base/dir/fonts/b.ttf")))
        // CSS references of a style block: url() against the page, @import recorded as a stylesheet.
        assertTrue(urls.containsAll(listOf("$base/dir/img/bg.png", "$base/fonts/c.woff", "$base/dir/print.css")))
        // cssUrls holds only stylesheets: the linked one and the one reached by @import.
        assertTrue(css.containsAll(listOf("$base/css/site.css", "$base/dir/print.css")))
        // Not collected: data: URIs, fragments, other links, and media the rules leave out.
        assertFalse(urls.any { it.startsWith("data:") || it.contains("#") || it.endsWith("feed.xml") })
        // Media references stay out under these rules.
        assertFalse(urls.any { it.endsWith("v.mp4") || it.endsWith("poster.jpg") || it.endsWith("a.mp3") })

        // A fetched stylesheet's references resolve against the stylesheet's own URL.
        val seen = linkedSetOf<String>()
        // The callback appends each reference in the order it is reported.
        val queue = ArrayList<String>()
        // The stylesheet's own URL is the base, so ../ climbs out of /css/ to the server root.
        scanner.scanCssUrls("@import \"more.css\"; @font-face { src: url(../fonts/f.woff2) } h1 { background: url('../img/h.png') }",
            "$base/css/site.css", seen) { queue.add(it) }
        // The expected order reports the url() references before the @import, although the @import
        // comes first in the text.
        assertEquals(listOf("$base/fonts/f.woff2", "$base/img/h.png", "$base/css/more.css"), queue)
        // The import found in the fetched stylesheet is added to the same cssUrls set the page
        // scan filled.
        assertTrue(css.contains("$base/css/more.css"))

        // Without fonts in the rules, font references are left out.
        val noFonts = ResourceRules(true, true, false, false, false)
        // Same page and client; only the font flag is off.
        val other = HtmlResourceScanner(HtmlDocument(Jsoup.parse(html)), ScanSource(WebCaptures.client, "agent", noFonts), noFonts)
        @Suppress("UNCHECKED_CAST")
        assertFalse((other.resourceUrls as Set<String>).any { it.endsWith(".woff2") || it.endsWith(".ttf") || it.endsWith(".woff") })
        (scanner.tempFolder as unnamed.TempFolder).delete()
        (other.tempFolder as unnamed.TempFolder).delete()
    }
}
