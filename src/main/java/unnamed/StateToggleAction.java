/*
 * Action over a boolean state and an action pair, with behaviour chosen by mode. The default mode
 * sets the flag to true and gives the pair's runner a mode-0 action. Mode 0 clears the flag and
 * runs the pair's action. Mode 1 runs that action only while the flag is false, so the action is
 * skipped from the hand-over until the mode-0 action runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StateToggleAction implements Action {
    public final byte mode;
    public final MutableState state;
    public final ActionPair owner;

    public StateToggleAction(MutableState mutableState, ActionPair actionPair, byte b) {
        this.mode = b;
        this.state = mutableState;
        this.owner = actionPair;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        ActionPair actionPair = this.owner;
        MutableState mutableState = this.state;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                actionPair.action.invoke();
                return unit;
            case 1:
                // The cast assumes the state holds a Boolean. A null value would throw when it is
                // unboxed.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    actionPair.action.invoke();
                    return unit;
                }
                return unit;
            default:
                mutableState.setValue(Boolean.TRUE);
                // hands over an action that clears the flag and then runs the pair's action
                actionPair.runner.invoke(new StateToggleAction(mutableState, actionPair, (byte) 0));
                return unit;
        }
    }
}
