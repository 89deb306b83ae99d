package unnamed

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import java.net.URI

/**
 * A shared page's title and preview image, read from the page itself with jsoup under the user
 * agent the settings name (the library's own when none is set). The title is the page's
 * `og:title`, else its `twitter:title`, else its `<title>`, else the URL; the image is its
 * `og:image`, else its `twitter:image`, else its touch icon, else its icon, as an absolute URL
 * (empty when there is none). Tweets (their text and first media), and pages that cannot be read
 * while a server is set, come through the app's server ([ServerMetadataClient]).
 */
data class PageMetadata(@JvmField val title: String, @JvmField val imageUrl: String) {
    companion object {
        /** True when [text] is one http(s) URL with a host. */
        @JvmStatic
        fun isUrl(text: String): Boolean = runCatching {
            val uri = URI(text.trim())
            (uri.scheme.equals("http", true) || uri.scheme.equals("https", true)) && !uri.host.isNullOrBlank()
        }.getOrDefault(false)

        /**
         * Reads [url]'s title and image. Text that is no URL fails with the strings' invalid-URL
         * message; a page that cannot be read fails with the reader's error.
         */
        @JvmStatic
        fun fetch(url: String, settings: RouteIndex, strings: LocalizedStrings): PageMetadata {
            val target = url.trim()
            require(isUrl(target)) { strings.invalidUrlMessage.format(target) }
            val server = settings.serverUrl.isNotBlank()
            if (server && ServerMetadataClient.isTweet(target)) return ServerMetadataClient.fetchTweet(target, settings)
            val connection = Jsoup.connect(target).followRedirects(true).timeout(TIMEOUT_MS)
            if (settings.primaryJsoupUserAgent.isNotBlank()) connection.userAgent(settings.primaryJsoupUserAgent)
            return try {
                of(connection.get(), target)
            } catch (e: java.io.IOException) {
                if (!server) throw e
                ServerMetadataClient.fetch(target, settings)
            }
        }

        /** The title and image rules over a read page. */
        @JvmStatic
        fun of(document: Document, url: String): PageMetadata {
            fun meta(query: String, attribute: String) = document.select(query).firstOrNull()?.attr(attribute)
            val title = listOf(
                meta("meta[property=og:title]", "content"),
                meta("meta[name=twitter:title]", "content"),
                document.title(),
            ).firstOrNull { !it.isNullOrBlank() }?.trim() ?: url
            val image = listOf(
                meta("meta[property=og:image]", "abs:content"),
                meta("meta[name=twitter:image]", "abs:content"),
                meta("link[rel~=(?i)apple-touch-icon]", "abs:href"),
                meta("link[rel~=(?i)^(shortcut )?icon$]", "abs:href"),
            ).firstOrNull { !it.isNullOrBlank() }?.trim() ?: ""
            return PageMetadata(title, image)
        }

        private const val TIMEOUT_MS = 15_000
    }
}
