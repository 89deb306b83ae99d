/*
 * Loads a Stream from owner.store for timing.id and collects it with a HandlerAction bound to
 * owner, as a two-variant suspend lambda. Variant 0 calls load with false and uses an action of
 * variant 1, while the other calls loadAll and uses an action of variant 2. Each run passes label
 * 1 after the load and label 2 after the collection.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TimedCollectLambda(
    @JvmField val owner: KeyHandler,
    @JvmField val timing: Link,
    c: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : SuspendLambda(2, c), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 starts the load, 1 means the resumed value holds the loaded Stream, and 2
     * means collection has finished. Any other value ends with an illegal-state error.
     */
    @JvmField var label: Byte = 0

    /**
     * The CoroutineScope argument is cast but not passed on, and create ignores it. Each call runs
     * on a new instance with the same owner, timing and variant.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return (create(completion, scope) as TimedCollectLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> {
                TimedCollectLambda(owner, timing, completion, 0)
            }

            else -> {
                TimedCollectLambda(owner, timing, completion, 1)
            }
        }
    }

    override fun invokeSuspend(r: Any?): Any? {
        var value = r
        when (variant.toInt()) {
            0 -> {
                val label = this.label.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(value)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(value)
                } else {
                    ResultKt.throwOnFailure(value)
                    val store = owner.store
                    val id = timing.id
                    this.label = 1
                    // value is either the Stream or the suspended marker. When the lambda resumes
                    // at label 1, the resumed r holds the Stream instead.
                    value = store.load(id, false, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val stream = value as Stream
                val action = HandlerAction(owner, null, 1)
                this.label = 2
                // A return other than the suspended marker means collection has already ended, so
                // Unit is returned at once. Otherwise label 2 makes the later resume return Unit.
                if (CoroutineHelpers.collectFlow(stream, action, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            else -> {
                val label = this.label.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(value)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(value)
                } else {
                    ResultKt.throwOnFailure(value)
                    val store = owner.store
                    val id = timing.id
                    this.label = 1
                    value = store.loadAll(id, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val stream = value as Stream
                val action = HandlerAction(owner, null, 2)
                this.label = 2
                if (CoroutineHelpers.collectFlow(stream, action, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
        }
    }
}
