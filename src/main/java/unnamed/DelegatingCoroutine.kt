/*
 * A two-kind coroutine that forwards its work to a task built around the exporter. Kind 0 receives
 * a ProducerHandle and kind 1 a FlowSink; create stores the receiver in state, and invokeSuspend
 * reads it once to build ProducerTask or CollectorTask respectively. The first run hands the task
 * to ValueResolver and returns the suspension marker if that call suspends. A later resume only
 * checks the result and finishes with Unit.
 */
package unnamed

import unnamed.AnyContinuation as Completion
import unnamed.AnyFunction2 as TwoArgBlock
import unnamed.FlowBuilderLambda as CoroutineBlock
import unnamed.ResumeResults as ResultChecks
import unnamed.ScopeRunner as ValueResolver

class DelegatingCoroutine(val exporter: BookmarkExporter, completion: Completion?, val kind: Byte) :
    CoroutineBlock(2, completion), TwoArgBlock {
    /**
     * Holds the receiver from create until the first run, which clears it.
     */
    var state: Any? = null
    /**
     * False until the first run starts the task; afterwards invokeSuspend treats each call as a
     * resume.
     */
    var started: Boolean = false

    override fun invoke(
        dispatcher: Any?,
        value: Any?,
    ): Any? =
        when (kind.toInt()) {
            0 -> (create(value as Completion?, dispatcher as ProducerHandle?) as DelegatingCoroutine)
                .invokeSuspend(Unit)
            else -> (create(value as Completion?, dispatcher as FlowSink?) as DelegatingCoroutine)
                .invokeSuspend(Unit)
        }

    override fun create(value: Completion?, dispatcher: Any?): Completion {
        return when (kind.toInt()) {
            0 -> {
                val v = DelegatingCoroutine(exporter, value, 0.toByte())
                v.state = dispatcher
                v
            }
            else -> {
                val v = DelegatingCoroutine(exporter, value, 1.toByte())
                v.state = dispatcher
                v
            }
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val tmp = state as ProducerHandle?
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        StateSupport.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val task = ProducerTask(tmp, exporter, null)
                    // Clearing state releases the receiver once it has been captured in the task.
                    state = null
                    started = true
                    // Any result other than the suspension marker means the task finished at once,
                    // and Unit is returned.
                    if (ValueResolver.invoke(task, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val tmp = state as FlowSink?
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        StateSupport.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    // Same sequence as kind 0, with the FlowSink wrapped in a CollectorTask.
                    val task = CollectorTask(tmp, exporter, null, 0.toByte())
                    state = null
                    started = true
                    if (ValueResolver.invoke(task, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
