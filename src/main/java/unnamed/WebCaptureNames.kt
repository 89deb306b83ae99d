package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.util.Base64
import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.room3.util.performSuspending
import com.brarovik.linkora.WebCaptureDatabase
import com.brarovik.linkora.data.local.LocalDatabase
import com.brarovik.linkora.domain.model.CaptureTrack
import com.brarovik.linkora.domain.model.link.Link
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

// The names the web capture (WebCaptureCoroutine, the two capture workers) calls, and the
// capture's own steps: fetch a page, save it with its resources inlined, record where it is.

/** A link's id, as the capture records it. */
val Link.id: Long get() = localId

/** The capture's options: what it keeps of a page, and the folder granted for captures. */
data class CaptureOptions(
    @JvmField val includeMediaInTheCapture: Boolean,
    @JvmField val includeScriptsInTheCapture: Boolean,
    @JvmField val maxCaptureResources: Int,
    @JvmField val storageUri: String,
) {
    companion object {
        @JvmField val INCLUDE_MEDIA = booleanPreferencesKey("INCLUDE_MEDIA_IN_THE_CAPTURE")
        @JvmField val INCLUDE_SCRIPTS = booleanPreferencesKey("INCLUDE_SCRIPTS_IN_THE_CAPTURE")
        @JvmField val MAX_RESOURCES = intPreferencesKey("MAX_CAPTURE_RESOURCES")
        @JvmField val STORAGE_URI = stringPreferencesKey("CAPTURE_STORAGE_URI")

        /** The options as the settings file holds them now. */
        suspend fun current(): CaptureOptions {
            val stored = LinkoraDatabaseProvider.getScopeProvider().store.store.data.first()
            return CaptureOptions(stored[INCLUDE_MEDIA] ?: false, stored[INCLUDE_SCRIPTS] ?: false, stored[MAX_RESOURCES] ?: 200, stored[STORAGE_URI] ?: "")
        }
    }
}

/** The format a capture is saved in. */
enum class CaptureFormat(@JvmField val extension: String) { HTML("html") }

/** What made a capture, and the folder its files go in. */
enum class CaptureSource(@JvmField val folderName: String) { WEB_CAPTURE("WebCaptures") }

/** A document in a folder the user granted through the storage access framework. */
class CaptureDocument(@JvmField val context: Context, @JvmField val uri: Uri?) {
    companion object {
        /** The granted folder [treeUri] as a document. */
        @JvmStatic
        fun fromTreeUri(context: Context, treeUri: Uri): CaptureDocument =
            CaptureDocument(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri)))
    }
}

/** A processed-link mark of the all-links capture: a CaptureTrack row without a worker. */
class ProcessedIdEntity(@JvmField val id: String)

/** Marks links the all-links capture has processed, in CaptureTrack. */
class ProcessedIdDao(private val database: LocalDatabase) {
    suspend fun insertAProcessedId(entity: ProcessedIdEntity) = database.captureTrackDao.addACapture(CaptureTrack(entity.id, null))
}

val LocalDatabase.processedIdDao: ProcessedIdDao get() = ProcessedIdDao(this)

/** The debug log. */
object DebugLog {
    @JvmStatic
    fun log(message: String) {
        Log.d("WebCapture", message)
    }
}

/** kotlinx.coroutines' CoroutineScope.cancel. */
object ScopeUtils {
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)
}

/** Records which capture belongs to which link: the web-capture database's metadata table. */
class CaptureRepository(private val context: Context) {
    /**
     * Names the capture at [capturePath] (a file path or a document URI) after the capture id of
     * [url], the id the metadata table keeps for the link (created on its first capture).
     */
    suspend fun updateCapturePath(capturePath: String, url: String) {
        val id = CommonUtils2.fetchWebCaptureMetadata(WebCaptures.database().metadataDao, url)
        val name = id + "." + CaptureFormat.HTML.extension
        if (capturePath.startsWith("content:")) {
            val earlier = WebCaptures.capturedDocument(context, url)
            if (earlier != null && earlier != Uri.parse(capturePath)) DocumentsContract.deleteDocument(context.contentResolver, earlier)
            DocumentsContract.renameDocument(context.contentResolver, Uri.parse(capturePath), name)
        } else {
            val file = File(capturePath)
            val target = File(file.parentFile, name)
            if (file != target) {
                target.delete()
                check(file.renameTo(target)) { "The capture could not be named $name" }
            }
        }
    }
}

/** Fetches a page's HTML. */
object WebPageFetcher {
    /**
     * The page at [url] as HTML, with a `<base href>` naming the page so that its relative
     * references still resolve once it is saved. [database] is the links' database the capture works on.
     */
    suspend fun fetchHtml(database: LocalDatabase, url: String): String {
        val response = WebCaptures.client.get(url) { header("User-Agent", WebCaptures.userAgent()) }
        check(response.status.value in 200..299) { "HTTP ${response.status.value} for $url" }
        val page = Jsoup.parse(response.bodyAsText(), url)
        if (page.selectFirst("base[href]") == null) page.head().prependElement("base").attr("href", url)
        return page.outerHtml()
    }
}

/**
 * The web capture's storage and steps: the HTTP client, the web-capture database, the capture
 * folder, and the saving of a page with its styles, fonts and images inlined as data URIs, so that
 * the saved file opens without a network.
 */
object WebCaptures {
    val client: HttpClient by lazy { HttpClient(CIO) }

    private var owner: CaptureLogger? = null
    private var captures: WebCaptureDatabase? = null

    /** The web-capture database of the running container. */
    @Synchronized
    fun database(): WebCaptureDatabase {
        val container = CaptureLogger.getInstance()
        if (owner !== container || captures == null) {
            captures = ValueFactory.TWELFTH.invoke() as WebCaptureDatabase
            owner = container
        }
        return captures!!
    }

    /** The user agent the settings name, or a browser's. */
    fun userAgent(): String = LinkoraDatabaseProvider.getScopeProvider().currentValues().primaryJsoupUserAgent
        .ifBlank { "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36" }

    /** With access to all files, captures go to a folder of the shared Documents folder; otherwise to a granted folder. */
    fun hasAllFilesAccess(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= 30) Environment.isExternalStorageManager()
        else context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    fun directoryFor(source: CaptureSource): File =
        File(File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOCUMENTS), source.folderName).apply { mkdirs() }

    /** Whether [url] is captured: it contains one of [include] (when any are given) and none of [exclude]. */
    fun shouldCapture(url: String, include: List<*>, exclude: List<*>): Boolean =
        (include.isEmpty() || include.any { url.contains(it.toString(), true) }) && exclude.none { url.contains(it.toString(), true) }

    /** Saves [html] with its resources into a new file of [directory]. */
    suspend fun writeHtml(directory: File, html: String, includeMedia: Boolean, includeScripts: Boolean, maxResources: Int): File {
        val file = File(directory, UUID.randomUUID().toString() + "." + CaptureFormat.HTML.extension)
        file.writeText(render(html, includeMedia, includeScripts, maxResources))
        return file
    }

    /** Saves [html] with its resources into a new document of the granted [folder]; null when it cannot be created. */
    suspend fun writeHtml(folder: CaptureDocument, html: String, includeMedia: Boolean, includeScripts: Boolean, maxResources: Int): CaptureDocument? {
        val resolver = folder.context.contentResolver
        val created = DocumentsContract.createDocument(resolver, folder.uri ?: return null, "text/html", UUID.randomUUID().toString()) ?: return null
        val text = render(html, includeMedia, includeScripts, maxResources)
        resolver.openOutputStream(created)?.use { it.write(text.toByteArray()) } ?: return null
        return CaptureDocument(folder.context, created)
    }

    fun saveFileCapture(file: File, format: CaptureFormat, source: CaptureSource): String? = file.takeIf { it.isFile }?.absolutePath

    fun saveDocumentCapture(context: Context, documentUri: String, format: CaptureFormat, source: CaptureSource): String? = documentUri

    /** The saved capture of [url] in the capture folder, if there is one. */
    suspend fun capturedFile(url: String): File? {
        val id = database().metadataDao.findId(url) ?: return null
        return File(directoryFor(CaptureSource.WEB_CAPTURE), id + "." + CaptureFormat.HTML.extension).takeIf { it.isFile }
    }

    /** The saved capture of [url] in the granted capture folder, if there is one. */
    suspend fun capturedDocument(context: Context, url: String): Uri? {
        val id = database().metadataDao.findId(url) ?: return null
        val tree = CaptureOptions.current().storageUri.ifEmpty { return null }.let(Uri::parse)
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
        val columns = arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME)
        context.contentResolver.query(children, columns, null, null, null)?.use { rows ->
            while (rows.moveToNext()) {
                if (rows.getString(1) == id + "." + CaptureFormat.HTML.extension) return DocumentsContract.buildDocumentUriUsingTree(tree, rows.getString(0))
            }
        }
        return null
    }

    /** The links that have a capture, with their capture ids. */
    suspend fun capturedLinks(): List<Pair<String, String>> = performSuspending(database(), true, false) { connection ->
        connection.prepare("SELECT link, uuid FROM metadata ORDER BY link").use {
            val rows = ArrayList<Pair<String, String>>()
            while (it.step()) rows.add(it.getText(0) to it.getText(1))
            rows
        }
    }

    /**
     * The page with its stylesheets, fonts and images (and media when [includeMedia]) fetched
     * and inlined as data URIs, and its scripts only when [includeScripts]. At most [maxResources]
     * of the page's own references are fetched (stylesheets add theirs).
     */
    suspend fun render(html: String, includeMedia: Boolean, includeScripts: Boolean, maxResources: Int): String {
        val page = Jsoup.parse(html)
        if (!includeScripts) page.select("script, noscript").remove()
        val rules = ResourceRules(true, true, true, includeMedia, includeMedia)
        val scanner = HtmlResourceScanner(HtmlDocument(page), ScanSource(client, userAgent(), rules), rules)
        val folder = scanner.tempFolder as TempFolder
        try {
            @Suppress("UNCHECKED_CAST")
            val urls = scanner.resourceUrls as MutableSet<String>
            // Inline style attributes are scanned as the scanner scans a <style> block.
            for (element in page.select("[style]")) scanner.scanCssUrls(element.attr("style"), element.baseUri(), urls, null)
            urls.retainAll(urls.take(maxResources).toSet())
            val fetched = AssetCacheFetcher(scanner).fetchAll()
            Inliner(fetched, scanner.stylesheetUrls).apply(page)
            return page.outerHtml()
        } finally {
            folder.delete()
        }
    }

    /** Replaces a page's references to fetched resources with data URIs. */
    private class Inliner(private val fetched: FetchResult, private val stylesheets: Set<String>) {
        private val done = HashMap<String, String>()

        fun apply(page: Document) {
            for (element in page.select("[src], [poster], object[data], link[href]")) {
                for (name in listOf("src", "poster", "data", "href")) {
                    if (!element.hasAttr(name) || (name == "href" && element.tagName() != "link")) continue
                    dataUri(element.absUrl(name).ifBlank { element.attr(name).trim() })?.let { element.attr(name, it) }
                }
            }
            for (element in page.select("[srcset]")) {
                element.attr("srcset", element.attr("srcset").split(",").joinToString(", ") { candidate ->
                    val parts = candidate.trim().split(Regex("\\s+"), 2)
                    val uri = dataUri(UrlUtils.resolve(element.baseUri(), parts[0]))
                    if (uri == null) candidate.trim() else (listOf(uri) + parts.drop(1)).joinToString(" ")
                })
            }
            for (style in page.select("style")) {
                val css = style.data()
                if (css.isNotBlank()) style.text("").appendChild(org.jsoup.nodes.DataNode(rewriteCss(css, style.baseUri())))
            }
            for (element in page.select("[style]")) element.attr("style", rewriteCss(element.attr("style"), element.baseUri()))
        }

        /** [css] (at [base]) with each url() and @import it names that was fetched as a data URI. */
        fun rewriteCss(css: String, base: String): String {
            val imports = UrlUtils.IMPORT_PATTERN.replace(css) { match ->
                val target = match.groupValues[2].ifEmpty { match.groupValues[4] }.trim()
                dataUri(UrlUtils.resolve(base, target))?.let { "@import url(\"$it\")" } ?: match.value
            }
            return UrlUtils.URL_FUNCTION_PATTERN.replace(imports) { match ->
                val target = match.groupValues[2].trim()
                if (target.startsWith("data:", true)) match.value
                else dataUri(UrlUtils.resolve(base, target))?.let { "url(\"$it\")" } ?: match.value
            }
        }

        fun dataUri(url: String): String? {
            done[url]?.let { return it }
            val path = fetched.saved[url] ?: return null
            val type = fetched.types[url] ?: MimeTypes.guessFromUrl(url)
            done[url] = "" // a stylesheet that imports itself
            val bytes = if (type == "text/css" || url in stylesheets) rewriteCss(File(path).readText(), url).toByteArray() else File(path).readBytes()
            return ("data:$type;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)).also { done[url] = it }
        }
    }
}
