package com.brarovik.linkora.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import unnamed.BackgroundTaskLambda
import unnamed.BackgroundWork
import unnamed.CaptureLogger
import unnamed.CaptureOptions
import unnamed.CaptureRepository
import unnamed.RefreshStates
import unnamed.WebCaptureCoroutine
import unnamed.WebCaptureProgress
import unnamed.unchecked

/**
 * Captures every link's page (WebCaptureCoroutine per link), with a progress notification whose
 * cancel action is CancelWebCaptureActionReceiver. Each link processed is marked in CaptureTrack
 * ("all_" and its id), so a capture that was stopped resumes after it; a capture that ends clears
 * the marks.
 */
class AllLinksWebCaptureWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /** Records each capture under its link, for WebCaptureCoroutine. */
    @JvmField
    val captureRepository = CaptureRepository(context)

    override suspend fun doWork(): Result {
        val database = CaptureLogger.getInstance().database
        val options = CaptureOptions.current()
        val processed = database.captureTrackDao.getUnassignedCapturedLinkIds().toSet()
        val links = BackgroundWork.allLinks().distinctBy { it.url }
        var done = links.count { "all_" + it.localId in processed }
        val title = BackgroundWork.strings().capturingAllLinks
        try {
            coroutineScope {
                // The first commit's check after each link: a stopped worker ends the capture.
                val afterLink = unchecked<suspend (Long) -> Unit>(BackgroundTaskLambda(this@AllLinksWebCaptureWorker, this, null, 2.toByte()))
                for (link in links) {
                    if ("all_" + link.localId in processed) continue
                    report(title, done, links.size)
                    try {
                        flow<Long> { WebCaptureCoroutine(link, ArrayList<String>(), ArrayList<String>(), database, this@AllLinksWebCaptureWorker, options)(this) }
                            .collect { afterLink(it) }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        CaptureLogger.log("capture of ${link.url} failed: $e")
                    }
                    done++
                }
            }
            database.captureTrackDao.deleteUnassignedCaptures()
            RefreshStates.webCapture.value = WebCaptureProgress(0, 0, false)
            return Result.success()
        } finally {
            // A stopped capture (the cancel action) leaves no progress behind.
            if (isStopped) RefreshStates.webCapture.value = WebCaptureProgress(0, 0, false)
            stopCapture()
        }
    }

    /** Ends the capture's notification. */
    fun stopCapture() {
        BackgroundWork.dismiss(applicationContext, BackgroundWork.CAPTURE_ALL_NOTIFICATION)
    }

    private fun report(title: String, done: Int, total: Int) {
        if (isStopped) return
        RefreshStates.webCapture.value = WebCaptureProgress(done, total, true)
        BackgroundWork.notifyProgress(applicationContext, BackgroundWork.CAPTURE_ALL_NOTIFICATION, title, done, total, BackgroundWork.captureCancel)
    }
}
