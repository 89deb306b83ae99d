/*
 * Passes a value through a suspending callback and then on to a next ValueResolver, written as a
 * resumable coroutine state machine. The mode byte picks the path: in mode 0 the callback's result
 * replaces the value sent on, and in any other mode the callback runs only for its effect while
 * the original value is forwarded. Each path keeps its progress in its own frame,
 * MapEmitContinuation or EachEmitContinuation. The frame's label is the step: 0 before the
 * callback, 1 while waiting on it, and 2 while waiting on the next resolver.
 */
package unnamed

class ChainedTransform(
    @JvmField val next: ValueResolver,
    @JvmField val transform: Callback,
    @JvmField val mode: Byte
) : ValueResolver {
    /**
     * Returns Unit when both stages finish without suspending, or the suspension marker when
     * either one suspends; the caller later resumes the same frame back through this method.
     */
    override fun resolveValue(value: Any?, continuation: Continuation<Any?>): Any? {
        val unit = Unit
        val transform = this.transform
        var index = 0
        var target = next
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                // reuse the frame when resuming, otherwise start a new one
                val frame: MapEmitContinuation
                // A frame whose label has the sign bit set is being resumed. Subtracting
                // Int.MIN_VALUE clears that bit and restores the step; for example, Int.MIN_VALUE
                // + 1 becomes 1.
                if (continuation is MapEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    frame = continuation
                    frame.label = frame.label - Int.MIN_VALUE
                } else {
                    frame = MapEmitContinuation(this, continuation)
                }
                var transformed = frame.result
                val state = frame.label
                if (state != 0) {
                    if (state != 1) {
                        // Step 2 means the next resolver has already run, so the only thing left
                        // is to rethrow any failure it delivered.
                        if (state == 2) {
                            CommonUtils.throwOnFailure(transformed)
                            return unit
                        }
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Locals are rebuilt from the frame because resuming enters this method with
                    // fresh variables.
                    index = frame.index
                    target = frame.next
                    CommonUtils.throwOnFailure(transformed)
                } else {
                    CommonUtils.throwOnFailure(transformed)
                    // The target and step are stored before the callback runs, so a suspension
                    // inside it can be resumed at step 1.
                    frame.next = target
                    frame.index = 0
                    frame.label = 1
                    transformed = transform.callback(value, frame)
                    if (transformed === suspended) {
                        return suspended
                    }
                }
                // The frame drops its reference to the next resolver before calling it, because
                // the step-2 resume needs nothing from it.
                frame.next = null
                frame.index = index
                frame.label = 2
                // In this mode the callback's result is what goes downstream, not the original
                // input.
                if (target.resolveValue(transformed, frame) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                var item = value
                val frame: EachEmitContinuation
                if (continuation is EachEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    frame = continuation
                    frame.label = frame.label - Int.MIN_VALUE
                } else {
                    frame = EachEmitContinuation(this, continuation)
                }
                val outcome = frame.result
                val state = frame.label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            CommonUtils.throwOnFailure(outcome)
                            return unit
                        }
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    index = frame.index
                    target = frame.next
                    item = frame.value
                    CommonUtils.throwOnFailure(outcome)
                } else {
                    CommonUtils.throwOnFailure(outcome)
                    // The original item is saved in the frame because this mode forwards it
                    // unchanged after the callback, even across a suspension.
                    frame.value = item
                    frame.next = target
                    frame.index = 0
                    frame.label = 1
                    // The callback's return value is discarded; only whether it suspended matters.
                    if (transform.callback(item, frame) === suspended) {
                        return suspended
                    }
                }
                frame.value = null
                frame.next = null
                frame.index = index
                frame.label = 2
                // The original item, not the callback's output, is handed to the next resolver.
                if (target.resolveValue(item, frame) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
