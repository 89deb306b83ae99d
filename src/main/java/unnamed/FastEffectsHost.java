/*
 * Collects flow.a(fast, false, enabled) into a state via m35.a, keyed by he3.FastEffects. The
 * state's value is read through an op2 getter wrapped in a zu4, combined with the value resolved
 * by h15.b into a kf5, and applied to ld3.b, which yy.a then emits. When the changed bits allow
 * skipping, it calls composer.U() instead.
 */
package unnamed;

import kotlin.Unit;

public final class FastEffectsHost implements ComposeFunction {
    public final wk5 flow;
    public final boolean fast;
    public final boolean enabled;

    public FastEffectsHost(wk5 flow, boolean fast, boolean enabled) {
        this.flow = flow;
        this.fast = fast;
        this.enabled = enabled;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        ax1 composer = (ax1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            ObservableState state = m35.a(this.flow.a(this.fast, false, this.enabled), ul0.k0(he3.FastEffects, composer), composer);
            op2 valueGetter = new op2(state, ObservableState.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 6);
            zu4 valueProvider = new zu4(valueGetter, (byte) 0);
            qu4 sharedInstance = qu4.a;
            c15 resolved = h15.b(h36.f0, composer);
            kf5 effect = new kf5(resolved, valueProvider, (byte) 2);
            yy.a(h36.i(ld3.b, effect), composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
