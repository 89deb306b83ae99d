/*
 * Emits one layout node. It derives an offset from offsetSeed and widthFraction, passes density
 * through the LOCAL_DENSITY value's A, and decorates the modifier with alignment, offset,
 * scrollState and that result. It then adds a remembered PointerCallback and pointer input, and
 * sets the node's measure policy, local map, hash and modifier before rendering content inside it.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class PointerBox implements aw1 {
    public final ak0 content;
    public final float density;
    public final c15 alignment;
    public final ey scrollState;
    public final long offsetSeed;
    public final float widthFraction;
    public final ComposeModifier modifier;

    public PointerBox(ComposeModifier modifier, c15 alignment, long offsetSeed, float widthFraction, ey scrollState, float density, ak0 content) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.offsetSeed = offsetSeed;
        this.widthFraction = widthFraction;
        this.scrollState = scrollState;
        this.density = density;
        this.content = content;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ax1 composer = (ax1) obj;
        int intValue = (Integer) obj2;
        // R's second argument is false only when the low two bits of the flags are exactly 2; in
        // that case composer.U runs instead of the body.
        boolean shouldRun = composer.R(intValue & 1, (intValue & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            long offset = PointerMath.offsetFor(this.offsetSeed, this.widthFraction, composer);

            float px = ((o51) composer.j(Locals.LOCAL_DENSITY)).A(this.density);

            ComposeModifier decorated = PointerMath.decorate(this.modifier, this.alignment, offset, this.scrollState, px);

            Object remembered = composer.O();
            ei4 empty = vl0.a;
            // vl0.a marks an empty slot, so the callback here and the handler below are each
            // created once and reused on later runs.
            if (remembered == empty) {
                remembered = new PointerCallback((byte) 2);
                composer.k0(remembered);
            }

            ComposeModifier wrapped = IdGenerator.wrap(decorated, false, (Callback) remembered);
            Object handler = composer.O();
            if (handler == empty) {
                handler = PointerHandlers.DEFAULT_HANDLER;
                composer.k0(handler);
            }

            // Because the pointer input is keyed on the constant Unit, the same handler keeps
            // running across recompositions instead of restarting.
            ComposeModifier withPointerInput = PointerInput.pointerInput(wrapped, unit, (PointerInputEventHandler) handler);

            fb3 measurePolicy = yy.c(ComposeKeys.KEY_I, true);
            int hash = HashHelper.hashOf(composer);
            l34 localMap = composer.l();
            ComposeModifier materialized = ul0.S(composer, withPointerInput);
            Defaults3.DEFAULT.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(HeaderKey.CONSTRUCTOR);
            } else {
                composer.n0();
            }

            ProvidersKt.set(ComposeKeys.KEY_F, composer, measurePolicy);
            ProvidersKt.set(ComposeKeys.KEY_E, composer, localMap);
            NodeSetter hashSetter = ComposeKeys.KEY_G;
            // The hash goes through reconcileNode only when composer.S is set or the slot's stored
            // value differs from it, so an unchanged hash triggers no update.
            if (composer.S || !ObjectUtil.isEqual(composer.O(), hash)) {
                ComposerUtil.reconcileNode(hash, composer, hash, hashSetter);
            }
            ProvidersKt.set(ComposeKeys.KEY_D, composer, materialized);
            ComposerUtil.renderContent(0, this.content, composer, true);
            return unit;
        }
        composer.U();
        return unit;
    }
}
