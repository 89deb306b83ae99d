/*
 * Two composables. drawGlow hands CookieHelper.provide a GlowBlockLambda built from j and from the
 * modifier wrapped with a remembered StateLambda. glowBackground draws a Surface over a modifier
 * padded with bubbleRadius, using the local content color. Each stores a restart block carrying
 * its own arguments.
 */
package unnamed;

public abstract class GlowDecorations {
    public static final float bubbleRadius;

    static {
        // Works out to about 20.71.
        bubbleRadius = 25.0f * 2.0f / 2.4142137f;
    }

    public static final void drawGlow(GlowState glowState, ComposeModifier composeModifier, long j, ax1 composer, int i) {
        int i3;
        composer.b0(1776202187);
        // R's second argument is false only when bits 1, 4 and 7 are set and bit 0 is clear; bit 7
        // (128) is always set here.
        int i2 = (composer.f(glowState) ? 4 : 2) | i | (composer.f(composeModifier) ? 32 : 16) | 128;
        if (composer.R(1 & i2, (i2 & 147) != 146)) {
            composer.W();
            if ((i & 1) != 0 && !composer.A()) {
                composer.U();
                i3 = i2 & -897;
            } else {
                // Both branches clear bits 7 to 9 (-897 is ~896), but only this branch replaces j
                // with the fixed default.
                i3 = i2 & -897;
                j = 9205357640488583168L;
            }
            composer.q();
            int i4 = i3 & 14;
            boolean changed = i4 == 4;
            Object rememberedValue = composer.O();
            // A new StateLambda is stored when bits 1 to 3 equal exactly 4, or when the slot holds
            // the vl0.a marker.
            if (changed || rememberedValue == vl0.a) {
                rememberedValue = new StateLambda(glowState, (byte) 13);
                composer.k0(rememberedValue);
            }
            ComposeModifier wrap = IdGenerator.wrap(composeModifier, false, (Callback) rememberedValue);
            CookieHelper.provide(glowState, ComposeKeys.KEY_J, bk0.P(-1653527038, new GlowBlockLambda(j, wrap), composer), composer, i4 | 432);
        } else {
            composer.U();
        }
        ah4 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new GlowBlock(glowState, composeModifier, j, i);
        }
    }

    public static final void glowBackground(ComposeModifier composeModifier, ax1 composer, int i, int i2) {
        composer.b0(694251107);
        int defaulted = i2 & 1;
        int i3;
        if (defaulted != 0) {
            i3 = i | 6;
        } else {
            i3 = (composer.f(composeModifier) ? 4 : 2) | i;
        }
        if (composer.R(1 & i3, (i3 & 3) != 2)) {
            if (defaulted != 0) {
                // The restart block below then carries ld3.b together with the same i2.
                composeModifier = ld3.b;
            }
            ComposeModifier padded = c45.m(composeModifier, bubbleRadius, 25.0f);
            long j = ((ContentColor) composer.j(Colors.LOCAL_CONTENT_COLOR)).value;

            SerializerUtils.Surface(composer, Presets.drawBehind(padded, new DrawLambda(j, (byte) 0)));
        } else {
            composer.U();
        }
        ah4 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new GlowBackgroundBlock(composeModifier, i, i2);
        }
    }
}
