/*
 * Composable content for the crash log screen, nested three levels deep by mode. Mode 0 calls
 * wd5.a with a mode-1 instance as its content. Mode 1 calls bh4.b with a mode-2 instance and a
 * ComposeLambda2 for the tag and state. Any other mode lays out a column holding two buttons.
 * Every level passes its six constructor values unchanged to the levels it creates, and each level
 * calls composer.U() instead when the changed bits let it skip. The button actions are
 * StateMachineTask instances cached in the composer and rebuilt only when their own inputs change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ClipboardManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import com.brarovik.linkora.CrashLogActivity;

public final class CrashLogScreenContent implements ComposeFunction {

    /**
     * Passed only to the first button's StateMachineTask (mode 12).
     */
    public final ClipboardManager linkStore;
    public final String sourceTag;
    public final CrashLogActivity activity;
    public final Context context;
    /**
     * Read by both button labels and by the second button's action.
     */
    public final State stateHolder;
    public final byte mode;

    public CrashLogScreenContent(ClipboardManager collector, String tag, CrashLogActivity crashLogActivity, Context context, State observableState, byte mode) {
        this.mode = mode;
        this.linkStore = collector;
        this.sourceTag = tag;
        this.activity = crashLogActivity;
        this.context = context;
        this.stateHolder = observableState;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Object unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                ax1 composer = (ax1) composerArg;
                int changed = (Integer) changedArg;
                int stable = CrashLogActivity.$stable;
                // R receives bit 0 of changed and whether the low two bits differ from 2. For
                // example, changed = 2 gives R(0, false); when R returns false, U() skips the
                // group.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // bk0.P wraps the nested content under a fixed key, so the same group is
                    // matched on each recomposition.
                    wd5.a(null, null, 0L, 0L, 0.0f, 0.0f, null, bk0.P(1254670668, new CrashLogScreenContent(this.linkStore, this.sourceTag, this.activity, this.context, this.stateHolder, (byte) 1), composer), composer, 12582912, 127);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                ax1 composer = (ax1) composerArg;
                int changed = (Integer) changedArg;
                int stable = CrashLogActivity.$stable;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The mode-2 instance and the ComposeLambda2 (mode 6) are passed into two
                    // separate slots of bh4.b, each wrapped under its own key.
                    bh4.b(null, null, bk0.P(510675665, new CrashLogScreenContent(this.linkStore, this.sourceTag, this.activity, this.context, this.stateHolder, (byte) 2), composer), null, null, 0, 0L, 0L, null, bk0.P(1012816155, new ComposeLambda2(this.sourceTag, this.stateHolder, (byte) 6), composer), composer, 805306752, 507);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                ax1 composer = (ax1) composerArg;
                int changed = (Integer) changedArg;
                int stable = CrashLogActivity.$stable;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    Arrangement arrangement = fy.a;
                    long background = sh0.e(h36.d, composer);
                    Shape shape = py.B;
                    Modifier modifier = ld3.b;
                    Modifier columnModifier = gd.D(c45.d(gd.Q(ObjectUtil.h(modifier, background, shape), gd.C), 1.0f), 15.0f);
                    MeasurePolicy measurePolicy = zh0.a(xq.c, kq4.u, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap locals = composer.l();
                    Modifier materializedModifier = ul0.S(composer, columnModifier);
                    nl0.c.getClass();
                    // Depending on composer.S, the node is started with k(HeaderKey.W) or with
                    // n0(). The xc4.G calls that follow set the measure policy, locals, key hash
                    // and modifier on it, and p(true) closes it.
                    composer.d0();
                    if (composer.S) {
                        composer.k(HeaderKey.W);
                    } else {
                        composer.n0();
                    }
                    xc4.G(kq4.F, composer, measurePolicy);
                    xc4.G(kq4.E, composer, locals);
                    Integer hash = compositeKeyHash;
                    xc4.G(kq4.G, composer, hash);
                    xc4.z(composer);
                    xc4.G(kq4.D, composer, materializedModifier);
                    ClipboardManager collector = this.linkStore;
                    // The checks are joined with | rather than ||, so every h or f call runs and
                    // records its input in the composer, even after an earlier one has already
                    // reported a change.
                    boolean collectorChanged = composer.h(collector);
                    String tag = this.sourceTag;
                    boolean anyChanged = collectorChanged | composer.f(tag);
                    CrashLogActivity crashLogActivity = this.activity;
                    boolean invalid = anyChanged | composer.h(crashLogActivity);
                    Object primaryAction = composer.O();
                    Object empty = vl0.a;
                    // The cached object from O() is replaced when any input changed or the slot
                    // still holds the vl0.a empty marker, and the new one is stored with k0;
                    // otherwise the same instance is reused.
                    if (invalid || primaryAction == empty) {
                        primaryAction = new StateMachineTask(collector, tag, crashLogActivity, (byte) 12);
                        composer.k0(primaryAction);
                    }
                    State state = this.stateHolder;
                    gd.f((Function0) primaryAction, qd4.q(c45.d(modifier, 1.0f)), false, null, null, null, null, bk0.P(2030993561, new CrashLogButtonLabel(state, (byte) 2), composer), composer, 805306368);
                    boolean tagChanged = composer.f(tag);
                    Context context = this.context;
                    // The second action depends on tag, context and state, while the first depends
                    // on collector, tag and activity, so each is rebuilt only when its own inputs
                    // change.
                    boolean invalid2 = tagChanged | composer.h(context) | composer.f(state);
                    Object secondaryAction = composer.O();
                    if (invalid2 || secondaryAction == empty) {
                        secondaryAction = new StateMachineTask(tag, context, state, (byte) 11);
                        composer.k0(secondaryAction);
                    }
                    gd.c((Function0) secondaryAction, qd4.q(c45.d(modifier, 1.0f)), false, null, null, null, null, null, bk0.P(1598496055, new CrashLogButtonLabel(state, (byte) 1), composer), composer, 805306368, 508);
                    // Closes the node started above, after both buttons have been emitted as its
                    // children.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
