/*
 * Opens a sync session, exposes it as a shared flow, and tears it down on disconnect. connect is a
 * resumable state machine over a ConnectFrame. It cancels the scope's earlier children and
 * publishes a new SessionMarker, then prepares the service and authenticates against the server.
 * On success it merges a sending loop and a receiving loop into one flow shared in scope, and each
 * failed step instead returns a short flow of a ConnectionEndBlock with CleanupBlock attached.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.shareIn

class ConnectionManager(
    @JvmField val manager: SyncOrchestrator,
    @JvmField val client: ScopedResource,
    @JvmField val capability: AppServices
) {

	@JvmField val group: CoroutineDispatcher = Dispatchers.IO
	@JvmField val connectedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
	@JvmField val state: StateFlow<Boolean> = connectedState.asStateFlow()
	/**
	 * A SupervisorJob keeps one failing child from cancelling the scope, so a later connect can
	 * still launch into it.
	 */
	@JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + group)
	@JvmField val mutableState: MutableStateFlow<SessionMarker?> = MutableStateFlow(null)

	/**
	 * Label 0 runs prepare, label 1 resumes after prepare, and label 2 resumes after authenticate.
	 * Values stored in the frame before each suspension are restored on resume.
	 */
	fun connect(period: Long, target: SyncTarget, config: ServerConnection?, force: Boolean, continuation: Continuation<Any?>): Any? {
		var activeConfig = config
		var activePeriod = period
		var activeForce = force
		val frame: ConnectFrame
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
				ResultUtil.throwOnFailure(result)
				scope.coroutineContext.cancelChildren()
				session = SessionMarker(9)
				// Any earlier session is replaced before the new attempt, even if this attempt
				// ends early.
				mutableState.value = session
				val direction = config!!.syncType
				val twoWay = SyncType.TwoWay
				// Example: TwoWay gives sends 1 and receives 1, ClientToServer gives 1 and 0,
				// ServerToClient gives 0 and 1, and any other type gives 0 and 0.
				sends = if (direction != twoWay && direction != SyncType.ClientToServer) 0 else 1
				receives = if (direction != twoWay && direction != SyncType.ServerToClient) 0 else 1
				// A blank serverUrl ends the attempt before connectedState is set. config must be
				// non-null here, since config!! above throws otherwise.
				if (config.serverUrl.isBlank()) {
					return flow(ConnectionEndBlock(2, null, 9)).onCompletion(CleanupBlock(this, null, 4))
				}
				connectedState.value = true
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
					// prepare runs directly on the frame. An ordinary exception becomes a Failure
					// outcome, while cancellation is rethrown.
					outcome = suspend { capability.prepare(force) }.startCoroutineUninterceptedOrReturn(frame)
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
					ResultUtil.throwOnFailure(result)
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
					ResultUtil.throwOnFailure(result)
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					result = Failure(e)
				}
				responded = true
			}

			else -> {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		if (!responded) {
			val error = ResultOps.exceptionOf(outcome)
			if (error != null) {
				error.printStackTrace()
				// An error from prepare is printed and ends the attempt with its own end block,
				// and authentication is not tried.
				return flow(ConnectionEndBlock(2, null, 10)).onCompletion(CleanupBlock(this, null, 4))
			}
			try {
				val client = this.client
				val key = activeConfig!!.serverUrl + "TEST_BEARER"
				val credential = activeConfig.authToken
				frame.target = savedTarget
				// config is not kept in the frame because the server URL and token are read before
				// suspending and config is not used afterwards.
				frame.config = null
				frame.session = session
				frame.period = activePeriod
				frame.force = activeForce
				frame.sends = sends
				frame.receives = receives
				frame.label = 2
				result = suspend { client.authenticate(key, credential) }.startCoroutineUninterceptedOrReturn(frame)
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
			return flow(ConnectionEndBlock(2, null, 11)).onCompletion(CleanupBlock(this, null, 4))
		}
		// flowOn(group) applies to the SyncLoop flow, and SessionCompletion runs when that flow
		// finishes. ReceiveLoop only gets the receives flag and the saved target.
		val upstream = flow(SyncLoop(sends != 0, receives != 0, this, activePeriod, null)).flowOn(group)
		val completion = SessionCompletion(session, this, null)
		val merged = merge(upstream.onCompletion(completion), flow(ReceiveLoop(receives != 0, this, savedTarget, null)))
		// Eagerly starts collection in scope right away and replays 1 value to late collectors.
		// The next connect or a disconnect cancels it by cancelling scope's children.
		return merged.shareIn(scope, SharingStarted.Eagerly, 1)
	}

	/**
	 * Clears the session marker, cancels every coroutine started in scope, including a shared
	 * connection flow, and reports not connected. The scope itself stays usable for the next
	 * connect.
	 */
	fun disconnect() {
		mutableState.value = null
		scope.coroutineContext.cancelChildren()
		connectedState.value = false
	}
}
