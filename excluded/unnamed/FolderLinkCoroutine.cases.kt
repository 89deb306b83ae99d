// Cases of FolderLinkCoroutine (src/main/java/unnamed/FolderLinkCoroutine.kt) left out of the build, moved here
// unchanged. Only kind 1 (the folder path of a search result) is the app's; nothing in the program builds the others:
// kind 0 is an item animation loop (a spring launched every 650 ms) whose AnimateItemsBlock, AnimatedValue, ItemState
// and ItemStateUpdater are in no file; kind 2 re-states Compose's MutatorMutex.mutate; kind 3 re-states the
// animator-duration-scale flow of Compose UI (a content observer on Settings.Global).

// Imports of the first-commit file:
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import com.brarovik.linkora.data.local.dao.FoldersDao

// Kind 3 constructor:
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ScaleObserver,
        channel: SignalChannel,
        context: Context,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        // Kind 3 keeps the resolver, URI, observer, signal channel and context in the shared
        // untyped fields. create reads them back from the same fields, so both places must agree
        // on which field holds what.
        kind = 3
        resource = resolver
        subject = uri
        payload = observer
        dependency = channel
        extra = context
    }

// invoke, kinds 0, 2 and 3:
            0 -> {
                // create turns the scope passed to invoke into the new instance's receiver, and
                // invokeSuspend then starts that instance at label 0.
                val scope = first as ScopeHandle
                (create(second as CoroutineContinuation, scope) as FolderLinkCoroutine).invokeSuspend(unit)
                // The result of invokeSuspend is dropped and the suspended marker is returned
                // instead. Kind 0's loop has no normal exit, so it ends only by suspending or
                // throwing.
                CoroutineState.COROUTINE_SUSPENDED
            }
            2 -> {
                // For kind 2, create stores the scope in subject rather than receiver, and the
                // block's result is returned directly.
                val scope = first as ScopeHandle
                (create(second as CoroutineContinuation, scope) as FolderLinkCoroutine).invokeSuspend(unit)
            }
            else -> {
                // Kind 3 receives a collector rather than a scope, and each scale value is emitted
                // to it.
                val collector = first as ValueCollector
                (create(second as CoroutineContinuation, collector) as FolderLinkCoroutine).invokeSuspend(unit)
            }

// create, kinds 0, 2 and 3:
            0 -> {
                // Each create builds a fresh instance from the captured fields. Every invoke
                // therefore runs its own state machine, and the label and fields of the instance
                // it was called on stay untouched.
                val coroutine = FolderLinkCoroutine(
                    subject as AnimatedValue,
                    payload as List<*>,
                    dependency as ItemState,
                    extra as ItemStateUpdater,
                    completion
                )
                coroutine.receiver = value
                coroutine
            }
            2 -> {
                val coroutine = FolderLinkCoroutine(
                    payload as MutationPriority,
                    dependency as MutationMutex,
                    extra as SuspendBlock,
                    completion
                )
                // State 0 reads the scope from subject and later overwrites that field with the
                // mutator entry, so subject means different things before and after the first
                // suspension.
                coroutine.subject = value
                coroutine
            }
            else -> {
                val coroutine = FolderLinkCoroutine(
                    resource as ContentResolver,
                    subject as Uri,
                    payload as ScaleObserver,
                    dependency as SignalChannel,
                    extra as Context,
                    completion
                )
                coroutine.receiver = value
                coroutine
            }

// invokeSuspend, kind 0:
            0 -> {
                // Label 0 starts the loop, label 1 resumes after the 650 ms delay and label 2
                // resumes after joining the launched job.
                val state = label
                val scope: ScopeHandle
                val spring: SpringAnimationSpec
                if (state != 0.toByte()) {
                    if (state != 1.toByte()) {
                        if (state != 2.toByte()) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Resumed after a join: the scope and spring are restored from the fields
                        // and the loop starts its next round.
                        spring = working as SpringAnimationSpec
                        scope = receiver as ScopeHandle
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // Resumed after the delay: the job saved in resource still has to be
                        // joined before the next launch.
                        val pendingJob: LaunchedJob = resource as LaunchedJobImpl
                        spring = working as SpringAnimationSpec
                        scope = receiver as ScopeHandle
                        ResultChecks.throwOnFailure(result)
                        receiver = scope
                        working = spring
                        // State 2 never reads resource, so the field is cleared before suspending
                        // on the join.
                        resource = null
                        label = 2
                        if (pendingJob.join(this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = receiver as ScopeHandle
                    // The spring spec is built once here and carried through working, so every
                    // round and every resume reuses the same instance.
                    spring = SpringAnimationSpec(0.6f, 200.0f, 0.1f)
                }
                // Launches the item animation, waits 650 ms, then joins it, over and over
                while (true) {
                    // Each round starts a new job in the caller's scope, passing the same captured
                    // value, items, state and updater.
                    val job = Launcher.launch(
                        scope,
                        null,
                        AnimateItemsBlock(
                            subject as AnimatedValue,
                            spring,
                            payload as List<*>,
                            dependency as ItemState,
                            extra as ItemStateUpdater,
                            null
                        ),
                        3
                    )
                    // The fields are saved before each suspension so that the call resumed at
                    // label 1 can find the job, scope and spring again.
                    receiver = scope
                    working = spring
                    resource = job
                    label = 1
                    // The loop waits 650 ms and then joins, so rounds start at least 650 ms apart
                    // and never overlap. A job taking 400 ms gives the next launch at 650 ms, and
                    // one taking 900 ms gives it at 900 ms.
                    if (Delays.delay(650L, this) === suspended) {
                        return suspended
                    }
                    receiver = scope
                    working = spring
                    resource = null
                    label = 2
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                }
            }

// invokeSuspend, kinds 2 and 3:
            2 -> {
                // Label 0 registers the mutator and takes the lock, label 1 resumes once the lock
                // is acquired, and label 2 resumes after the block suspended.
                var mutex = dependency as MutationMutex
                val state = label
                val lock: SuspendMutex
                val mutator: MutatorEntry
                var failure: Throwable? = null
                var value: Any? = null
                // After the block resumes, its value or thrown failure is captured so that the
                // shared cleanup below runs in either case.
                if (state == 2.toByte()) {
                    mutex = receiver as MutationMutex
                    lock = working as SuspendMutex
                    mutator = subject as MutatorEntry
                    try {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val block: SuspendBlock
                    // Resumed once the lock was acquired: everything needed to run the block is
                    // restored from the fields.
                    if (state == 1.toByte()) {
                        mutex = resource as MutationMutex
                        block = receiver as SuspendBlock
                        lock = working as SuspendMutex
                        mutator = subject as MutatorEntry
                        ResultChecks.throwOnFailure(result)
                    } else if (state == 0.toByte()) {
                        ResultChecks.throwOnFailure(result)
                        val scope = subject as ScopeHandle
                        val priority = payload as MutationPriority
                        // The scope's context must hold a Job; without one the !! throws before
                        // anything is registered.
                        val element = scope.coroutineContext.get(JobKey.key)!!
                        mutator = MutatorEntry(priority, element as CoroutineJob)
                        // The mutator is registered before this call waits on the inner lock, so
                        // it is already current while the call queues.
                        mutex.acquireMutator(mutator)
                        val innerMutex = mutex.innerMutex
                        block = extra as SuspendBlock
                        // If lock suspends, label 1 finds the mutator, lock, block and mutex in
                        // these fields.
                        subject = mutator
                        working = innerMutex
                        receiver = block
                        resource = mutex
                        label = 1
                        if (innerMutex.lock(this) === suspended) {
                            return suspended
                        }
                        lock = innerMutex
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The block runs with label 2 already set. If it suspends, the resumed call
                    // goes straight to the cleanup path with its value.
                    try {
                        subject = mutator
                        working = lock
                        receiver = mutex
                        resource = null
                        label = 2
                        value = block.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // A block that threw skips this return and still reaches the cleanup. Only a
                    // suspension without a failure leaves here.
                    if (failure == null && value === suspended) {
                        return suspended
                    }
                }
                try {
                    // Clears the current mutator only while it is still this one
                    val currentMutator = mutex.currentMutator
                    // The compare-and-set is retried only while this mutator is still current.
                    // Once another mutator has replaced it, the field is left alone.
                    while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
                    }
                    // The failure is rethrown inside the try so that the finally still releases
                    // the lock.
                    if (failure != null) {
                        throw failure
                    }
                } finally {
                    // Runs whether the block returned or threw, so the inner lock is released on
                    // every path that reaches the cleanup.
                    lock.unlock(null)
                }
                // Hands the block's own result back to the caller.
                return value
            }
            else -> {
                // Label 0 registers the observer and opens the iterator, label 1 resumes after
                // hasNext, and label 2 resumes after emit.
                val observer = payload as ScaleObserver
                val resolver = resource as ContentResolver
                val state = label
                val collector: ValueCollector
                val iterator: SignalChannelIterator
                if (state == 0.toByte()) {
                    ResultChecks.throwOnFailure(result)
                    collector = receiver as ValueCollector
                    // Registered for this URI only, without descendants. Registration comes before
                    // the iterator is created, so a failure while creating it can unregister the
                    // observer at once.
                    resolver.registerContentObserver(subject as Uri, false, observer)
                    iterator = try {
                        SignalChannelIterator(dependency as SignalChannel)
                    } catch (e: Throwable) {
                        resolver.unregisterContentObserver(observer)
                        throw e
                    }
                } else if (state == 1.toByte() || state == 2.toByte()) {
                    iterator = working as SignalChannelIterator
                    collector = receiver as ValueCollector
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    // At label 1 the resumed result is the answer of hasNext. At label 2 the emit
                    // has finished and hasNext must be asked again.
                    var hasNext: Any?
                    if (state == 1.toByte()) {
                        ResultChecks.throwOnFailure(result)
                        hasNext = result
                    } else {
                        if (state == 2.toByte()) {
                            ResultChecks.throwOnFailure(result)
                        }
                        receiver = collector
                        working = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    // Emits the current animator duration scale for every change signal
                    while (hasNext as Boolean) {
                        // The signal itself is only consumed. The setting is read fresh each time,
                        // so several queued signals just emit the current value again.
                        iterator.next()
                        val context = extra as Context
                        val scaleState: ScaleState = AnimatorScale.state
                        // Falls back to 1.0 when the global setting is absent.
                        val scale = Settings.Global.getFloat(
                            context.contentResolver,
                            "animator_duration_scale",
                            1.0f
                        )
                        receiver = collector
                        working = iterator
                        label = 2
                        // Label 2 marks that the next resume comes from emit, after which the loop
                        // asks hasNext again.
                        if (collector.emit(scale, this) === suspended) {
                            return suspended
                        }
                        receiver = collector
                        working = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure, including one delivered on resume at label 1 or 2, unregisters
                    // the observer before it is rethrown.
                    resolver.unregisterContentObserver(observer)
                    throw e
                }
                // When hasNext answers false, the observer is unregistered and the flow ends with
                // Unit.
                resolver.unregisterContentObserver(observer)
                return Unit
            }

// Kinds 2 and 0 constructors:

    constructor(
        priority: MutationPriority,
        mutex: MutationMutex,
        block: SuspendBlock,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        // Kind 2 keeps the priority, mutex and block. The scope arrives later, when create stores
        // it in subject.
        kind = 2
        payload = priority
        dependency = mutex
        extra = block
    }

    /**
     * Kind 0 keeps the animated value, item list, item state and updater. create copies them and
     * adds the scope as receiver.
     */
    constructor(
        animatedValue: AnimatedValue,
        items: List<*>,
        itemState: ItemState,
        stateUpdater: ItemStateUpdater,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        kind = 0
        subject = animatedValue
        payload = items
        dependency = itemState
        extra = stateUpdater
    }
