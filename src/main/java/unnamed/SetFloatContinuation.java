/*
 * Suspend block that applies a FloatTransformer receiver to a fixed float and stores the result in
 * the target holder. invoke creates a fresh copy holding the receiver and runs its body at once.
 * It returns Unit whatever the body returned.
 */
package unnamed;

public final class SetFloatContinuation extends SuspendLambda implements ComposeFunction {
	public final FloatHolder t;
	public final float value;
	/**
	 * Holds the receiver set by create, not a computed result; invokeSuspend casts it back to
	 * FloatTransformer.
	 */
	public Object result;

	public SetFloatContinuation(FloatHolder target, float value, Continuation completion) {
		super(2, completion);
		this.t = target;
		this.value = value;
	}

	@Override
	public final Object invoke(Object receiver, Object completion) {
		FloatTransformer scope = (FloatTransformer) receiver;
		SetFloatContinuation continuation = (SetFloatContinuation) this.create((Continuation) completion, scope);
		Unit unit = Unit.INSTANCE;
		continuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object input) {
		ResultKt.throwOnFailure(input);
		// For example, a transformer that doubles its input, given value 1.5, leaves 3.0 in
		// t.value.
		float transformed = ((FloatTransformer) this.result).transform(this.value);
		this.t.value = transformed;
		return Unit.INSTANCE;
	}

	@Override
	public final Continuation create(Continuation completion, Object receiver) {
		SetFloatContinuation continuation = new SetFloatContinuation(this.t, this.value, completion);
		continuation.result = receiver;
		return continuation;
	}
}
