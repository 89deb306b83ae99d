package unnamed;

import java.io.Serializable;

public final class TextSuspendFunction extends SuspendLambda implements SuspendFunction7 {
    public String text;

    public TextSuspendFunction(Continuation continuation) {
        super(7, continuation);
    }

    @Override
    public final Object invoke(Object textValue, Object secondText, Object flag, Object items, Object otherItems, Object otherFlag, Serializable continuation) {
        TextSuspendFunction textSuspendFunction = new TextSuspendFunction((Continuation) continuation);
        textSuspendFunction.text = (String) textValue;
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return textValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String str = this.text;
        // Rethrows if result carries a failure; otherwise yields the stored text.
        ResultKt.throwOnFailure(result);
        return str;
    }
}
