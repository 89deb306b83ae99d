package unnamed

/** The key of one page of a paged list: the last row's id and sort text before it (-1 and "" for the first page). */
data class RouteKey(val offset: Long, val cursor: String)
