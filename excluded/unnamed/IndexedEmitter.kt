/*
 * Sends each value to an IndexedSink as an IndexedItem tagged with this emitter's index, then
 * yields. It is a hand-written suspend state machine: label 0 sends, label 1 resumes after a
 * suspended send, and label 2 resumes after the yield.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class IndexedEmitter(
    @JvmField val emitter: IndexedSink,
    @JvmField val index: Int
) : ValueResolver {

	override fun resolveValue(value: Any?, cont: Continuation<Any?>): Any? {
		val state: IndexedEmitterState
		// A set sign bit marks a frame that is being resumed through this method, so the bit is
		// cleared and the frame is reused. Any other continuation gets a fresh frame.
		if (cont is IndexedEmitterState && (cont.label and Int.MIN_VALUE) != 0) {
			cont.label = cont.label - Int.MIN_VALUE
			state = cont
		} else {
			state = IndexedEmitterState(this, cont)
		}
		val result = state.result
		val label = state.label
		if (label != 0) {
			if (label != 1) {
				if (label == 2) {
					ResultKt.throwOnFailure(result)
					return Unit
				}
				Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
			ResultKt.throwOnFailure(result)
		} else {
			ResultKt.throwOnFailure(result)
			val item = IndexedItem(index, value)
			state.label = 1
			if (emitter.send(state, item) === COROUTINE_SUSPENDED) {
				return COROUTINE_SUSPENDED
			}
		}
		// Give other coroutines a turn after each forwarded value.
		state.label = 2
		if (Yielding.yieldNow(state) === COROUTINE_SUSPENDED) {
			return COROUTINE_SUSPENDED
		}
		return Unit
	}
}
