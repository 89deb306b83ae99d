package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click's action together with the runner that defers it: {@link StateToggleAction} hands the
 * runner an action that clears its busy flag and then runs {@link #action} (for example a runner
 * that first closes a sheet or dialog and then runs what it is given).
 */
public final class ActionPair {
    public final Function0 action;
    public final Function1 runner;

    public ActionPair(Function0 action, Function1 runner) {
        this.action = action;
        this.runner = runner;
    }
}
