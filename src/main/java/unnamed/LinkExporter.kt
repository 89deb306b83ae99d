/*
 * Builds a text export of saved, important, history and archived links plus two list sections, as
 * one suspending lambda over a CoroutineScope. On first entry it launches six concurrent tasks
 * through Builders.startAsync. Four are SectionWriter tasks that each fill their own
 * StringBuilder, and two are ListSectionWriter tasks that return their text as a result. It then
 * waits for the tasks one at a time in a fixed order, appending each finished section to output,
 * and at the end passes the formatted whole to source.deliver. The label field records which of
 * the six waits is in progress, so a resume continues with the next section.
 */
package unnamed

import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.AsyncBuilders as Builders
import unnamed.PendingTask as DeferredTask
import unnamed.PendingTask as PendingResult
import unnamed.ResumeResults as CommonUtils
import unnamed.StateMachineFailures as ErrorUtil
import unnamed.StateMachineLambda as SuspendBlock
import unnamed.SuspendCallback as Callback
import unnamed.SuspendMarker as CoroutineSingletons

class LinkExporter(
    @JvmField val bookmarkStore: BookmarkExporter,
    @JvmField val source: LinkSource,
    @JvmField val linkMap: LinkedHashMap<String, Any?>,
    @JvmField val historyList: List<Any?>,
    @JvmField val archivedList: List<Any?>,
    completion: Continuation<Any?>?
) : SuspendBlock(2, completion), Callback {
    /**
     * 0 means not started; 1 to 6 mean the corresponding task in the fixed order is being waited
     * on.
     */
    @JvmField var label: Byte = 0
    /**
     * Holds the CoroutineScope receiver set by create; it is cleared once all tasks have been
     * launched.
     */
    @JvmField var scope: Any? = null
    @JvmField var output: StringBuilder? = null
    @JvmField var savedSection: StringBuilder? = null
    @JvmField var savedContent: StringBuilder? = null
    @JvmField var importantSection: StringBuilder? = null
    @JvmField var importantContent: StringBuilder? = null
    @JvmField var importantTask: DeferredTask? = null
    @JvmField var firstListTask: PendingResult? = null
    @JvmField var secondListTask: PendingResult? = null
    @JvmField var historySection: StringBuilder? = null
    @JvmField var historyContent: StringBuilder? = null
    @JvmField var historyTask: PendingResult? = null
    @JvmField var archivedSection: StringBuilder? = null
    @JvmField var archivedContent: StringBuilder? = null
    @JvmField var archivedTask: PendingResult? = null
    @JvmField var exporter: BookmarkExporter? = null
    @JvmField var target: StringBuilder? = null

    /**
     * Each invocation goes through create, so every run starts from a fresh instance at label 0.
     */
    override fun callback(value: Any?, completion: Any?): Any? {
        val receiver = value as CoroutineScope
        return (create(completion as Continuation<Any?>, receiver) as LinkExporter).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val history = historyList
        val archived = archivedList
        // The copy gets the same map and list references, not copies of them.
        val copy = LinkExporter(bookmarkStore, source, linkMap, history, archived, completion)
        copy.scope = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        val receiver = scope as CoroutineScope?
        val state = label.toInt()
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var awaited: Any? = result
        when (state) {
            0 -> {
                CommonUtils.throwOnFailure(result)
                val body = StringBuilder()
                val saved = StringBuilder(BookmarkExporter.header("SAVED_LINKS__LINKORA_EXPORT"))
                val savedText = StringBuilder()
                // The last SectionWriter argument selects which section the task fills. Each task
                // writes into its own StringBuilder, so the concurrent tasks never share a buffer.
                val savedJob = Builders.startAsync(receiver, null, SectionWriter(linkMap, bookmarkStore, savedText, null, 3), 3)
                val important = StringBuilder(BookmarkExporter.header("IMPORTANT_LINKS__LINKORA_EXPORT"))
                val importantText = StringBuilder()
                val importantJob = Builders.startAsync(receiver, null, SectionWriter(linkMap, bookmarkStore, importantText, null, 2), 3)
                // The list writers take no buffer; their text comes back as the task result and is
                // appended from awaited.
                val firstList = Builders.startAsync(receiver, null, ListSectionWriter(bookmarkStore, historyList, archivedList, null, 1), 3)
                val secondList = Builders.startAsync(receiver, null, ListSectionWriter(bookmarkStore, historyList, archivedList, null, 0), 3)
                val history = StringBuilder(BookmarkExporter.header("HISTORY_LINKS__LINKORA_EXPORT"))
                val historyText = StringBuilder()
                val historyJob = Builders.startAsync(receiver, null, SectionWriter(linkMap, bookmarkStore, historyText, null, 1), 3)
                val archived = StringBuilder(BookmarkExporter.header("ARCHIVED_LINKS__LINKORA_EXPORT"))
                val archivedText = StringBuilder()
                val archivedJob = Builders.startAsync(receiver, null, SectionWriter(linkMap, bookmarkStore, archivedText, null, 0), 3)
                // Every builder and task is moved into fields before the first suspension, because
                // a resume re-enters with none of these locals.
                scope = null
                output = body
                savedSection = saved
                savedContent = savedText
                importantSection = important
                importantContent = importantText
                importantTask = importantJob
                firstListTask = firstList
                secondListTask = secondList
                historySection = history
                historyContent = historyText
                historyTask = historyJob
                archivedSection = archived
                archivedContent = archivedText
                archivedTask = archivedJob
                label = 1
                // The saved-links task is joined rather than awaited because its text is already
                // in savedText.
                if (savedJob.join(this) === suspended) {
                    return suspended
                }
            }
            // Any valid resume state falls into the chain of if-blocks below, which runs every
            // step from the current one onward. For example, state 3 skips the first two blocks
            // and appends the first list result now held in awaited.
            1, 2, 3, 4, 5, 6 -> CommonUtils.throwOnFailure(result)
            else -> {
                ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // each section is appended in a fixed order once its task has finished
        if (state <= 1) {
            val saved = savedSection!!
            BookmarkExporter.append(saved, BookmarkExporter.format(savedContent!!.toString()))
            BookmarkExporter.appendAll(output!!, saved)
            val important = importantTask!!
            // Fields are nulled as soon as they have been used, so finished buffers and tasks are
            // released while later tasks still run.
            savedSection = null
            savedContent = null
            importantTask = null
            label = 2
            if (important.await(this) === suspended) {
                return suspended
            }
        }
        if (state <= 2) {
            val body = output!!
            val important = importantSection!!
            BookmarkExporter.append(important, BookmarkExporter.format(importantContent!!.toString()))
            BookmarkExporter.appendAll(body, important)
            val firstList = firstListTask!!
            importantSection = null
            importantContent = null
            firstListTask = null
            exporter = bookmarkStore
            target = body
            label = 3
            // The awaited text reaches the next block either directly or, after a suspension, as
            // the resume result.
            awaited = firstList.await(this)
            if (awaited === suspended) {
                return suspended
            }
        }
        if (state <= 3) {
            BookmarkExporter.append(target!!, awaited as String?)
            val secondList = secondListTask!!
            secondListTask = null
            exporter = bookmarkStore
            label = 4
            awaited = secondList.await(this)
            if (awaited === suspended) {
                return suspended
            }
        }
        if (state <= 4) {
            BookmarkExporter.append(target!!, awaited as String?)
            val history = historyTask!!
            historyTask = null
            // The exporter and target fields are needed only for the two list appends, so they are
            // cleared here.
            exporter = null
            target = null
            label = 5
            if (history.await(this) === suspended) {
                return suspended
            }
        }
        if (state <= 5) {
            val history = historySection!!
            BookmarkExporter.append(history, BookmarkExporter.format(historyContent!!.toString()))
            BookmarkExporter.appendAll(output!!, history)
            val archived = archivedTask!!
            historySection = null
            historyContent = null
            archivedTask = null
            label = 6
            if (archived.await(this) === suspended) {
                return suspended
            }
        }
        val archived = archivedSection!!
        val body = output!!
        BookmarkExporter.append(archived, BookmarkExporter.format(archivedContent!!.toString()))
        BookmarkExporter.appendAll(body, archived)
        // Whatever deliver returns becomes the lambda's result.
        return source.deliver(BookmarkExporter.format(body.toString()))
    }
}
