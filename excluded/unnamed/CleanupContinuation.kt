/*
 * Runs a delayed press action for a ClickableNode as a single-step suspending lambda that takes a
 * CoroutineScope receiver. The kind byte selects one of three variants, and each one waits for the
 * timeout read from the node's press configuration and then performs the node's longClickAction if
 * it has one. Kind 0 also gives haptic feedback when that is enabled, marks the long press as
 * handled, and cancels and clears the node's long-press job and pending press. Kind 1 does the
 * same with the secondary fields, and kind 2 only runs the action. The boolean label records
 * whether the delay has already been started.
 */
package unnamed

class CleanupContinuation(
    @JvmField val owner: ClickableNode,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte
) : SuspendBlock(2, completion), Callback {
    /**
     * False until the delay is started and true from then on, so a resume after the delay goes
     * straight to the action.
     */
    @JvmField
    var label: Boolean = false

    /**
     * Every call builds a fresh instance through create, so repeated launches never share the
     * label of an earlier run.
     */
    override fun callback(value: Any?, completion: Any?): Any? {
        val unit = Unit
        val receiver = value as CoroutineScope
        val continuation = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> (create(continuation, receiver) as CleanupContinuation).invokeSuspend(unit)
            1 -> (create(continuation, receiver) as CleanupContinuation).invokeSuspend(unit)
            else -> (create(continuation, receiver) as CleanupContinuation).invokeSuspend(unit)
        }
    }

    /**
     * The receiver passed in as value is not kept, because invokeSuspend never uses the scope.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val node = owner
        return when (kind.toInt()) {
            0 -> CleanupContinuation(node, completion, 0)
            1 -> CleanupContinuation(node, completion, 1)
            else -> CleanupContinuation(node, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val node = owner
        when (kind.toInt()) {
            0 -> {
                val started = label
                if (started) {
                    if (!started) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after the delay, so the only work left here is rethrowing a failure
                    // the delay delivered.
                    CommonUtils.throwOnFailure(result)
                } else {
                    CommonUtils.throwOnFailure(result)
                    // wait for the configured timeout before firing the action
                    val timeout = (ModifierLocal.read(node, Locals.PRESS_CONFIG) as PressConfiguration).maxMeasure()
                    // The label is set before calling delay because, if delay suspends, the next
                    // entry comes through a resume and must skip the waiting step.
                    label = true
                    if (Delays.delay(timeout, this) === suspended) {
                        return suspended
                    }
                }
                val action = node.longClickAction
                // If the node has no action set, nothing runs, but the cleanup below still
                // happens.
                action?.perform()
                if (node.hapticFeedbackEnabled) {
                    (ModifierLocal.read(node, Locals.HAPTICS) as PlatformHaptics).performFeedback(0)
                }
                // The node's job reference and pending press are cleared after the cancel, so a
                // later press starts from empty state.
                node.longPressHandled = true
                val job = node.longPressJob
                job?.cancel(null)
                node.longPressJob = null
                node.pendingPress = null
                return unit
            }
            1 -> {
                val started = label
                if (started) {
                    if (!started) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(result)
                } else {
                    CommonUtils.throwOnFailure(result)
                    val timeout = (ModifierLocal.read(node, Locals.PRESS_CONFIG) as PressConfiguration).maxMeasure()
                    label = true
                    if (Delays.delay(timeout, this) === suspended) {
                        return suspended
                    }
                }
                val action = node.longClickAction
                action?.perform()
                if (node.hapticFeedbackEnabled) {
                    (ModifierLocal.read(node, Locals.HAPTICS) as PlatformHaptics).performFeedback(0)
                }
                // Same cleanup as kind 0, applied to the secondary-press fields instead.
                node.secondaryPressHandled = true
                val job = node.secondaryPressJob
                job?.cancel(null)
                node.secondaryPressJob = null
                node.secondaryPendingPress = null
                return unit
            }
            else -> {
                val started = label
                if (started) {
                    if (!started) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(result)
                } else {
                    CommonUtils.throwOnFailure(result)
                    val timeout = (ModifierLocal.read(node, Locals.PRESS_CONFIG) as PressConfiguration).maxMeasure()
                    label = true
                    if (Delays.delay(timeout, this) === suspended) {
                        return suspended
                    }
                }
                // This variant changes no node state; it only performs the action.
                val action = node.longClickAction
                action?.perform()
                return unit
            }
        }
    }
}
