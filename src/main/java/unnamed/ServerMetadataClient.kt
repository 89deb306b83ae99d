package unnamed

import kotlinx.serialization.json.Json
import org.jsoup.Connection
import org.jsoup.Jsoup
import java.net.URI
import java.net.URLEncoder

/**
 * A page's metadata read by the app's own server (the server-URL setting), as [ProxyInfoDto]:
 * `GET {serverUrl}/proxy?url=<the page's URL>` with the settings' auth token as a bearer token.
 * Tweets always come this way (their pages carry no metadata of their own); other pages only
 * when they cannot be read directly.
 */
object ServerMetadataClient {
    private val json = Json { ignoreUnknownKeys = true }

    /** True for a tweet's URL (twitter.com or x.com). */
    @JvmStatic
    fun isTweet(url: String): Boolean {
        val host = runCatching { URI(url).host }.getOrNull()?.lowercase()?.removePrefix("www.")?.removePrefix("mobile.") ?: return false
        return host == "twitter.com" || host == "x.com"
    }

    /** [url]'s title and image from the server; the URL stands for a missing title. */
    @JvmStatic
    fun fetch(url: String, settings: RouteIndex): PageMetadata {
        val address = settings.serverUrl.trimEnd('/') + "/proxy?url=" + URLEncoder.encode(url, "UTF-8")
        val request = Jsoup.connect(address).ignoreContentType(true).method(Connection.Method.GET).timeout(15_000)
        if (settings.authToken.isNotBlank()) request.header("Authorization", "Bearer " + settings.authToken)
        val info = json.decodeFromString(ProxyInfoDTOSerializer.INSTANCE, request.execute().body()) as ProxyInfoDto
        return PageMetadata(info.title?.takeIf { it.isNotBlank() } ?: url, info.image.orEmpty())
    }
}
