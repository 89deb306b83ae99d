/*
 * Implements six suspendable pointer-gesture handlers as one resumable state machine. invoke calls
 * create to build a fresh copy bound to the PointerScope, then runs invokeSuspend on that copy.
 * Each run keeps its progress in label. Before every suspension it stores the scope in spilled and
 * any other needed value in first, so a resume continues at the right step. The handlers cover a
 * down-then-up callback pair, a block repeated under a job context, press tracking, a two-state
 * toggle, drag-driven edge scrolling and a tap outcome written to a TapState.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// One class backs six pointer-gesture lambdas; `variant` selects which body runs.
class MultiStepLambda : FlowSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point within the current variant's body. 0 means not yet started, and an unknown
     * value ends the run with an illegal-state error.
     */
    @JvmField var label: Byte = 0
    /**
     * Holds the PointerScope across suspensions. create fills it from the value passed in, and
     * some bodies clear it once the scope is no longer read.
     */
    @JvmField var spilled: Any? = null
    /**
     * Chooses the body in create and invokeSuspend. It is fixed per instance and passed to every
     * instance that create builds.
     */
    @JvmField val variant: Byte
    /**
     * Per-variant object: a callback for 0, the block for 1, the PressTracker, ValueHolder or
     * EdgeScroller for 2 to 4, and the TapState otherwise.
     */
    @JvmField val captured: Any?
    @JvmField var first: Any? = null

    /**
     * Used by variants 0, 1 and 5, which also need first: the down callback, the JobContext, or
     * the PointerPass to read events on.
     */
    constructor(first: Any?, captured: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.captured = captured
    }

    /**
     * Used by variants 2 to 4. first starts null, and variants 2 to 4 later use it to keep the
     * down change or the ValueHolder across a suspension.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.captured = captured
    }

    /**
     * Every branch does the same work. This instance acts as a template, and each call runs on a
     * new copy, so two calls do not share label or spilled.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant.toInt()
        val scope = p1 as PointerScope
        val completion = p2 as Continuation<Any?>
        return when (variant) {
            0 -> (create(completion, scope) as MultiStepLambda).invokeSuspend(Unit)
            1 -> (create(completion, scope) as MultiStepLambda).invokeSuspend(Unit)
            2 -> (create(completion, scope) as MultiStepLambda).invokeSuspend(Unit)
            3 -> (create(completion, scope) as MultiStepLambda).invokeSuspend(Unit)
            4 -> (create(completion, scope) as MultiStepLambda).invokeSuspend(Unit)
            else -> (create(completion, scope) as MultiStepLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Copies first and captured with the casts each variant expects, so a wrong type fails here.
     * It then stores value, the PointerScope, in spilled for invokeSuspend to read.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val variant = this.variant.toInt()
        val captured = this.captured
        return when (variant) {
            0 -> {
                val lambda = MultiStepLambda(first as Function0<*>, captured as Function0<*>, completion, 0)
                lambda.spilled = value
                lambda
            }

            1 -> {
                val lambda = MultiStepLambda(first as JobContext, captured as Function2<*, *, *>, completion, 1)
                lambda.spilled = value
                lambda
            }

            2 -> {
                val lambda = MultiStepLambda(captured as PressTracker, completion, 2)
                lambda.spilled = value
                lambda
            }

            3 -> {
                val lambda = MultiStepLambda(captured as ValueHolder, completion, 3)
                lambda.spilled = value
                lambda
            }

            4 -> {
                val lambda = MultiStepLambda(captured as EdgeScroller, completion, 4)
                lambda.spilled = value
                lambda
            }

            else -> {
                val lambda = MultiStepLambda(first as PointerPass, captured as TapState, completion, 5)
                lambda.spilled = value
                lambda
            }
        }
    }

    /**
     * Each suspending call below is checked against COROUTINE_SUSPENDED. On a match the method
     * returns it, and a later resume re-enters here with that call's result, dispatched by label.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant.toInt()
        val main = PointerPass.Main
        val finalPass = PointerPass.Final
        val suspended = COROUTINE_SUSPENDED
        val captured = this.captured
        when (variant) {
            0 -> {
                // Variant 0 waits for a down, invokes first, waits for the up on the Initial pass,
                // then invokes captured. Label 1 resumes after the down and label 2 after the up.
                val label = this.label.toInt()
                val scope: PointerScope
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(result)
                            (captured as Function0<*>).invoke()
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = this.spilled as PointerScope
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = this.spilled as PointerScope
                    this.spilled = scope
                    this.label = 1
                    if (PointerGestures.awaitDown(scope, this, 1) === suspended) {
                        return suspended
                    }
                }
                (this.first as Function0<*>).invoke()
                // The scope is not read after this point, so the slot is cleared before the last
                // suspension. A resume at label 2 only invokes captured.
                this.spilled = null
                this.label = 2
                if (PointerGestures.awaitUp(scope, PointerPass.Initial, this) === suspended) {
                    return suspended
                }
                (captured as Function0<*>).invoke()
                return Unit
            }

            1 -> {
                // Variant 1 runs the captured block with the scope while the JobContext is active,
                // then waits for an event on the Final pass before running it again. It returns
                // Unit once the context is inactive at the moment the block would run.
                val context = this.first as JobContext
                val label = this.label.toInt()
                val scope: PointerScope
                // Keeps a CancellationException caught from the block or the wait. It is rethrown
                // if the context has turned inactive, and dropped if the handler goes on.
                var pending: CancellationException? = null
                var step = 0
                // Resume mapping: label 1 finished the block and moves to the wait, while labels 2
                // and 3 finished a wait and move to running the block. A cancellation on resume at
                // label 1 or 2 is routed to step 0, but one at label 3 propagates.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            scope = this.spilled as PointerScope
                            ResultKt.throwOnFailure(result)
                            step = 1
                        } else {
                            scope = this.spilled as PointerScope
                            try {
                                ResultKt.throwOnFailure(result)
                                step = 1
                            } catch (e: CancellationException) {
                                pending = e
                                step = 0
                            }
                        }
                    } else {
                        scope = this.spilled as PointerScope
                        try {
                            ResultKt.throwOnFailure(result)
                            step = 2
                        } catch (e: CancellationException) {
                            pending = e
                            step = 0
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = this.spilled as PointerScope
                    step = 1
                }
                // Step 0 handles a cancelled block, 1 runs the block, 2 waits for the final pass.
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            // Example: the block throws CancellationException while the context is
                            // still active, so the handler waits for the next Final-pass event and
                            // reruns the block. If the context is no longer active, pending is
                            // rethrown instead.
                            if (!Jobs.isActive(context)) {
                                throw pending!!
                            }
                            this.spilled = scope
                            this.label = 3
                            if (CoroutineHelpers.awaitPass(scope, finalPass, this) === suspended) {
                                return suspended
                            }
                            step = 1
                        }

                        1 -> {
                            if (Jobs.isActive(context)) {
                                try {
                                    val block = captured as Function2<Any?, Any?, Any?>
                                    this.spilled = scope
                                    this.label = 1
                                    if (block.invoke(scope, this) === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                } catch (e: CancellationException) {
                                    pending = e
                                    step = 0
                                }
                                continue@loop
                            }
                            return Unit
                        }

                        else -> {
                            try {
                                this.spilled = scope
                                this.label = 2
                                if (CoroutineHelpers.awaitPass(scope, finalPass, this) === suspended) {
                                    return suspended
                                }
                                step = 1
                            } catch (e: CancellationException) {
                                pending = e
                                step = 0
                            }
                        }
                    }
                }
            }

            2 -> {
                // Variant 2 waits for a down and calls tracker.onStart. It then reads Main-pass
                // events until one has no pressed change with the down's id, and only that path
                // calls tracker.onEnd.
                val tracker = captured as PressTracker
                val label = this.label.toInt()
                val down: PointerChange
                val scope: PointerScope
                var event: Any? = null
                var step: Int
                // Label 2 means an event was awaited, so the saved down and scope are restored and
                // the event goes straight to the check in step 1.
                if (label == 2) {
                    down = this.first as PointerChange
                    scope = this.spilled as PointerScope
                    ResultKt.throwOnFailure(result)
                    event = result
                    step = 1
                } else {
                    val downResult: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = this.spilled as PointerScope
                        ResultKt.throwOnFailure(result)
                        downResult = result
                    } else {
                        ResultKt.throwOnFailure(result)
                        scope = this.spilled as PointerScope
                        this.spilled = scope
                        this.label = 1
                        downResult = PointerGestures.awaitDown(scope, this, 2)
                        if (downResult === suspended) {
                            return suspended
                        }
                    }
                    down = downResult as PointerChange
                    val position = down.position
                    tracker.onStart()
                    step = 0
                }
                // Keep reading events while the first pointer stays pressed.
                loop@ while (true) {
                    if (step != 0) {
                        val changes = (event as PointerEventData).changes
                        val size = changes.size
                        for (index in 0 until size) {
                            val change = changes.get(index) as PointerChange
                            // Example: the down has id 3, and an event holds only a change with id
                            // 3 that is no longer pressed. That gives no match, so onEnd runs and
                            // the handler returns. A pressed change from another pointer does not
                            // keep it going.
                            if (PointerIds.equalsId(change.id, down.id) && change.pressed) {
                                step = 0
                                continue@loop
                            }
                        }
                        tracker.onEnd()
                        return Unit
                    }
                    this.spilled = scope
                    // The down change is kept in first so the id comparison still works after the
                    // resume.
                    this.first = down
                    this.label = 2
                    event = scope.awaitEvent(main, this)
                    if (event === suspended) {
                        break
                    }
                    step = 1
                }
                return suspended
            }

            3 -> {
                val spilledScope = this.spilled
                val label = this.label.toInt()
                // Variant 3 toggles the holder. If it holds IDLE, it waits for a down and stores
                // GESTURED. Otherwise it waits for an up on the Main pass, and gestureState keeps
                // its IDLE start value, which is what gets written back.
                var gestureState = GestureState.IDLE
                val holder: ValueHolder
                if (label == 0) {
                    val scope = spilledScope as PointerScope
                    ResultKt.throwOnFailure(result)
                    holder = captured as ValueHolder
                    if (holder.getValue() == gestureState) {
                        this.spilled = null
                        this.first = holder
                        this.label = 1
                        if (PointerGestures.awaitDown(scope, this, 2) === suspended) {
                            return suspended
                        }
                        gestureState = GestureState.GESTURED
                    } else {
                        this.spilled = null
                        this.first = holder
                        this.label = 2
                        if (PointerGestures.awaitUp(scope, main, this) === suspended) {
                            return suspended
                        }
                    }
                } else if (label != 1) {
                    if (label != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming after the up: gestureState is still IDLE here, so the holder is
                    // reset.
                    holder = this.first as ValueHolder
                    ResultKt.throwOnFailure(result)
                } else {
                    holder = this.first as ValueHolder
                    ResultKt.throwOnFailure(result)
                    gestureState = GestureState.GESTURED
                }
                // Reached only after the awaited down or up completes. A failed resume throws from
                // throwOnFailure before this write and leaves the holder unchanged.
                holder.setValue(gestureState)
                return Unit
            }

            4 -> {
                // Variant 4 drives edge scrolling. On a down it records the pointer's y and a
                // direction from directionFor, and starts a scroll job when that direction is
                // nonzero. It then follows the drag until the pointer lifts or the drag gives
                // null, then cancels the job and clears direction and pointerY.
                val scroller = captured as EdgeScroller
                val scope = this.spilled as PointerScope
                val label = this.label.toInt()
                val down: PointerChange
                var change: PointerChange? = null
                var next: Any? = null
                var step: Int
                if (label == 3) {
                    down = this.first as PointerChange
                    ResultKt.throwOnFailure(result)
                    change = result as PointerChange?
                    step = 2
                } else if (label == 2) {
                    down = this.first as PointerChange
                    ResultKt.throwOnFailure(result)
                    next = result
                    step = 1
                } else {
                    val downResult: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultKt.throwOnFailure(result)
                        downResult = result
                    } else {
                        ResultKt.throwOnFailure(result)
                        this.spilled = scope
                        this.label = 1
                        downResult = PointerGestures.awaitDown(scope, this, 3)
                        if (downResult === suspended) {
                            return suspended
                        }
                    }
                    down = downResult as PointerChange
                    // The low 32 bits of the packed position hold the y coordinate.
                    val pointerY = Float.fromBits((down.position and 0xffffffffL).toInt())
                    scroller.pointerY = pointerY
                    scroller.direction = scroller.directionFor(pointerY)
                    // For a nonzero direction, the previous job is cancelled before the new launch
                    // is stored, so scrollJob refers to the latest one. With 0 no job starts, and
                    // the handler only tracks the drag.
                    if (scroller.direction != 0) {
                        val job = scroller.scrollJob
                        if (job != null) {
                            job.cancel(null)
                        }
                        scroller.scrollJob = Launcher.launch(scroller.scope, null, null, ScrollLambda(scroller, null, 6), 3)
                        step = 0
                    } else {
                        step = 0
                    }
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            val id = down.id
                            this.spilled = scope
                            this.first = down
                            this.label = 2
                            // awaitDrag resumes with the next change for this pointer id, or null.
                            // down and scope are saved so that label 2 can restore them.
                            next = Drags.awaitDrag(scope, id, this)
                            if (next === suspended) {
                                return suspended
                            }
                            step = 1
                        }

                        1 -> {
                            change = next as PointerChange?
                            step = 2
                        }

                        else -> {
                            if (change == null) {
                                val job = scroller.scrollJob
                                if (job != null) {
                                    job.cancel(null)
                                }
                                scroller.direction = 0
                                scroller.pointerY = null
                            } else {
                                // While the pointer is still pressed, only pointerY is updated.
                                // The direction chosen at the down is kept, and the loop awaits
                                // the next drag change.
                                if (change.pressed) {
                                    scroller.pointerY = Float.fromBits((change.position and 0xffffffffL).toInt())
                                    step = 0
                                    continue@loop
                                }
                                val job = scroller.scrollJob
                                if (job != null) {
                                    job.cancel(null)
                                }
                                scroller.direction = 0
                                scroller.pointerY = null
                            }
                            return Unit
                        }
                    }
                }
            }

            else -> {
                // Variant 5 reads events on the pass held in first and writes one outcome to
                // tapState.result. It reports GestureReleased when every change went up and
                // GestureExited for an event of type 2. It reports the canceled marker when a
                // change is consumed or out of bounds, or when a change is consumed on the Final
                // pass.
                val tapState = captured as TapState
                val label = this.label.toInt()
                val canceled = GestureCanceled
                val scope: PointerScope
                var finalEvent: Any? = null
                var event: Any? = null
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = this.spilled as PointerScope
                        ResultKt.throwOnFailure(result)
                        finalEvent = result
                        step = 2
                    } else {
                        scope = this.spilled as PointerScope
                        ResultKt.throwOnFailure(result)
                        event = result
                        step = 1
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = this.spilled as PointerScope
                    step = 0
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            val pass = this.first as PointerPass
                            this.spilled = scope
                            this.label = 1
                            event = scope.awaitEvent(pass, this)
                            if (event === suspended) {
                                return suspended
                            }
                            step = 1
                        }

                        1 -> {
                            val pointerEvent = event as PointerEventData
                            val changes = pointerEvent.changes
                            val size = changes.size
                            // The first change not yet up decides the branch, so this loop either
                            // returns or restarts the outer loop. It falls through only when every
                            // change went up. Example: change A is up and change B is still down,
                            // so B sends the event through the exit, consumption and bounds
                            // checks.
                            for (index in 0 until size) {
                                if (!CoroutineHelpers.changedToUp(changes.get(index) as PointerChange)) {
                                    if (pointerEvent.type == 2) {
                                        tapState.result = GestureExited
                                        return Unit
                                    }
                                    val count = changes.size
                                    var position = 0
                                    // position moves past a change only when it is unconsumed and
                                    // inside the scope's bounds widened by touchPadding. The first
                                    // change failing either test cancels the tap.
                                    while (position < count) {
                                        val change = changes.get(position) as PointerChange
                                        if (!change.isConsumed()) {
                                            val bounds = scope.bounds.size
                                            if (!CoroutineHelpers.isOutOfBounds(change, bounds, scope.touchPadding())) {
                                                position++
                                                continue
                                            }
                                        }
                                        tapState.result = canceled
                                        return Unit
                                    }
                                    this.spilled = scope
                                    this.label = 2
                                    // With every change still valid, the next event on the Final
                                    // pass is awaited and checked for consumed changes in step 2.
                                    // If none is consumed, the loop awaits the next event on the
                                    // pass held in first.
                                    finalEvent = scope.awaitEvent(finalPass, this)
                                    if (finalEvent === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                    continue@loop
                                }
                            }
                            // Every change went up, so the release is reported with the first
                            // change.
                            tapState.result = GestureReleased(changes.get(0) as PointerChange)
                            return Unit
                        }

                        else -> {
                            val changes = (finalEvent as PointerEventData).changes
                            val size = changes.size
                            for (index in 0 until size) {
                                if ((changes.get(index) as PointerChange).isConsumed()) {
                                    tapState.result = canceled
                                    return Unit
                                }
                            }
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
