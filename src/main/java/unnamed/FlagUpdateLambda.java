/*
 * Callback that takes a FlagSink and sets its flag from the Boolean an Action returns, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class FlagUpdateLambda extends ListIteratorBase implements Callback {
    public final boolean inverted;
    public final Action condition;

    public FlagUpdateLambda(boolean inverted, Action condition) {
        super(1);
        this.inverted = inverted;
        this.condition = condition;
    }

    @Override
    public final Object invoke(Object flagModel) {
        FlagSink model = (FlagSink) flagModel;
        // With inverted true, the condition is never performed and the flag is set to false.
        model.setFlag(!inverted && (Boolean) condition.perform());
        return Unit.INSTANCE;
    }
}
