/*
 * Captures one link's web page as HTML for a worker that processes all links, then records the
 * link as processed and emits its id to a flow collector. The public constructor packs the link,
 * the include and exclude lists, the database, the worker and the options into untyped fields, and
 * invoke casts them back inside captureLink. A link that fails the URL check is marked and emitted
 * at once. Otherwise the page is fetched, written through a document tree or a plain directory
 * depending on all-files access, and saved to get a path. The path is then stored in the
 * repository before the link is marked and emitted. An early return at any step ends the call
 * without marking or emitting.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.brarovik.linkora.data.local.LocalDatabase
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.worker.AllLinksWebCaptureWorker
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class WebCaptureCoroutine private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val primary: Any?,
    private val secondary: Any?,
    private val store: Any?,
    private val owner: Any?,
    private val settings: Any?,
    private val flag: Boolean
) {

    /**
     * Always sets kind to 0, so invoke on instances built here runs captureLink.
     */
    constructor(
        link: Link,
        includePatterns: ArrayList<*>,
        excludePatterns: ArrayList<*>,
        database: LocalDatabase,
        worker: AllLinksWebCaptureWorker,
        options: CaptureOptions
    ) : this(0, link, includePatterns, excludePatterns, database, worker, options, false)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> captureLink(receiver as FlowCollector<Long>)
        else -> throw IllegalStateException("WebCaptureCoroutine kind $kind is a library fragment left out of the build")
    }

    private suspend fun captureLink(collector: FlowCollector<Long>) {
        val options = settings as CaptureOptions
        val worker = owner as AllLinksWebCaptureWorker
        val context: Context = worker.applicationContext
        val link = subject as Link
        val format = CaptureFormat.HTML
        val source = CaptureSource.WEB_CAPTURE

        // Skipped links still get the key "all_" plus the id (link 42 gives "all_42") and are
        // emitted, as on success.
        if (!WorkerUtils.shouldCapture(link.url, primary as ArrayList<*>, secondary as ArrayList<*>)) {
            // Links that are not captured are still marked as processed
            LinkoraDatabaseProvider.database().processedIdDao.insertAProcessedId(ProcessedIdEntity("all_" + link.id))
            collector.emit(link.id)
            return
        }

        val html: String = WebPageFetcher.fetchHtml(store as LocalDatabase, link.url)
        val usesFileAccess = WorkerUtils.hasAllFilesAccess(context)
        val capturePath: String
        // Without all-files access, the file is written into the tree chosen by
        // options.storageUri.
        if (!usesFileAccess) {
            val folder = CaptureDocument.fromTreeUri(context, Uri.parse(options.storageUri))
            // A null from writeHtml returns without marking the link processed.
            val document = withContext(Dispatchers.IO) {
                CaptureFileStore.writeHtml(
                    folder,
                    html,
                    options.includeMediaInTheCapture,
                    options.includeScriptsInTheCapture,
                    options.maxCaptureResources
                )
            } ?: return
            val documentUri = document.uri?.toString() ?: return
            capturePath = CaptureFileStore.saveDocumentCapture(context, documentUri, format, source) ?: return
        } else {
            // With all-files access, the file goes straight into the directory for this source.
            val directory: File = CaptureFileStore.directoryFor(source)
            val file: File = withContext(Dispatchers.IO) {
                CaptureFileStore.writeHtml(
                    directory,
                    html,
                    options.includeMediaInTheCapture,
                    options.includeScriptsInTheCapture,
                    options.maxCaptureResources
                )
            }
            capturePath = CaptureFileStore.saveFileCapture(file, format, source) ?: return
        }

        try {
            worker.captureRepository.updateCapturePath(capturePath, link.url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DebugLog.log("processedWebpagesCount = threw")
            return
        }

        LinkoraDatabaseProvider.database().processedIdDao.insertAProcessedId(ProcessedIdEntity("all_" + link.id))
        collector.emit(link.id)
    }
}
