/*
 * One coroutine class serves two jobs, picked by `kind`. Kind 0 collects a single FlowSource from
 * an array into a shared result channel and, with a shared counter, lets whichever source finishes
 * last close that channel. Kind 1 runs a keyset-paged query over the tags table and returns a list
 * of Tag rows. Each job is started by invoke, which calls create to copy the captured values into
 * a fresh instance bound to the new completion and then runs invokeSuspend on it. Several fields
 * are reused with a different meaning for each kind.
 */
package unnamed

import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

class TagQueryCoroutine : CoroutineBlock, TwoArgBlock {
    var state: Any? = null

    // captured locals
    val receiver: Any?
    val limit: Int
    /**
     * Holds the shared AtomicInteger for kind 0 and the name cursor string for kind 1.
     */
    val accumulator: Serializable?
    var cancelled: Boolean = false
    val kind: Byte

    /**
     * Kind 1 constructor: query is the name cursor compared against the name column, afterId
     * breaks ties between equal names, and limit caps the row count.
     */
    constructor(query: String?, ascending: Boolean, afterId: Long?, limit: Int, completion: Completion?) :
        super(2, completion) {
        kind = 1
        accumulator = query
        cancelled = ascending
        receiver = afterId
        this.limit = limit
    }

    /**
     * Kind 0 constructor: index selects which source in the array this coroutine collects, and is
     * stored in limit.
     */
    constructor(
        sources: Array<FlowSource>?,
        index: Int,
        counter: AtomicInteger,
        channel: ResultChannel,
        completion: Completion?,
    ) : super(2, completion) {
        kind = 0
        state = sources
        limit = index
        accumulator = counter
        receiver = channel
    }

    override fun invoke(dispatcher: Any?, value: Any?): Any? =
        when (kind.toInt()) {
            0 -> (create(value as Completion?, dispatcher as ScopeHandle?) as TagQueryCoroutine)
                .invokeSuspend(Unit)
            else -> (create(value as Completion?, dispatcher as DbConnection?) as TagQueryCoroutine)
                .invokeSuspend(Unit)
        }

    override fun create(value: Completion?, dispatcher: Any?): Completion {
        return when (kind.toInt()) {
            0 -> TagQueryCoroutine(
                state as Array<FlowSource>?,
                limit,
                accumulator as AtomicInteger,
                receiver as ResultChannel,
                value,
            )
            else -> {
                val copy = TagQueryCoroutine(accumulator as String?, cancelled, receiver as Long?, limit, value)
                // Kind 1 keeps the connection it is given in state, where invokeSuspend reads it
                // back.
                copy.state = dispatcher
                copy
            }
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val counter = accumulator as AtomicInteger
                val channel = receiver as ResultChannel
                val resumed = cancelled
                if (!resumed) {
                    ResultChecks.throwOnFailure(value)
                    val outcome = try {
                        val source = (state as Array<FlowSource>)[limit]
                        val collector = IndexedCollector(channel, limit)
                        // Set before collecting, so a later resume goes down the resume branch
                        // instead of starting the collection again.
                        cancelled = true
                        source.collect(collector, this)
                    } catch (e: Throwable) {
                        // the last finished source closes the shared channel
                        if (counter.decrementAndGet() == 0) {
                            channel.close(null)
                        }
                        throw e
                    }
                    // A suspended collect returns the marker without touching the counter; the
                    // decrement happens on the resumed run.
                    if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                        return outcome
                    }
                } else {
                    if (!resumed) {
                        StateSupport.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(value)
                    } catch (e: Throwable) {
                        if (counter.decrementAndGet() == 0) {
                            channel.close(null)
                        }
                        throw e
                    }
                }
                // Normal completion also decrements; e.g. with three sources the counter goes 3,
                // 2, 1, 0 and only the last one to finish closes the channel.
                if (counter.decrementAndGet() == 0) {
                    channel.close(null)
                }
                return Unit
            }
            else -> {
                val db = state as DbConnection
                ResultChecks.throwOnFailure(value)
                // A null or empty cursor matches every row. Otherwise ascending keeps names after
                // the cursor and descending keeps names before it, in both cases ignoring case.
                // Equal names are kept only when localId exceeds afterId, and a null afterId drops
                // them, because comparing with NULL is never true. E.g. ascending with cursor
                // "beta" and afterId 7 returns names after "beta", then "beta" rows with localId
                // above 7, sorted by name and then localId.
                val sql = db.prepare("""
    SELECT * FROM tags
    WHERE
      (? IS NULL OR ? = '' OR
      (
          ? = 1 AND (
              name COLLATE NOCASE > ?
              OR (name COLLATE NOCASE = ? AND localId > ?)
          )
      )
      OR
      (
          ? = 0 AND (
              name COLLATE NOCASE < ?
              OR (name COLLATE NOCASE = ? AND localId > ?)
          )
      ))
    ORDER BY
        CASE WHEN ? = 1 THEN name END COLLATE NOCASE ASC,
        CASE WHEN ? = 0 THEN name END COLLATE NOCASE DESC,
        localId ASC
    LIMIT ?
    """)

                val result = ArrayList<Tag>()
                try {
                    // params
                    val ascendingFlag = if (cancelled) 1L else 0L
                    val idx = accumulator as String?
                    val afterId = receiver as Long?

                    if (idx == null) sql.bindNull(1) else sql.bindText(idx, 1)
                    if (idx == null) sql.bindNull(2) else sql.bindText(idx, 2)
                    sql.bindLong(3, ascendingFlag)
                    if (idx == null) sql.bindNull(4) else sql.bindText(idx, 4)
                    if (idx == null) sql.bindNull(5) else sql.bindText(idx, 5)
                    if (afterId == null) sql.bindNull(6) else sql.bindLong(6, afterId)
                    sql.bindLong(7, ascendingFlag)
                    if (idx == null) sql.bindNull(8) else sql.bindText(idx, 8)
                    if (idx == null) sql.bindNull(9) else sql.bindText(idx, 9)
                    if (afterId == null) sql.bindNull(10) else sql.bindLong(10, afterId)
                    sql.bindLong(11, ascendingFlag)
                    sql.bindLong(12, ascendingFlag)
                    sql.bindLong(13, limit.toLong())

                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter; a missing column throws.
                    val localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "localId")
                    val remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "remoteId")
                    val lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "lastModified")
                    val nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "name")
                    while (sql.step()) {
                        val localId = sql.getLong(localIdIndex)
                        // remoteId is the only nullable column read; the others are read directly.
                        val remoteId = if (sql.isNull(remoteIdIndex)) null else sql.getLong(remoteIdIndex)
                        val lastModified = sql.getLong(lastModifiedIndex)
                        val name = sql.getText(nameIndex)
                        result.add(Tag(localId, lastModified, remoteId, name))
                    }
                } finally {
                    // The statement is closed even when binding or stepping throws.
                    sql.close()
                }
                return result
            }
        }
    }
}
