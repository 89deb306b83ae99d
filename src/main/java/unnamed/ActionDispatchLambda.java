/*
 * One class stands in for many small callbacks: the mode byte fixed at construction picks which
 * case of invoke runs on the single argument. Each case casts the argument to the type it expects,
 * so passing the wrong type for a mode fails with a ClassCastException. Many cases act on the
 * argument and return Unit.INSTANCE, while others build a new value and return it. A mode with no
 * case casts the argument and then throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Callback whose behaviour is picked by mode. The result is Unit.INSTANCE unless a case replaces it or
 * returns directly.
 */
public final class ActionDispatchLambda implements Callback {
    /**
     * Values 0 to 28 have their own case in invoke; anything else, including negative bytes,
     * reaches the default branch.
     */
    public final byte mode;

    /**
     * The source argument is not read; this constructor always gives mode 29, which has no case,
     * so invoke reaches the default branch.
     */
    public ActionDispatchLambda(ko4 source) {
        this.mode = (byte) 29;
    }

    public ActionDispatchLambda(byte mode) {
        this.mode = mode;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object arg) {
        byte mode = this.mode;
        // Cases that break keep this value unless they assign result; cases that return skip the
        // final return entirely.
        Object result = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                // Cases 0, 10, 14 and 19 only cast the argument, so they reject a wrong type and
                // otherwise return Unit.INSTANCE.
                ContextKey receiver = (ContextKey) arg;
                break;
            }
            case 1: {
                l34 locals = (l34) arg;
                int localsFlag = ef.a;
                yc1 contextLocal = AndroidCompositionLocals_androidKt.b;
                locals.getClass();
                // Reads three composition-local values from the locals map through qm0.K; the
                // context is looked up under AndroidCompositionLocals_androidKt.b.
                Context context = (Context) qm0.K(locals, contextLocal);
                o51 localValue = (o51) qm0.K(locals, tm0.h);
                vu3 optionalValue = (vu3) qm0.K(locals, wu3.a);
                // When the third local is absent the result is null rather than Unit, so callers
                // of mode 1 must handle null.
                result = null;
                if (optionalValue != null) {
                    result = new je(context, localValue, optionalValue.a, optionalValue.b);
                }
                break;
            }
            case 2: {
                HeaderKey headerKey = (HeaderKey) arg;
                // Cases 2 through 8 each act on the HeaderKey only when I() returns true;
                // otherwise they leave it untouched and return Unit.
                if (headerKey.I()) {
                    HeaderKey.U(headerKey, false, 7);
                }
                break;
            }
            case 3: {
                HeaderKey headerKey2 = (HeaderKey) arg;
                if (headerKey2.I()) {
                    HeaderKey.W(headerKey2, false, 7);
                }
                break;
            }
            case 4: {
                HeaderKey headerKey3 = (HeaderKey) arg;
                if (headerKey3.I()) {
                    headerKey3.G();
                }
                break;
            }
            case 5: {
                HeaderKey headerKey4 = (HeaderKey) arg;
                if (headerKey4.I()) {
                    headerKey4.V(false);
                }
                break;
            }
            case 6: {
                HeaderKey headerKey5 = (HeaderKey) arg;
                if (headerKey5.I()) {
                    headerKey5.V(false);
                }
                break;
            }
            case 7: {
                HeaderKey headerKey6 = (HeaderKey) arg;
                if (headerKey6.I()) {
                    headerKey6.T(false);
                }
                break;
            }
            case 8: {
                HeaderKey headerKey7 = (HeaderKey) arg;
                if (headerKey7.I()) {
                    headerKey7.T(false);
                }
                break;
            }
            case 9: {
                arg.getClass();
                // The result is the negation of B() as a Boolean; getClass() makes a null argument
                // throw before the cast.
                result = Boolean.valueOf(!((cv3) arg).B());
                break;
            }
            case 10: {
                z44 target = (z44) arg;
                break;
            }
            case 11: {
                Float floatArg = (Float) arg;
                // Unboxing makes a null argument throw NullPointerException; the same boxed Float
                // is returned.
                floatArg.floatValue();
                result = floatArg;
                break;
            }
            case 12: {
                // Expected layout is index 0 Integer, 1 Float, 2 Integer, 3 Integer type, and 4
                // Float offset, which is read only for types 1 to 3. Example: [5, 2.0f, 1, 2,
                // 8.0f] yields qx3(5, 2.0f, 1, ex3(8.0f, 2, 1)). For any other type, index 4 is
                // not read and the offset stays null.
                List list = (List) arg;
                Object typeValue = list.get(3);
                typeValue.getClass();
                int type = ((Integer) typeValue).intValue();
                gx3 offset = null;
                if (type == 1) {
                    Object offsetValue = list.get(4);
                    offsetValue.getClass();
                    offset = new fx3(((Float) offsetValue).floatValue());
                } else if (type == 2) {
                    Object offsetValue = list.get(4);
                    offsetValue.getClass();
                    float offsetAmount = ((Float) offsetValue).floatValue();
                    // For types 2 and 3, a negative offset (s91.a compares below 0) is reported
                    // through ih1.r and the method returns null without building a result; type 1
                    // has no such check.
                    if (s91.a(offsetAmount, 0.0f) < 0) {
                        ih1.r("Offset must larger than or equal to 0 dp.");
                        return null;
                    }
                    offset = new ex3(offsetAmount, 2, (byte) 1);
                } else if (type == 3) {
                    Object offsetValue = list.get(4);
                    offsetValue.getClass();
                    float offsetAmount = ((Float) offsetValue).floatValue();
                    if (s91.a(offsetAmount, 0.0f) < 0) {
                        ih1.r("Offset must larger than or equal to 0 dp.");
                        return null;
                    }
                    offset = new ex3(offsetAmount, 3, (byte) 0);
                }
                // Elements 0 to 2 are read only after the offset is checked; getClass() on each
                // makes a null element throw.
                Object first = list.get(0);
                first.getClass();
                int firstValue = ((Integer) first).intValue();
                Object second = list.get(1);
                second.getClass();
                float secondValue = ((Float) second).floatValue();
                Object third = list.get(2);
                third.getClass();
                int thirdValue = ((Integer) third).intValue();
                result = new qx3(firstValue, secondValue, thirdValue, offset);
                break;
            }
            case 13: {
                List list = (List) arg;
                Object flagValue = list.get(0);
                flagValue.getClass();
                // The transform runs only when index 0 is nonzero and index 1 is non-null; for
                // example [0, x] or [1, null] both return kq4.b0.
                if (((Integer) flagValue).intValue() != 0 && list.get(1) != null) {
                    // Builds a pair, invokes its i field as a callback on element 1, and casts the
                    // output to zx5.
                    as3 pair = yi0.H(new ay4((byte) 26), new ww5((byte) 1));
                    Object valueArg = list.get(1);
                    valueArg.getClass();
                    result = (zx5) ((Callback) pair.i).invoke(valueArg);
                } else {
                    result = kq4.b0;
                }
                break;
            }
            case 14: {
                ContextKey receiver = (ContextKey) arg;
                break;
            }
            case 15:
                ((j50) arg).a = true;
                break;
            case 16: {
                ze2 rect = (ze2) arg;
                float left = rect.a;
                float top = rect.b;
                float right = rect.c;
                float bottom = rect.d;
                // Cases 16 and 17 convert between the two rectangle types, keeping the edge order
                // left, top, right, bottom.
                return new jk(left, top, right, bottom);
            }
            case 17: {
                jk bounds = (jk) arg;
                // Each float edge is rounded with Math.round, so 1.5 becomes 2 and -1.5 becomes
                // -1.
                int left = Math.round(bounds.a);
                int top = Math.round(bounds.b);
                int right = Math.round(bounds.c);
                int bottom = Math.round(bounds.d);
                return new ze2(left, top, right, bottom);
            }
            case 18: {
                u04 position = (u04) arg;
                position.getClass();
                // Builds text of the form position N: '...' from position.a and the string
                // returned by position.b.f().
                return py1.m(new StringBuilder("position ").append(position.a).append(": '"), (String) position.b.f(), '\'');
            }
            case 19: {
                en4 eventArg = (en4) arg;
                break;
            }
            case 20: {
                v84 view = (v84) arg;
                if (view.isAttachedToWindow()) {
                    view.r();
                }
                break;
            }
            case 21: {
                Context context = (Context) arg;
                // Queries every activity that handles the PROCESS_TEXT action for text/plain, with
                // flags 0.
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList filtered = new ArrayList(activities.size());
                for (ResolveInfo resolveInfo : activities) {
                    // Other apps' activities must be exported and their permission granted.
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission
                        // is held, so any other result skips the activity; an activity with no
                        // permission is kept.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    // Reached directly by entries from this app's own package, and by others only
                    // after both checks; the query's order is kept.
                    filtered.add(resolveInfo);
                }
                result = filtered;
                break;
            }
            case 22: {
                kl2 keyframes = (kl2) arg;
                // Sets field a to 6000, then adds keyframes that step through 90, 180, 270 and
                // 360, each reached 300 after the previous hold and held 1200. Example: 90 at 300
                // held to 1500, then 180 at 1800 held to 3000. The ie3.b value is set only on the
                // first keyframe.
                keyframes.a = 6000;
                keyframes.a(Float.valueOf(90.0f), 300).b = ie3.b;
                keyframes.a(Float.valueOf(90.0f), 1500);
                keyframes.a(Float.valueOf(180.0f), 1800);
                keyframes.a(Float.valueOf(180.0f), 3000);
                keyframes.a(Float.valueOf(270.0f), 3300);
                keyframes.a(Float.valueOf(270.0f), 4500);
                keyframes.a(Float.valueOf(360.0f), 4800);
                keyframes.a(Float.valueOf(360.0f), 6000);
                break;
            }
            case 23:
                cy4.h((ContextKey) arg, vb4.d);
                break;
            case 24: {
                go2 scope = (go2) arg;
                ImeBridge bridge = scope.g.h;
                // The token from I() goes back to ot3.v in finally, so the bridge is restored even
                // when f or scope.a() throws; l() is called before the try.
                long token = bridge.I();
                bridge.v().l();
                try {
                    ((ImeBridge) ((k93) bridge.h).h).v().f(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    scope.a();
                } finally {
                    ot3.v(bridge, token);
                }
                break;
            }
            case 25: {
                Float targetValue = (Float) arg;
                targetValue.getClass();
                c61 spec = h36.l0;
                // Wraps the target in an ii that uses spec h36.l0, and returns it inside an od4
                // instead of Unit.
                ii animation = new ii(targetValue, spec, null, 12);
                return new od4(animation);
            }
            case 26: {
                vl4 holder = (vl4) arg;
                holder.getClass();
                // Returns the holder's a field; getClass() makes a null holder throw.
                return holder.a;
            }
            case 27: {
                me6 wrapper = (me6) arg;
                wrapper.getClass();
                r14 staticValue = tl4.l;
                return me4.B(wrapper.a);
            }
            case 28: {
                va0 handler = (va0) arg;
                handler.getClass();
                // The handler's b field must hold a ViewHolderData; its renderer and view model
                // are passed into a km4 that the handler runs with g72.h.
                ViewHolderData data = (ViewHolderData) handler.b;
                ComposeFunction renderer = data.renderer;
                uo2 viewModel = data.viewModel;
                handler.a(g72.h, new km4(viewModel, handler, renderer, null));
                break;
            }
            default:
                ((uy0) arg).getClass();
                throw new go3(0);
        }
        return result;
    }
}
