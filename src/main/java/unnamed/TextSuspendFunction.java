/*
 * Wraps a seven-argument suspend lambda that yields only its first argument as text.
 */
package unnamed;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function7;

/**
 * The six arguments after the text, and any suspension, play no part in the result.
 */
public final class TextSuspendFunction extends SuspendLambda implements Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
    public String text;

    public TextSuspendFunction(Continuation continuation) {
        super(7, continuation);
    }

    @Override
    public final Object invoke(Object textValue, Object secondText, Object flag, Object items, Object otherItems, Object otherFlag, Object continuation) {
        TextSuspendFunction textSuspendFunction = new TextSuspendFunction((Continuation) continuation);
        textSuspendFunction.text = (String) textValue;
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return textValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resumption, rethrows if result holds a failure. Otherwise it returns the text stored
        // when the lambda was created.
        String str = this.text;
        ResultKt.throwOnFailure(result);
        return str;
    }
}
