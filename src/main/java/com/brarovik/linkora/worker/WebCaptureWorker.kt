/*
 * Reads the link url from the input, records the capture in the tracking table, shows a capture
 * notification and fetches the page's HTML. The HTML is written to the capture directory as a file
 * when the app has all-files access. Otherwise it goes into the document tree at the stored
 * storage URI. Each branch saves the capture and yields its path, which is then stored against the
 * url.
 */
package com.brarovik.linkora.worker

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.brarovik.linkora.domain.model.CaptureTrack
import unnamed.BackgroundWork
import unnamed.CaptureDocument
import unnamed.CaptureFileStore
import unnamed.CaptureFormat
import unnamed.CaptureLogger
import unnamed.CaptureOptions
import unnamed.CaptureRepository
import unnamed.CaptureSource
import unnamed.WebPageFetcher
import unnamed.WorkerUtils

/**
 * Captures one link's page (input LINK, with its own WORKER_ID) for offline reading: the page with
 * its styles, fonts and images saved in the capture folder (or the granted folder without access to
 * all files), recorded in CaptureTrack and in the web-capture metadata table.
 */
class WebCaptureWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // A missing LINK fails the work before anything is recorded or shown.
        val url = inputData.getString("LINK") ?: return Result.failure()
        val database = CaptureLogger.getInstance().database
        // Recorded before the fetch, so a capture that later fails still has its tracking row;
        // WORKER_ID may be null.
        database.captureTrackDao.addACapture(CaptureTrack(url, inputData.getString("WORKER_ID")))
        val context = applicationContext
        BackgroundWork.notifyProgress(context, BackgroundWork.CAPTURE_NOTIFICATION, BackgroundWork.strings().capturingAPage, 0, 0, null)
        try {
            val options = CaptureOptions.current()
            val html = WebPageFetcher.fetchHtml(database, url)
            val path = if (WorkerUtils.hasAllFilesAccess(context)) {
                val file = CaptureFileStore.writeHtml(
                    CaptureFileStore.directoryFor(CaptureSource.WEB_CAPTURE), html,
                    options.includeMediaInTheCapture, options.includeScriptsInTheCapture, options.maxCaptureResources,
                )
                CaptureFileStore.saveFileCapture(file, CaptureFormat.HTML, CaptureSource.WEB_CAPTURE)
            } else {
                val folder = CaptureDocument.fromTreeUri(context, Uri.parse(options.storageUri))
                val document = CaptureFileStore.writeHtml(
                    folder, html, options.includeMediaInTheCapture, options.includeScriptsInTheCapture, options.maxCaptureResources,
                )
                document?.uri?.let { CaptureFileStore.saveDocumentCapture(context, it.toString(), CaptureFormat.HTML, CaptureSource.WEB_CAPTURE) }
            } ?: return Result.failure()
            CaptureRepository(context).updateCapturePath(path, url)
            return Result.success()
        } finally {
            BackgroundWork.dismiss(context, BackgroundWork.CAPTURE_NOTIFICATION)
        }
    }
}
