/*
 * Wraps three single-argument suspending operations as resumable state machines; the mode byte
 * chooses the operation and the label field holds the object it works on. Mode 0 gets a
 * DatabaseConnection from a ConnectionProvider and switches it to query-only. Mode 1 opens a
 * database through a DatabaseOpener and, if that fails, pairs the error with a number read from
 * the opener's version source. Mode 2 parses a ClosableFile with StreamParser and tries a second
 * time if the first open reports a missing file. The step field records where to resume, and saved
 * holds the one value that must survive a suspension: the connection, the failure or the open
 * stream.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException

class SafeFileReader(
    @JvmField val label: Any?,
    completion: Continuation<Any?>?,
    @JvmField val mode: Byte
) : SuspendBlock(1, completion), UnaryCallback {
    /**
     * Resume point within the current mode; 0 means not started, and each mode uses 1 and 2 for
     * its own waits.
     */
    @JvmField var step: Byte = 0
    @JvmField var saved: Any? = null

    /**
     * Each call creates a fresh instance through createUnary, so step and saved always start
     * empty.
     */
    override fun invoke(value: Any?): Any? {
        val unit = Unit
        val continuation = value as Continuation<Any?>
        return when (mode.toInt()) {
            0 -> (createUnary(continuation) as SafeFileReader).invokeSuspend(unit)
            1 -> (createUnary(continuation) as SafeFileReader).invokeSuspend(unit)
            else -> (createUnary(continuation) as SafeFileReader).invokeSuspend(unit)
        }
    }

    /**
     * The casts tie the label's type to the mode, so a target of the wrong kind fails here rather
     * than inside invokeSuspend.
     */
    override fun createUnary(completion: Continuation<Any?>): Continuation<Any?> {
        val target = label
        return when (mode.toInt()) {
            0 -> SafeFileReader(target as ConnectionProvider, completion, 0)
            1 -> SafeFileReader(target as DatabaseOpener, completion, 1)
            else -> SafeFileReader(target as ClosableFile, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val target = label
        when (mode.toInt()) {
            0 -> {
                val state = step.toInt()
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            val connection = saved
                            CommonUtils.throwOnFailure(value)
                            return connection
                        }
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(value)
                } else {
                    CommonUtils.throwOnFailure(value)
                    val provider = target as ConnectionProvider
                    // The step is advanced before the call, so a suspension in the provider
                    // resumes below with the connection as the result.
                    step = 1
                    value = provider.invoke(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val connection = value as DatabaseConnection?
                saved = value
                step = 2
                CommonUtils.execSql(connection, "PRAGMA query_only = 1")
                return if (Unit !== suspended) value else suspended
            }
            1 -> {
                val opener = target as DatabaseOpener
                val state = step.toInt()
                val outcome: ConnectionResult?
                if (state == 2) {
                    val cause = saved as Throwable
                    CommonUtils.throwOnFailure(value)
                    outcome = FailedConnection(cause, (value as Number).toInt())
                } else if (state != 0 && state != 1) {
                    ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                } else {
                    if (state == 0) {
                        CommonUtils.throwOnFailure(value)
                    }
                    var failure: Throwable? = null
                    var connected: ConnectionResult? = null
                    // The try block covers both the first open and a resume at step 1, so a
                    // failure delivered on resume also falls through to the error path.
                    try {
                        if (state == 1) {
                            CommonUtils.throwOnFailure(value)
                        } else {
                            step = 1
                            value = opener.open(true, this)
                            if (value === suspended) {
                                return suspended
                            }
                        }
                        connected = value as ConnectionResult?
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null) {
                        // A null result from the opener counts as success and gives a null
                        // outcome.
                        outcome = connected
                    } else {
                        // opening failed: report the error together with the value read from the opener
                        val versionSource = opener.versionSource()
                        saved = failure
                        step = 2
                        val count: Any? = versionSource.read()
                        if (count === suspended) {
                            return suspended
                        }
                        // For example, a failure together with a count of 3 becomes
                        // FailedConnection(failure, 3).
                        outcome = FailedConnection(failure, (count as Number).toInt())
                    }
                }
                // Success and failure both return a ResultPair whose second value is true.
                return ResultPair(outcome, true)
            }
            else -> {
                val source = target as ClosableFile
                val state = step.toInt()
                // Steps in this mode: 0 opens the first stream, 1 waits on the first parse, and 2
                // waits on the second parse.
                if (state != 0 && state != 1 && state != 2) {
                    ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state != 2) {
                    if (state == 0) {
                        CommonUtils.throwOnFailure(value)
                    }
                    try {
                        // On resume at step 1, the stream opened before the suspension is taken
                        // from saved instead of opening the file again.
                        val first = if (state == 0) FileInputStream(source.file) else saved as FileInputStream
                        try {
                            if (state == 0) {
                                saved = first
                                step = 1
                                value = StreamParser.parse(first)
                                if (value === suspended) {
                                    return suspended
                                }
                            } else {
                                CommonUtils.throwOnFailure(value)
                            }
                        } catch (e: Throwable) {
                            // On any parse error the stream is closed with that error passed along
                            // and the error is rethrown, so the stream is not left open.
                            Closeables.closeFinally(first, e)
                            throw e
                        }
                        Closeables.closeFinally(first, null)
                        return value
                    } catch (e: FileNotFoundException) {
                        // the first attempt found no file; a second attempt follows below
                    }
                }
                val second: FileInputStream
                if (state == 2) {
                    second = saved as FileInputStream
                    try {
                        CommonUtils.throwOnFailure(value)
                    } catch (e: Throwable) {
                        try {
                            Closeables.closeFinally(second, e)
                            throw e
                        } catch (mapped: Exception) {
                            throw if (mapped is FileNotFoundException) FileErrors.describeMissing(source.file.parent, mapped) else mapped
                        }
                    }
                } else {
                    // A file that does not exist gives ParsedData(true) instead of an error.
                    if (!source.file.exists()) {
                        return ParsedData(true)
                    }
                    second = try {
                        FileInputStream(source.file)
                    } catch (e: Exception) {
                        // Only FileNotFoundException is turned into the error built by
                        // FileErrors.describeMissing from the parent directory; every other
                        // exception is rethrown unchanged.
                        throw if (e is FileNotFoundException) FileErrors.describeMissing(source.file.parent, e) else e
                    }
                    val parsed: Any?
                    try {
                        // The stream is saved before parsing so that a resume at step 2 can close
                        // it.
                        saved = second
                        step = 2
                        parsed = StreamParser.parse(second)
                    } catch (e: Throwable) {
                        try {
                            Closeables.closeFinally(second, e)
                            throw e
                        } catch (mapped: Exception) {
                            throw if (mapped is FileNotFoundException) FileErrors.describeMissing(source.file.parent, mapped) else mapped
                        }
                    }
                    if (parsed === suspended) {
                        return suspended
                    }
                    value = parsed
                }
                try {
                    // Closing can also fail, and it goes through the same missing-file mapping as
                    // opening and parsing.
                    Closeables.closeFinally(second, null)
                    return value
                } catch (e: Exception) {
                    throw if (e is FileNotFoundException) FileErrors.describeMissing(source.file.parent, e) else e
                }
            }
        }
    }
}
