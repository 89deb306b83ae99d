package unnamed

import kotlinx.coroutines.Job

/** The key of one page of a paged list: the last row's id and sort text before it (-1 and "" for the first page). */
data class RouteKey(val offset: Long, val cursor: String)

/** The collection job of each page a [PageCollectionController] has asked for, guarded by [lock]. */
class PageJobs {
    val lock = Any()
    val jobs = LinkedHashMap<RouteKey, Job>()
    val values: Collection<Job> get() = synchronized(lock) { jobs.values.toList() }

    fun clear() = synchronized(lock) { jobs.clear() }
}
