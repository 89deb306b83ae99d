package unnamed

import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PageCollectionController(
    val scope: CoroutineScope,
    val pageSource: suspend (Long?, String) -> Flow<Any?>,
    val pageCollector: suspend (RouteKey, Any?) -> Unit,
    val errorHandler: (Throwable) -> Any?,
    val startHandler: () -> Any?,
    val finishHandler: () -> Any?
) {

    var isRetrieving = false
    var isPagesFinished = false
    var errorOccurred = false

    val currentKey = AtomicLong(-1L)
    val currentToken = AtomicReference("")
    val pendingRequests = ArrayList<RouteKey>()
    val seenKeys = LinkedHashSet<RouteKey>()
    val pageCountFlow = MutableStateFlow(0L)
    val activeJobs = PageJobs()

    // Set before init, whose launch may run at once (an immediate dispatcher) and take the lock.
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
        Log.d("PageCollection", "active children count:" + activeCount)
        val cancelledCount = try {
            context.job.children.count { it.isCancelled }
        } catch (e: Exception) {
            null
        }
        Log.d("PageCollection", "cancelled children count:" + cancelledCount)
    }

    suspend fun collectPage() {
        // This allows only one fetch at a time. It returns while a fetch is in flight, after the
        // last page, or after an error. reset clears all three.
        if (isRetrieving || isPagesFinished || errorOccurred) {
            Log.d("PageCollection", "isRetrieving=$isRetrieving, isPagesFinished=$isPagesFinished, errorOccurred=$errorOccurred")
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
                        route.collect { pageCollector(key, it) }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failed(e)
                    }
                }
                Log.d("PageCollection", "Seen pages:" + seenKeys.size)
                activeJobs.jobs[key] = job
                true
            } else {
                false
            }
        }

        if (!started) {
            isRetrieving = false
            Log.d("PageCollection", "Collections for the key $key is already happening")
        }
    }

    /**
     * The page for [key] has arrived: the next page starts after [nextKey] and [nextToken] (the
     * last row's id and sort text); [isLast] when the page came back shorter than asked for.
     */
    fun pageArrived(key: RouteKey, nextKey: Long, nextToken: String, isLast: Boolean) {
        // Only the newest page moves the cursor; an older page re-emitting (the database changed)
        // leaves it where it is.
        if (pendingRequests.lastOrNull() == key) {
            if (isLast) {
                isPagesFinished = true
                finishHandler()
            } else {
                currentKey.set(nextKey)
                currentToken.set(nextToken)
            }
        }
        isRetrieving = false
    }

    /** A page failed: no further page is asked for until [reset]. */
    fun failed(error: Throwable) {
        errorOccurred = true
        isRetrieving = false
        errorHandler(error)
    }
}
