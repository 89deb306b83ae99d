package unnamed

import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.link.Link
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// The pieces the HTML export's state machines (LinkExporter, DelegatingCoroutine) call by the
// names the first commit gives them.

/** Runs a decompiled suspend lambda (a Function2 of receiver and continuation) as a suspending call. */
suspend fun runLambda(block: Function2<Any?, Any?, Any?>, receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { block.invoke(receiver, it) }

/** Calls a suspending [body] with an explicit continuation, the way a state machine calls: the result or the suspend marker. */
@Suppress("UNCHECKED_CAST")
fun callSuspending(continuation: Continuation<Any?>, body: suspend () -> Any?): Any? =
    (body as Function1<Continuation<Any?>, Any?>).invoke(continuation)

/** The entry point of a hand-written suspend lambda: [callback] runs it with the receiver and the caller's continuation. */
interface SuspendCallback {
    fun callback(value: Any?, completion: Any?): Any?
}

/** Starts the HTML export's section tasks (kotlinx.coroutines' async). */
object AsyncBuilders {
    @JvmStatic
    fun startAsync(scope: CoroutineScope?, context: CoroutineContext?, block: Function2<Any?, Any?, Any?>, mask: Int): PendingTask =
        PendingTask(scope!!.async(context ?: EmptyCoroutineContext) { runLambda(block, this) })
}

/** A started section task; [join] and [await] take the state machine's continuation. */
class PendingTask(@JvmField val deferred: Deferred<Any?>) {
    fun join(continuation: Continuation<Any?>): Any? = callSuspending(continuation) { deferred.join() }
    fun await(continuation: Continuation<Any?>): Any? = callSuspending(continuation) { deferred.await() }
}

/**
 * A section of the HTML export: the links of one type from the links grouped by type name. Kind 3
 * writes the saved links, 2 the important, 1 the history and 0 the archived links into [output].
 */
class SectionWriter(
    private val linkMap: LinkedHashMap<String, Any?>,
    private val exporter: BookmarkExporter,
    private val output: StringBuilder,
    completion: Continuation<Any?>?,
    private val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val type = when (kind.toInt()) {
            3 -> LinkType.SAVED_LINK
            2 -> LinkType.IMPORTANT_LINK
            1 -> LinkType.HISTORY_LINK
            else -> LinkType.ARCHIVE_LINK
        }
        @Suppress("UNCHECKED_CAST")
        (linkMap[type.name] as List<Link>?).orEmpty().forEach { output.append(BookmarkExporter.linkEntry(it.title, it.url)) }
        return Unit
    }
}

/** The folder tree of the HTML export: kind 1 the folders that are not archived, kind 0 the archived ones. */
class ListSectionWriter(
    private val exporter: BookmarkExporter,
    private val folders: List<Any?>,
    private val links: List<Any?>,
    completion: Continuation<Any?>?,
    private val kind: Byte
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        BookmarkExporter.buildFolderHtml(folders as List<Folder>, links as List<Link>, kind.toInt() == 0)
}

/** Where LinkExporter hands the finished export: the bookmarks file's text. */
class LinkSource {
    @JvmField var html: String? = null

    fun deliver(body: String): Any? {
        val document = "<!DOCTYPE NETSCAPE-Bookmark-file-1>\n" +
            "<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=UTF-8\">\n" +
            "<TITLE>Bookmarks</TITLE>\n<H1>Bookmarks</H1>\n" + body
        html = document
        return document
    }
}

/** Runs LinkExporter over every link and folder and sends the file's text to [sink] (DelegatingCoroutine kind 1's task). */
class CollectorTask(
    private val sink: FlowCollector<Any?>?,
    private val exporter: BookmarkExporter,
    completion: Continuation<Any?>?,
    private val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return callSuspending(continuation as Continuation<Any?>) {
            sink!!.emit(ProgressMessage("Collecting links and folders for export..."))
            sink.emit(exportHtml(exporter, scope as CoroutineScope))
        }
    }
}

/** DelegatingCoroutine kind 0's task: sends the file's text into the producer's channel. */
class ProducerTask(
    private val handle: ProducerScope<Any?>?,
    private val exporter: BookmarkExporter,
    completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return callSuspending(continuation as Continuation<Any?>) { handle!!.send(exportHtml(exporter, scope as CoroutineScope)) }
    }
}

/** Builds the HTML bookmarks file with LinkExporter; its sections run as tasks of [scope]. */
suspend fun exportHtml(exporter: BookmarkExporter, scope: CoroutineScope): String {
    val links = exporter.getLinks()
    val folders = exporter.getFolders()
    val byType = LinkedHashMap<String, Any?>()
    links.groupBy { it.linkType.name }.forEach { (type, list) -> byType[type] = list }
    val source = LinkSource()
    runLambda(unchecked(LinkExporterEntry(LinkExporter(exporter, source, byType, folders, links, null))), scope)
    return source.html!!
}

/** LinkExporter's callback as a two-argument function (receiver, continuation). */
private class LinkExporterEntry(private val exporter: LinkExporter) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = exporter.callback(scope, continuation)
}

/** The HTML export as a flow: progress lines, then the file's text (DelegatingCoroutine kind 1). */
fun htmlExportFlow(exporter: BookmarkExporter): Flow<Any?> = flow(unchecked(DelegatingCoroutine(exporter, null, 1.toByte())))

/** Runs a suspend lambda in a new coroutine scope; [invoke] takes the state machine's continuation. */
object ScopeRunner {
    @JvmStatic
    fun invoke(task: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? =
        callSuspending(continuation) { coroutineScope { runLambda(task, this) } }
}

/** The illegal-state error of a hand-written state machine. */
object StateSupport {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

/**
 * A suspend lambda written out as a state machine whose create takes a nullable completion:
 * [invokeSuspend] returns its result or the suspend marker; a resumed machine passes its result to
 * [completion].
 */
abstract class FlowBuilderLambda(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    abstract fun create(value: Continuation<Any?>?, dispatcher: Any?): Continuation<Any?>

    abstract fun invokeSuspend(value: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.fold({ it }, { FailedResume(it) }))
            if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}

/** The producer DelegatingCoroutine kind 0 hands its task (a channel flow's scope). */
typealias ProducerHandle = ProducerScope<Any?>

/** The collector DelegatingCoroutine kind 1 hands its task (a flow's collector). */
typealias FlowSink = FlowCollector<Any?>
