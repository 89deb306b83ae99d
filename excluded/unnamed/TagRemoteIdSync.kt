/*
 * Runs one of two suspendable jobs, chosen by kind. Kind 0 walks a list of ids. For each id it
 * asks the IdRequestSource with true and consumes the returned flow to its end before moving to
 * the next id. Kind 1 finishes a pushed tag: it writes the remote id from the response into the
 * local tag row, deletes the pending operation, and stores the response timestamp in preferences,
 * in that order. invoke builds a fresh instance through create and runs it, while label, working,
 * current and currentId carry the progress across each suspension.
 */
package unnamed

import com.brarovik.linkora.data.local.dao.TagsDao

class TagRemoteIdSync : CoroutineLambda, BinaryFunction {
    /**
     * Kind 0 keeps the id being requested; kind 1 keeps the remote id read from the response.
     */
    var currentId: Long = 0L
    var label: Byte = 0
    /**
     * Kind 0 keeps the request source here. Kind 1 keeps the response, which create copies in from
     * invoke's argument.
     */
    var working: Any? = null
    val kind: Byte
    /**
     * Kind 0 holds the id list; kind 1 holds the pending operation whose id gets deleted.
     */
    val source: Any?
    val owner: Any?
    var current: Any? = null

    constructor(
        repository: TagSyncRepository,
        localTag: LocalTag,
        pendingOperation: PendingOperation,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        kind = 1
        owner = repository
        current = localTag
        source = pendingOperation
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            0 -> {
                val scope = first as TaskScope
                (create(second as CoroutineContinuation, scope) as TagRemoteIdSync).invokeSuspend(unit)
            }
            else -> {
                val response = first as RemoteResponse
                (create(second as CoroutineContinuation, response) as TagRemoteIdSync).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return when (kind.toInt()) {
            // Kind 0 ignores the scope passed in.
            0 -> TagRemoteIdSync(source as List<*>, owner as IdRequestSource, completion)
            else -> {
                val sync = TagRemoteIdSync(
                    owner as TagSyncRepository,
                    current as LocalTag,
                    source as PendingOperation,
                    completion
                )
                sync.working = value
                sync
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val state = label
                val ids: Iterator<*>
                val requests: IdRequestSource
                if (state != 0.toByte()) {
                    if (state != 1.toByte()) {
                        if (state != 2.toByte()) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ids = current as Iterator<*>
                        requests = working as IdRequestSource
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // Resumed with the requested flow, which still has to be consumed before
                        // the next id is taken.
                        val id = currentId
                        ids = current as Iterator<*>
                        requests = working as IdRequestSource
                        ResultChecks.throwOnFailure(result)
                        val flow = result as ResultFlow
                        working = requests
                        current = ids
                        currentId = id
                        label = 2
                        if (FlowTerminals.consume(flow, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val idList = source as List<*>
                    requests = owner as IdRequestSource
                    ids = idList.iterator()
                }
                // Requests every id in turn and consumes the resulting flow
                while (true) {
                    // An empty list returns Unit at once. For ids 5 and 9, the loop requests 5 and
                    // consumes its flow, requests 9 and consumes that flow, then returns.
                    if (!ids.hasNext()) {
                        return unit
                    }
                    // Each element must be a Number; anything else makes the cast throw.
                    val id = (ids.next() as Number).toLong()
                    working = requests
                    current = ids
                    currentId = id
                    label = 1
                    val requested = requests.request(id, true, this)
                    if (requested === suspended) {
                        return suspended
                    }
                    val flow = requested as ResultFlow
                    working = requests
                    current = ids
                    currentId = id
                    label = 2
                    if (FlowTerminals.consume(flow, this) === suspended) {
                        return suspended
                    }
                }
            }
            else -> {
                val repository = owner as TagSyncRepository
                val response = working as RemoteResponse?
                val state = label
                val remoteId: Long
                // Label 0 updates the tag, label 1 resumes after that update, label 2 after the
                // delete, and label 3 after the timestamp store.
                if (state != 0.toByte()) {
                    if (state != 1.toByte()) {
                        if (state != 2.toByte()) {
                            if (state == 3.toByte()) {
                                ResultChecks.throwOnFailure(result)
                                // The timestamp has been stored, so nothing is left to do.
                                return unit
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Resumed after the delete, so the check below skips deleting again.
                        remoteId = currentId
                        ResultChecks.throwOnFailure(result)
                    } else {
                        remoteId = currentId
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Needs a non-null response whose data is a RemoteTagResult.
                    remoteId = (response!!.data as RemoteTagResult).id
                    val tagsDao: TagsDao = repository.tagsDao
                    val localId = (current as LocalTag).localId
                    // The response is kept in working because the timestamp step reads it again
                    // after any resume.
                    working = response
                    currentId = remoteId
                    label = 1
                    if (tagsDao.updateRemoteId(localId, remoteId, this) === suspended) {
                        return suspended
                    }
                }
                // Labels 0 and 1 reach the delete; label 2 has already done it.
                if (state != 2.toByte()) {
                    val pendingOperationsDao = repository.pendingOperationsDao
                    val operationId = (source as PendingOperation).id
                    working = response
                    currentId = remoteId
                    label = 2
                    if (pendingOperationsDao.deleteById(operationId, this) === suspended) {
                        return suspended
                    }
                }
                val preferences = repository.preferences
                val timestamp = (response!!.data as RemoteTagResult).timestamp.value
                // The response is no longer needed once the timestamp is taken, so working is
                // cleared before the last suspension.
                working = null
                currentId = remoteId
                label = 3
                if (PreferenceUpdates.storeTimestamp(preferences, timestamp, this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }

    constructor(ids: List<*>, requests: IdRequestSource, completion: CoroutineContinuation) : super(2, completion) {
        kind = 0
        source = ids
        owner = requests
    }
}
