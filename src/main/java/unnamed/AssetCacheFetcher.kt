/*
 * Runs a breadth-first download loop. URLs from the scanner seed a queue and a seen set, and each
 * URL is fetched with browser-like headers into a randomly named file under the temp folder.
 * Stylesheets that are saved are read back and passed to collectCssUrls together with the same
 * seen set and queue. The result maps each saved URL to its cache path and its content type.
 */
package unnamed

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.contentType
import io.ktor.utils.io.jvm.javaio.copyTo
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.io.asOutputStream
import kotlinx.io.buffered
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlinx.io.readString

/** Fetches the resources a page scan found (and those their stylesheets name) into the scan's temporary folder. */
@Suppress("UNCHECKED_CAST")
class AssetCacheFetcher(private val scanner: HtmlResourceScanner) {

    @OptIn(ExperimentalUuidApi::class)
    suspend fun fetchAll(): FetchResult {
        val saved = hashMapOf<String, String>()
        val types = hashMapOf<String, String>()
        val queue = ArrayDeque<String>().apply { addAll(scanner.resourceUrls as Set<String>) }
        // The seen set is kept apart from the queue: removeFirst shrinks the queue, but nothing
        // here removes from seen, and both are handed to collectCssUrls.
        val seen = linkedSetOf<String>().apply { addAll(scanner.resourceUrls as Set<String>) }
        val assetBase = (scanner.tempFolder as TempFolder).state.value.text
        val pageKey = (scanner.document as HtmlDocument).url()

        while (!queue.isEmpty()) {
            val original = queue.removeFirst()
            val cachePath = assetBase + "/" + Uuid.random().toHexString()
            val target = Path(cachePath)
            // Opening the sink creates the file before the request is made, so every failure path
            // below must delete it.
            val payload = SystemFileSystem.sink(target).buffered()
            val fetched = try {
                val response = scanner.client.get(original) {
                    header("User-Agent", scanner.config.userAgent)
                    header("Accept", "*/*")
                    if (!pageKey.isBlank()) {
                        header("Referer", pageKey)
                    }
                    // For example, "a/b.CSS?v=2#x" loses its query and fragment to become
                    // "a/b.CSS", which matches .css ignoring case, so the request is sent as
                    // style; any other URL not already listed as a stylesheet is sent as font.
                    val isStyle = original in scanner.stylesheetUrls ||
                        original.substringBefore('?').substringBefore('#').endsWith(".css", true)
                    header("Sec-Fetch-Dest", if (isStyle) "style" else "font")
                    header("Sec-Fetch-Mode", "cors")
                    header("Sec-Fetch-Site", "cross-site")
                }
                if (response.status.value in 200..299) {
                    // Keeps only the lowercased media type, so "Text/CSS; charset=utf-8" becomes
                    // "text/css"; a missing header yields an empty string, and the URL is used to
                    // guess the type instead.
                    var type = response.contentType()?.toString()?.substringBefore(';')?.trim()
                        ?.lowercase(Locale.ROOT) ?: ""
                    if (type.isEmpty()) {
                        type = MimeTypes.guessFromUrl(original)
                    }
                    if (MimeTypes.isAccepted(type, scanner.config)) {
                        response.bodyAsChannel().copyTo(payload.asOutputStream())
                        types[original] = type
                        // Registering by type catches stylesheets whose URL lacks .css, so their
                        // references are still parsed below.
                        if (type == "text/css") {
                            scanner.stylesheetUrls.add(original)
                        }
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            } catch (e: CancellationException) {
                payload.close()
                try {
                    SystemFileSystem.delete(target)
                } catch (t: Throwable) {
                }
                throw e
            } catch (e: Exception) {
                false
            } finally {
                // Closing flushes buffered bytes to the file before it is read back or deleted.
                payload.close()
            }

            if (!fetched) {
                // Drop the partial download; a failed delete is ignored
                try {
                    SystemFileSystem.delete(target)
                } catch (e: Throwable) {
                }
            } else {
                saved[original] = cachePath
                if (original in scanner.stylesheetUrls) {
                    // Stylesheets may reference further assets to fetch
                    try {
                        // If reading or parsing fails, only this stylesheet's references are
                        // skipped; its saved file stays in the result.
                        val css = SystemFileSystem.source(target).buffered().use { it.readString() }
                        scanner.collectCssUrls(css, original, seen, queue)
                    } catch (e: Exception) {
                    }
                }
            }
        }
        return FetchResult(saved, types)
    }
}
