package unnamed

import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PageCollectionController(
    val scope: CoroutineScope,
    val pageSource: suspend (Long?, String) -> Flow<Any?>,
    val fallbackSource: suspend (Long?, String) -> Flow<Any?>,
    val collector: (Any?, Any?) -> Any?,
    val startHandler: () -> Unit,
    val finishHandler: () -> Unit
) {
    /** FolderViewModel's form: each page goes to [pageCollector], and a failed page to [errorHandler]. */
    constructor(
        scope: CoroutineScope,
        pageSource: suspend (Long?, String) -> Flow<Any?>,
        pageCollector: suspend (RouteKey, Any?) -> Unit,
        errorHandler: (Throwable) -> Any?,
        startHandler: () -> Any?,
        finishHandler: () -> Any?,
    ) : this(scope, pageSource, pageSource, { key, page ->
        // The first page may come while this constructor runs, so the collector is handed in here
        // rather than set afterwards.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                pageCollector(key as RouteKey, page)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errorHandler(e)
            }
        }
    }, { startHandler() }, { finishHandler() }) {
        this.errorHandler = errorHandler
    }

    var errorHandler: ((Throwable) -> Any?)? = null

    var isRetrieving = false
    var isPagesFinished = false
    var errorOccurred = false

    val currentKey = AtomicLong(-1L)
    val currentToken = AtomicReference("")
    val pendingRequests = ArrayList<RouteKey>()
    val seenKeys = LinkedHashSet<RouteKey>()
    val pageCountFlow = MutableStateFlow(0L)
    val activeJobs = RouteIndex2()

    val mutex = Mutex()

    init {
        // Collection of the first page starts as soon as the controller is built.
        scope.launch { collectPage() }
    }

    suspend fun reset() {
        // Jobs are cancelled from a copied list before the index is cleared.
        activeJobs.values.toList().forEach { it.cancel() }
        activeJobs.clear()
        pendingRequests.clear()
        seenKeys.clear()
        isRetrieving = false
        isPagesFinished = false
        errorOccurred = false
        currentKey.set(-1L)
        // Key -1 with an empty token makes the next collectPage request the first page.
        currentToken.set("")
        emitPageCount(0L)
    }


    suspend fun emitPageCount(value: Long) {
        pageCountFlow.emit(value)
    }

    fun logChildrenCounts() {
        val context = scope.coroutineContext
        // one active child is left out of this count
        val activeCount = try {
            context.job.children.count { it.isActive } - 1
        } catch (e: Exception) {
            null
        }
        Logger.logLine("active children count:" + activeCount)
        val cancelledCount = try {
            context.job.children.count { it.isCancelled }
        } catch (e: Exception) {
            null
        }
        Logger.logLine("cancelled children count:" + cancelledCount)
    }

    suspend fun collectPage() {
        // This allows only one fetch at a time. It returns while a fetch is in flight, after the
        // last page, or after an error. reset clears all three.
        if (isRetrieving || isPagesFinished || errorOccurred) {
            Logger.logLine("isRetrieving=$isRetrieving, isPagesFinished=$isPagesFinished, errorOccurred=$errorOccurred")
            return
        }
        isRetrieving = true
        startHandler()

        val offset = currentKey.get()
        val cursor = currentToken.get()
        val key = RouteKey(offset, cursor)

        mutex.withLock {
            // seenKeys ensures each key enters pendingRequests at most once.
            if (seenKeys.add(key)) {
                pendingRequests.add(key)
            }
        }

        // -1 means no page yet and is passed to pageSource as null.
        val pageNumber = if (offset == -1L) null else offset
        val route = pageSource(pageNumber, cursor)

        // There is one collection job per key. A repeated key starts nothing and clears
        // isRetrieving so a later call can proceed.
        val started = synchronized(activeJobs.lock) {
            if (activeJobs.jobs[key] == null) {
                val job = scope.launch {
                    try {
                        route.collect { collector(key, it) }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failed(e)
                    }
                }
                Logger.logLine("Seen pages:" + seenKeys.size)
                activeJobs.jobs[key] = job
                true
            } else {
                false
            }
        }

        if (!started) {
            isRetrieving = false
            Logger.logLine("Collections for the key $key is already happening")
        }
    }

    /**
     * The page for [key] has arrived: the next page starts after [nextKey] and [nextToken] (the
     * last row's id and sort text); [isLast] when the page came back shorter than asked for.
     */
    fun pageArrived(key: RouteKey, nextKey: Long, nextToken: String, isLast: Boolean) {
        // Only the newest page moves the cursor; an older page re-emitting (the database changed)
        // leaves it where it is. A newest page that has filled up since is no longer the last.
        if (pendingRequests.lastOrNull() == key) {
            isPagesFinished = isLast
            if (isLast) {
                finishHandler()
            } else {
                currentKey.set(nextKey)
                currentToken.set(nextToken)
            }
        } else {
            // An older page whose last row changed moves where the next page starts: the pages
            // after it are dropped and the next one is read again from its new last row.
            val after = pendingRequests.indexOf(key) + 1
            if (after in 1 until pendingRequests.size && pendingRequests[after] != RouteKey(nextKey, nextToken)) {
                val stale = pendingRequests.subList(after, pendingRequests.size)
                synchronized(activeJobs.lock) { stale.forEach { activeJobs.jobs.remove(it)?.cancel() } }
                seenKeys.removeAll(stale.toSet())
                stale.clear()
                isPagesFinished = false
                currentKey.set(nextKey)
                currentToken.set(nextToken)
                isRetrieving = false
                scope.launch { collectPage() }
                return
            }
        }
        isRetrieving = false
    }

    /** A page failed: no further page is asked for until [reset]. */
    fun failed(error: Throwable) {
        errorOccurred = true
        isRetrieving = false
        errorHandler?.invoke(error)
    }
}

/** The page-collection jobs of a PageCollectionController, one per page key, guarded by [lock]. */
class RouteIndex2 {
    val lock = Any()
    val jobs = LinkedHashMap<RouteKey, Job>()
    val values: Collection<Job> get() = synchronized(lock) { jobs.values.toList() }

    fun clear() = synchronized(lock) { jobs.clear() }
}

/** The debug log of the paging controllers. */
object Logger {
    @JvmStatic
    fun logLine(message: String) {
        android.util.Log.d("PageCollection", message)
    }
}
