/*
 * Walks the link list once, skipping ids already in the refresh record and counting them as done,
 * so progress resumes from the earlier count. For each remaining link it publishes progress and
 * fetches the page. From a 2xx body it stores a new title through LinksDao and a new image URL
 * through a direct SQL update. Every processed link is then added to the record, whether or not
 * its fetch succeeded, and the finally block dismisses the notification on every exit.
 */
package com.brarovik.linkora.worker

import android.content.Context
import androidx.room3.util.performSuspending
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import unnamed.BackgroundWork
import unnamed.CaptureLogger
import unnamed.RefreshProgress
import unnamed.RefreshStates
import unnamed.WebCaptures

/**
 * Refreshes every link's title and image from its page, with a progress notification whose
 * cancel action is CancelRefreshingActionReceiver. Each link done is recorded in RefreshLink, so a
 * refresh that was stopped resumes after it; a refresh that ends clears the record.
 */
class RefreshAllLinksWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val database = CaptureLogger.getInstance().database
        val refreshed = database.refreshDao.getRefreshedLinkIds().toSet()
        val links = BackgroundWork.allLinks()
        // With 10 links of which 3 are already in the record, done starts at 3 and the first
        // report shows 3 of 10.
        var done = links.count { it.localId in refreshed }
        val title = BackgroundWork.strings().refreshingAllLinks
        try {
            for (link in links) {
                if (link.localId in refreshed) continue
                report(title, done, links.size)
                try {
                    val response = WebCaptures.client.get(link.url) {
                        // ifBlank turns a blank agent into null, so both a null and a blank user
                        // agent fall back to the default one.
                        header("User-Agent", link.userAgent?.ifBlank { null } ?: WebCaptures.userAgent())
                    }
                    if (response.status.value in 200..299) {
                        val page = Jsoup.parse(response.bodyAsText(), link.url)
                        // attr gives an empty string when no og:title tag matches, and ifBlank
                        // then replaces it with the document title.
                        val pageTitle = page.select("meta[property=og:title]").attr("content").ifBlank { page.title() }.trim()
                        // absUrl resolves a relative image address against the link's url, which
                        // is the base passed to Jsoup.parse above.
                        val image = page.select("meta[property=og:image], meta[name=twitter:image]").firstOrNull()?.absUrl("content").orEmpty()
                        if (pageTitle.isNotEmpty()) database.linksDao.updateLinkTitle(link.localId, pageTitle)
                        if (image.isNotEmpty()) {
                            performSuspending(database, false, true) { connection ->
                                connection.prepare("UPDATE links SET imgURL = ? WHERE localId = ?").use {
                                    it.bindText(1, image)
                                    it.bindLong(2, link.localId)
                                    it.step()
                                }
                            }
                        }
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation stops the worker; otherwise the Exception
                    // catch below would swallow it and the loop would go on.
                    throw e
                } catch (e: Exception) {
                    CaptureLogger.log("refresh of ${link.url} failed: $e")
                }
                database.refreshDao.addARefreshedLink(link.localId)
                done++
            }
            // Reached only when the loop finishes; cancellation skips this line, which leaves the
            // record for the next run to resume from.
            database.refreshDao.clearRefreshedLinks()
            RefreshStates.linksRefresh.value = RefreshProgress(0, 0, false)
            return Result.success()
        } finally {
            // A stopped refresh (the cancel action) leaves no progress behind.
            if (isStopped) RefreshStates.linksRefresh.value = RefreshProgress(0, 0, false)
            BackgroundWork.dismiss(applicationContext, BackgroundWork.REFRESH_NOTIFICATION)
        }
    }

    private fun report(title: String, done: Int, total: Int) {
        if (isStopped) return
        RefreshStates.linksRefresh.value = RefreshProgress(done, total, true)
        BackgroundWork.notifyProgress(applicationContext, BackgroundWork.REFRESH_NOTIFICATION, title, done, total, BackgroundWork.refreshCancel)
    }
}
