package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Runs one connection session at a time. Each connect cancels the jobs already in `scope` before
 * starting its own.
 */
class ConnectionManager(
    @JvmField val manager: ClientFactory,
    @JvmField val client: SyncLogger,
    @JvmField val capability: SyncType
) {

	@JvmField val group: Dispatcher = CoroutineUtils.background
	/**
	 * Set true by connect once the address is not blank, and set false only by disconnect.
	 */
	@JvmField val connectedState: StateBox = StateBoxes.of(false)
	@JvmField val state: ReadOnlyState = FlowOps.readOnly(connectedState)
	/**
	 * A supervisor job, so one child failing does not cancel its siblings.
	 */
	@JvmField val scope: ManagedScope = CoroutineBuilders.scopeOf(Contexts.plus(JobFactory.supervisor(), group))
	@JvmField val mutableState: StateBox = StateBoxes.of(null)

	/**
	 * Can suspend in capability.prepare (label 1) and in client.authenticate (label 2). Everything
	 * needed afterwards is saved in the frame before each call.
	 */
	fun connect(period: Long, target: SyncTarget, config: ConnectionConfig, force: Boolean, continuation: ContinuationBase): Any? {
		var activeConfig = config
		var activePeriod = period
		var activeForce = force
		val frame: ConnectFrame
		// A set high bit marks a frame that is being resumed, and clearing it restores the real
		// label. Any other continuation gets a new frame that wraps it.
		if (continuation is ConnectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
			continuation.label = continuation.label - Int.MIN_VALUE
			frame = continuation
		} else {
			frame = ConnectFrame(this, continuation)
		}
		var result = frame.result
		val label = frame.label
		var outcome: Any? = Unit
		val scope = this.scope
		val sends: Int
		val receives: Int
		val savedTarget: SyncTarget
		val session: SessionMarker
		var responded = false
		when (label) {
			0 -> {
				ResultKt.throwOnFailure(result)
				// Stops the flows of the previous session before a new one is set up.
				Jobs.cancel(scope.context)
				session = SessionMarker(9)
				mutableState.update(null, session)
				val direction = config.direction
				val twoWay = SyncDirection.TwoWay
				// TwoWay sets both flags. ClientToServer gives sends=1, receives=0, and
				// ServerToClient gives sends=0, receives=1.
				sends = if (direction != twoWay && direction != SyncDirection.ClientToServer) 0 else 1
				receives = if (direction != twoWay && direction != SyncDirection.ServerToClient) 0 else 1
				// A blank address returns a flow before connectedState is set.
				if (TextChecks.isBlank(config.address)) {
					return CombinedFlow(BlockFlow(FlowBlock(2, null, 9)), CleanupBlock(this, null, 4), 0)
				}
				connectedState.update(null, true)
				savedTarget = target
				var prepared = false
				try {
					val capability = this.capability
					frame.target = target
					frame.config = config
					frame.session = session
					frame.period = period
					frame.force = force
					frame.sends = sends
					frame.receives = receives
					frame.label = 1
					// A prepare failure other than cancellation is kept as a Failure and leads to
					// the error flow below. Cancellation always propagates.
					capability.prepare(force)
					prepared = true
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					outcome = Failure(e)
				}
				if (prepared && outcome === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
			}

			1 -> {
				receives = frame.receives
				sends = frame.sends
				activeForce = frame.force
				activePeriod = frame.period
				session = frame.session
				activeConfig = frame.config
				savedTarget = frame.target
				try {
					ResultKt.throwOnFailure(result)
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					outcome = Failure(e)
				}
			}

			2 -> {
				receives = frame.receives
				sends = frame.sends
				activePeriod = frame.period
				session = frame.session
				savedTarget = frame.target
				try {
					ResultKt.throwOnFailure(result)
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					result = Failure(e)
				}
				responded = true
			}

			else -> {
				Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		if (!responded) {
			val error = ResultOps.exceptionOf(outcome)
			if (error != null) {
				error.printStackTrace()
				return CombinedFlow(BlockFlow(FlowBlock(2, null, 10)), CleanupBlock(this, null, 4), 0)
			}
			try {
				val client = this.client
				val key = activeConfig.address + "TEST_BEARER"
				val credential = activeConfig.credential
				frame.target = savedTarget
				// The config is no longer read after authentication, so the frame drops it.
				frame.config = null
				frame.session = session
				frame.period = activePeriod
				frame.force = activeForce
				frame.sends = sends
				frame.receives = receives
				frame.label = 2
				result = client.authenticate(key, credential, frame)
				if (result === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
			} catch (e: CancellationException) {
				throw e
			} catch (e: Exception) {
				result = Failure(e)
			}
		}
		// A failed or negative answer ends the connection attempt.
		val accepted = (if (ResultOps.exceptionOf(result) != null) false else result) as Boolean
		if (!accepted) {
			return CombinedFlow(BlockFlow(FlowBlock(2, null, 11)), CleanupBlock(this, null, 4), 0)
		}
		// The send and receive flags are passed into the loops, which run on `group`.
		val upstream = FlowContext.flowOn(CoroutineBuilders.flowFrom(SyncLoop(sends != 0, receives != 0, this, activePeriod, null)), group)
		val completion = SessionCompletion(session, this, null)
		val shareConfig = FlowOps.shareConfig(
			FlowMerge.merge(CombinedFlow(upstream, completion, 0), CoroutineBuilders.flowFrom(ReceiveLoop(receives != 0, this, savedTarget, null))),
			1
		)
		val shared = SharedStreams.create(1, shareConfig.bufferSize, shareConfig.overflow as Overflow)
		val context = shareConfig.context as JobContext
		val source = shareConfig.upstream as Stream
		val task = ShareTask(EagerStart, source, shared, SharedStreams.NO_VALUE, null)
		// The share job starts in `scope`, so the next connect or a disconnect cancels it.
		val job = Launcher.start(scope, context, StartMode.DEFAULT, task)
		return SharedHandle(shared, job)
	}

	/**
	 * Clears the session first, then cancels the scope's jobs, and only then reports the
	 * connection as closed.
	 */
	fun disconnect() {
		mutableState.set(null)
		Jobs.cancel(scope.context)
		connectedState.update(null, false)
	}
}
