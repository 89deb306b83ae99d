package unnamed

import kotlinx.serialization.json.Json
import org.jsoup.Connection
import org.jsoup.Jsoup
import java.net.URLEncoder

/**
 * A page's metadata read by the app's own server (the server-URL setting), with the settings'
 * auth token as a bearer token. Tweets always come this way (their pages carry no metadata of
 * their own), as [TwitterMetaData] from `GET {serverUrl}/tweet?url=<the tweet's URL>`; other
 * pages only when they cannot be read directly, as [ProxyInfoDto] from
 * `GET {serverUrl}/proxy?url=<the page's URL>`.
 */
object ServerMetadataClient {
    private val json = Json { ignoreUnknownKeys = true }

    /** True for a tweet's URL: the first commit's check (http(s)://twitter.com/ or x.com/). */
    @JvmStatic
    fun isTweet(url: String): Boolean = CommonUtils2.isTwitterUrl(url)

    /** [url]'s title and image from the server; the URL stands for a missing title. */
    @JvmStatic
    fun fetch(url: String, settings: RouteIndex): PageMetadata {
        val info = json.decodeFromString(ProxyInfoDTOSerializer.INSTANCE, get("proxy", url, settings)) as ProxyInfoDto
        return PageMetadata(info.title?.takeIf { it.isNotBlank() } ?: url, info.image.orEmpty())
    }

    /**
     * The tweet at [url] from the server: its text is the title (the URL when it has none), its
     * first media the image, else the author's picture.
     */
    @JvmStatic
    fun fetchTweet(url: String, settings: RouteIndex): PageMetadata {
        val tweet = json.decodeFromString(TwitterMetaDataSerializer.INSTANCE, get("tweet", url, settings)) as TwitterMetaData
        val media = if (tweet.hasMedia) tweet.media.orEmpty().firstOrNull { it is String && it.isNotBlank() } as String? else null
        return PageMetadata(tweet.text.ifBlank { url }, media ?: tweet.userPfp)
    }

    /** The body of `GET {serverUrl}/[route]?url=[url]`. */
    private fun get(route: String, url: String, settings: RouteIndex): String {
        val address = settings.serverUrl.trimEnd('/') + "/" + route + "?url=" + URLEncoder.encode(url, "UTF-8")
        val request = Jsoup.connect(address).ignoreContentType(true).method(Connection.Method.GET).timeout(15_000)
        if (settings.authToken.isNotBlank()) request.header("Authorization", "Bearer " + settings.authToken)
        return request.execute().body()
    }
}
