package unnamed

import io.ktor.client.HttpClient
import java.nio.file.Files
import java.nio.file.Path
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import org.jsoup.internal.StringUtil
import org.jsoup.nodes.DataNode
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

// The names HtmlResourceScanner and AssetCacheFetcher (web capture) call: jsoup's parsed page and
// elements, Kotlin's string, collection and regex functions, and the capture's own small types.

/** A parsed page (jsoup's Document) in the form the scanner reads it. */
class HtmlDocument(@JvmField val page: Document) {
    /** The elements matching the CSS [query], iterated as [HtmlElement]s. */
    fun select(query: String): Iterable<HtmlElement> = ElementList(page.select(query))

    /** The page's address: its base URI (a `<base href>` sets it). */
    fun url(): String = page.baseUri()
}

/** jsoup's Elements, iterated by an [ElementIterator]. */
class ElementList(private val elements: Elements) : Iterable<HtmlElement> {
    override fun iterator(): Iterator<HtmlElement> = ElementIterator(elements.iterator())
}

/** Iterates jsoup elements ([inner]), each as an [HtmlElement]. */
class ElementIterator(@JvmField val inner: Iterator<Element>) : Iterator<HtmlElement> {
    override fun hasNext(): Boolean = inner.hasNext()
    override fun next(): HtmlElement = HtmlElement(inner.next())
}

/** A jsoup element in the form the scanner reads it. */
class HtmlElement(@JvmField val element: Element) {
    @JvmField
    val tag = ElementTag(element.tagName())

    fun attr(name: String): String = element.attr(name)
    fun absUrl(name: String): String = element.absUrl(name)
    fun baseUri(): String = element.baseUri()

    /** The child nodes; data nodes (a style's or script's text) come as [HtmlDataNode]s. */
    fun childNodes(): ArrayList<Any> = element.childNodes().mapTo(ArrayList()) { if (it is DataNode) HtmlDataNode(it) else it }
}

/** An element's tag name. */
class ElementTag(@JvmField val name: String)

/** A data node of the page (the text of a style block). */
class HtmlDataNode(@JvmField val node: DataNode) {
    fun getWholeData(): String = node.wholeData
}

/** The scanner's joinToString transform: kind 3 (the one the scanner uses) gives a data node's text. */
class TransformFunction(@JvmField val kind: Byte) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = (item as HtmlDataNode).getWholeData()
}

/** Kotlin's string functions in the form the scanner calls them. */
object StringHelpers {
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    @JvmStatic fun trim(text: String): CharSequence = (text as CharSequence).trim()
    @JvmStatic fun isBlank(text: String): Boolean = text.isBlank()
    @JvmStatic fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
    @JvmStatic fun substringAfterLast(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)
    @JvmStatic fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)
}

/** Kotlin's startsWith with its ignore-case flag. */
object StringPrefixes {
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

/** Kotlin's listOf of one element. */
object ListHelpers {
    @JvmStatic fun listOf(element: Any?): List<Any?> = kotlin.collections.listOf(element)
}

/** Kotlin's collection functions in the form the scanner calls them. */
object CollectionHelpers {
    @JvmStatic fun firstOrNull(list: List<*>): Any? = list.firstOrNull()

    /** joinToString with the defaults mask form: the limit and truncation are the defaults. */
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: (Any?) -> CharSequence, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}

/** Regex.findAll's matches. */
class MatchSequence(@JvmField val matches: Sequence<MatchResult>)

/** Iterates the matches of a [MatchSequence], each as a [RegexMatch]. */
class MatchIterator(sequence: MatchSequence) : Iterator<RegexMatch> {
    private val inner = sequence.matches.iterator()
    override fun hasNext(): Boolean = inner.hasNext()
    override fun next(): RegexMatch = RegexMatch(inner.next())
}

/** One regex match. */
class RegexMatch(@JvmField val match: MatchResult) {
    fun groupValues(): GroupValueList = GroupValueList(match.groupValues)
}

/** A match's group values; group 0 is the whole match. */
class GroupValueList(values: List<String>) : List<String> by values

/** Regex.findAll. */
object RegexHelpers {
    @JvmStatic fun findAll(regex: Regex, text: CharSequence): MatchSequence = MatchSequence(regex.findAll(text))
}

/** What a capture keeps of a page besides its HTML. */
class ResourceRules(
    @JvmField val includeImages: Boolean,
    @JvmField val includeStylesheets: Boolean,
    @JvmField val includeFonts: Boolean,
    @JvmField val includeVideo: Boolean,
    @JvmField val includeMedia: Boolean,
)

/** Where a capture fetches a page's resources from: the HTTP client, the user agent and the rules. */
class ScanSource(@JvmField val client: HttpClient, @JvmField val userAgent: String, @JvmField val rules: ResourceRules)

/** The queue a stylesheet's references are added to, to be fetched in turn. */
fun interface ArrayQueue {
    fun addLast(url: String)
}

/** URL rules of the scanner: resolving, extensions and the CSS reference patterns. */
object UrlUtils {
    /** `url(...)`, quoted or not: group 2 is the reference. */
    @JvmField
    val URL_FUNCTION_PATTERN = Regex("""url\(\s*(['"]?)(.*?)\1\s*\)""", RegexOption.IGNORE_CASE)

    /** `@import url(...)` (group 2) or `@import "..."` (group 4). */
    @JvmField
    val IMPORT_PATTERN = Regex("""@import\s+(?:url\(\s*(['"]?)(.*?)\1\s*\)|(['"])(.*?)\3)""", RegexOption.IGNORE_CASE)

    private val fontExtensions = setOf("woff", "woff2", "ttf", "otf", "eot")
    private val imageExtensions = setOf("png", "jpg", "jpeg", "gif", "webp", "svg", "ico", "bmp", "avif")
    private val videoExtensions = setOf("mp4", "webm", "ogv", "mov")
    private val audioExtensions = setOf("mp3", "ogg", "wav", "m4a", "aac", "flac", "vtt")

    /** [url] resolved against [base]; an unresolvable pair gives [url] as it is. */
    @JvmStatic
    fun resolve(base: String, url: String): String = StringUtil.resolve(base, url).ifEmpty { url }

    /** The lower-case extension of the URL's path (no query or fragment), or "". */
    @JvmStatic
    fun fileExtension(url: String): String {
        val name = url.substringBefore('#').substringBefore('?').substringAfterLast('/')
        return if ('.' in name) name.substringAfterLast('.').lowercase(Locale.ROOT) else ""
    }

    @JvmStatic
    fun isFontExtension(extension: String): Boolean = extension in fontExtensions

    /** Whether [rules] keep a reference with this extension; one without a known extension is kept. */
    @JvmStatic
    fun isAllowed(extension: String, rules: ResourceRules): Boolean = when (extension) {
        "css" -> rules.includeStylesheets
        in fontExtensions -> rules.includeFonts
        in imageExtensions -> rules.includeImages
        in videoExtensions -> rules.includeVideo
        in audioExtensions -> rules.includeMedia
        else -> true
    }
}

/** Content types of fetched resources. */
object MimeTypes {
    /** The type a URL's extension names, or application/octet-stream. */
    @JvmStatic
    fun guessFromUrl(url: String): String = when (val extension = UrlUtils.fileExtension(url)) {
        "css" -> "text/css"
        "svg" -> "image/svg+xml"
        "jpg" -> "image/jpeg"
        "ico" -> "image/x-icon"
        "woff", "woff2", "ttf", "otf" -> "font/$extension"
        "eot" -> "application/vnd.ms-fontobject"
        "png", "gif", "webp", "bmp", "avif", "jpeg" -> "image/$extension"
        "mp4", "webm" -> "video/$extension"
        "mp3" -> "audio/mpeg"
        "ogg", "wav", "aac", "flac" -> "audio/$extension"
        "vtt" -> "text/vtt"
        else -> "application/octet-stream"
    }

    /** Whether a resource of [type] is kept under the capture's rules. */
    @JvmStatic
    fun isAccepted(type: String, config: ScanSource): Boolean {
        val rules = config.rules
        return when {
            type == "text/css" -> rules.includeStylesheets
            type.startsWith("font/") || type.contains("font") -> rules.includeFonts
            type.startsWith("image/") -> rules.includeImages
            type.startsWith("video/") -> rules.includeVideo
            type.startsWith("audio/") || type == "text/vtt" -> rules.includeMedia
            type == "application/octet-stream" -> true
            else -> false
        }
    }
}

/** What AssetCacheFetcher got: each fetched URL's cache file, and its content type. */
class FetchResult(@JvmField val saved: Map<String, String>, @JvmField val types: Map<String, String>)

/** The scanner's temporary-folder name options: the folder name's prefix. */
class NamedOptions(@JvmField val kind: Byte) {
    @JvmField
    var prefix: String? = null
}

/** Names a temporary folder by its options' prefix. */
class NameGenerator(@JvmField val options: NamedOptions, @JvmField val kind: Byte)

/** The empty attribute set. */
object EmptySets {
    @JvmField
    val EMPTY: Set<Any?> = emptySet()
}

/** Files.createTempDirectory on the default file system. */
object TempPaths {
    @JvmStatic
    fun createTempDirectory(fileSystem: DefaultFileSystemHolder, attributes: Set<*>, names: NameGenerator): Path =
        Files.createTempDirectory(names.options.prefix)
}

/** A temporary folder the fetched resources are cached in, with its path as [state]'s text. */
class TempFolder(@JvmField val path: Path) {
    @JvmField
    val active = MutableStateFlow(false)

    @JvmField
    val state = MutableStateFlow(FolderText(path.toString()))

    /** Deletes the folder and what it holds. */
    fun delete() {
        path.toFile().deleteRecursively()
        active.value = false
    }
}

/** A folder's path as text. */
class FolderText(@JvmField val text: String)

/** The scanner's source (the client and its rules), as the fetcher reads it. */
val HtmlResourceScanner.config: ScanSource get() = loadLatch as ScanSource

val HtmlResourceScanner.client: HttpClient get() = config.client

/** The URLs the scanner and the fetcher treat as stylesheets. */
@Suppress("UNCHECKED_CAST")
val HtmlResourceScanner.stylesheetUrls: MutableSet<String> get() = cssUrls as MutableSet<String>

/** Adds the references of a fetched stylesheet ([css], at [baseUrl]) to [seen] and [queue]. */
fun HtmlResourceScanner.collectCssUrls(css: String, baseUrl: String, seen: MutableSet<String>, queue: ArrayDeque<String>) =
    scanCssUrls(css, baseUrl, seen, ArrayQueue { queue.addLast(it) })
