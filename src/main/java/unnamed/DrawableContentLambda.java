/*
 * Content lambda taking a Colors value, a Composer and a Number of change flags. It draws an icon
 * when the Composer's shouldExecute check allows and otherwise skips to the end of the group.
 * Kinds 0 and 1 draw the stored target as an Android Drawable through DrawableRenderer.DEFAULT.
 * Any other kind treats the target as an IconItem and draws its icon with the passed color.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableContentLambda implements KeyHandler {
    public final byte kind;
    public final Object target;

    public DrawableContentLambda(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        Object obj4 = this.target;
        switch (b) {
            case 0:
                long j = ((Colors) obj).value;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Kinds 0 and 1 test the flags with mask 17: flags 16 send false, while flags 0 or
                // 17 send true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) == 16 ? false : true)) {
                    DrawableRenderer.DEFAULT.drawIcon((Drawable) obj4, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                long j2 = ((Colors) obj).value;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) == 16 ? false : true)) {
                    DrawableRenderer.DEFAULT.drawIcon((Drawable) obj4, composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                long j3 = ((Colors) obj).value;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                // With bits 1 and 2 (mask 6) clear, the color's change state is not yet known, so
                // the Composer is asked: 4 is added if the color changed, 2 if not. Flags 16
                // become 20 or 18.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(j3) ? 4 : 2;
                }
                // With mask 19, flags 18 (color unchanged, not forced) send false, while 20 masks
                // to 16 and sends true.
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18 ? true : z)) {
                    // Shifting left by 3 and masking with 112 moves the color's flag bits into the
                    // position of IconContent.draw's second parameter: flags 18 become 16 and
                    // flags 20 become 32.
                    IconContent.draw(((IconItem) obj4).icon, j3, composer3, (intValue3 << 3) & 112);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
