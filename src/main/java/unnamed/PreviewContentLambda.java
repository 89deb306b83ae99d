/*
 * Draws one small, fixed piece of Compose UI per kind code, used as a three-argument content
 * lambda. The first argument is a layout scope, the second is the Composer and the third is an
 * Integer of change flags. Each drawing branch casts the scope, null-checks it with getClass, and
 * then either emits its content or calls skipToGroupEnd, depending on what shouldExecute answers
 * for the flags. Most kinds emit a DelayHelper.Surface with a sized modifier or a Dividers.divider
 * with padding. Kinds 2, 3, 6, 17, 21 and 24 throw IllegalStateException instead.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class PreviewContentLambda implements KeyHandler {
    public final byte kind;

    public PreviewContentLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = kind;
        // Every branch builds on the empty Modifier.Companion, so branches that pass it unchanged
        // add no height, width or padding modifier of their own.
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (b) {
            // The flags are tested as bit 0, plus whether bits 0 and 4 (mask 17) equal exactly 16.
            // Flags 16 pass false, while flags 0, 1 or 17 pass true.
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // obj3 is cast to Integer rather than Number as in DrawableContentLambda, so a
                // Long or any other Number here throws ClassCastException.
                int intValue = ((Integer) obj3).intValue();
                // Throws NullPointerException for a null scope before anything is drawn; the scope
                // is not used after this check.
                columnScope.getClass();
                if (ComposerNamesKt.shouldExecute(composer, intValue & 1, (intValue & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer, modifier);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Uses the same flag test as kind 0, but the Surface gets a height of 100. Kinds 7,
            // 12, 14, 16 and 28 pass the same height.
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (ComposerNamesKt.shouldExecute(composer2, intValue2 & 1, (intValue2 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer2, PaddingKt.height(modifier, 100.0f));
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Kinds 2, 3, 6, 17, 21 and 24 draw nothing and throw IllegalStateException, so a
            // caller has to avoid creating this lambda with those codes.
            case 2:
                throw new IllegalStateException("PreviewContentLambda kind 2 calls names left out of the build");
            case 3:
                throw new IllegalStateException("PreviewContentLambda kind 3 calls names left out of the build");
            // Draws the Surface on the unmodified modifier, the same call as kinds 0, 8, 20, 22
            // and 26.
            case 4:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                if (ComposerNamesKt.shouldExecute(composer5, intValue5 & 1, (intValue5 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer5, modifier);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // The divider modifier first goes through fillWidth with fraction 1.0, then through
            // paddingWithMask with 15, 0, 15, 0 and mask 10. Kind 9 follows the same pattern with
            // other values.
            case 5:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                columnScope4.getClass();
                if (ComposerNamesKt.shouldExecute(composer6, intValue6 & 1, (intValue6 & 17) == 16 ? false : true)) {
                    Dividers.divider(ModifierKt.paddingWithMask(PaddingKt.fillWidth(modifier, 1.0f), 15.0f, 0.0f, 15.0f, 0.0f, 10), 0.0f, 0, composer6, 6, 6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                throw new IllegalStateException("PreviewContentLambda kind 6 calls names left out of the build");
            case 7:
                ColumnScope columnScope5 = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                columnScope5.getClass();
                // Worked flags: 17 masked with 17 is 17, not 16, so true goes to shouldExecute and
                // the Surface at height 100 is drawn if it agrees.
                if (ComposerNamesKt.shouldExecute(composer8, intValue8 & 1, (intValue8 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer8, PaddingKt.height(modifier, 100.0f));
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ColumnScope columnScope6 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                columnScope6.getClass();
                if (ComposerNamesKt.shouldExecute(composer9, intValue9 & 1, (intValue9 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer9, modifier);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // The divider modifier goes through fillWidth at 1.0, then paddingWithMask with 0, 15,
            // 0, 0 and mask 13, so only the second padding value is non-zero.
            case 9:
                ColumnScope columnScope7 = (ColumnScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                columnScope7.getClass();
                if (ComposerNamesKt.shouldExecute(composer10, intValue10 & 1, (intValue10 & 17) == 16 ? false : true)) {
                    Dividers.divider(ModifierKt.paddingWithMask(PaddingKt.fillWidth(modifier, 1.0f), 0.0f, 15.0f, 0.0f, 0.0f, 13), 0.0f, 0, composer10, 6, 6);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Draws a Surface at height 200, the same output as kind 25.
            case 10:
                ColumnScope columnScope8 = (ColumnScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                columnScope8.getClass();
                if (ComposerNamesKt.shouldExecute(composer11, intValue11 & 1, (intValue11 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer11, PaddingKt.height(modifier, 200.0f));
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // The divider is padded through padding with 15, 15, 15 and 5, with no fillWidth step,
            // unlike kinds 5 and 9.
            case 11:
                ColumnScope columnScope9 = (ColumnScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                columnScope9.getClass();
                if (ComposerNamesKt.shouldExecute(composer12, intValue12 & 1, (intValue12 & 17) == 16 ? false : true)) {
                    Dividers.divider(ModifierKt.padding(modifier, 15.0f, 15.0f, 15.0f, 5.0f), 0.0f, 0, composer12, 0, 6);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ColumnScope columnScope10 = (ColumnScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                columnScope10.getClass();
                if (ComposerNamesKt.shouldExecute(composer13, intValue13 & 1, (intValue13 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer13, PaddingKt.height(modifier, 100.0f));
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // First branch whose scope is LazyItemScope rather than ColumnScope. Any scope that is
            // not a LazyItemScope throws ClassCastException here and in kind 14.
            case 13:
                LazyItemScope listItemScope = (LazyItemScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                listItemScope.getClass();
                if (ComposerNamesKt.shouldExecute(composer14, intValue14 & 1, (intValue14 & 17) == 16 ? false : true)) {
                    // Padding of 5, 15, 5, 5 is shared with kind 15, which draws the same divider
                    // inside a grid item.
                    Dividers.divider(ModifierKt.padding(modifier, 5.0f, 15.0f, 5.0f, 5.0f), 0.0f, 0, composer14, 0, 6);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // Draws a Surface at height 100 inside a list item.
            case 14:
                LazyItemScope listItemScope2 = (LazyItemScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                listItemScope2.getClass();
                if (ComposerNamesKt.shouldExecute(composer15, intValue15 & 1, (intValue15 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer15, PaddingKt.height(modifier, 100.0f));
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // Kinds 15 and 16 require a LazyGridItemScope. With it, kind 15 repeats the divider of
            // kind 13.
            case 15:
                LazyGridItemScope gridItemScope = (LazyGridItemScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                gridItemScope.getClass();
                if (ComposerNamesKt.shouldExecute(composer16, intValue16 & 1, (intValue16 & 17) == 16 ? false : true)) {
                    Dividers.divider(ModifierKt.padding(modifier, 5.0f, 15.0f, 5.0f, 5.0f), 0.0f, 0, composer16, 0, 6);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            // Grid-item counterpart of kind 14: a Surface at height 100.
            case 16:
                LazyGridItemScope gridItemScope2 = (LazyGridItemScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                gridItemScope2.getClass();
                if (ComposerNamesKt.shouldExecute(composer17, intValue17 & 1, (intValue17 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer17, PaddingKt.height(modifier, 100.0f));
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                throw new IllegalStateException("PreviewContentLambda kind 17 calls names left out of the build");
            // Only kind that sizes the Surface by width instead of height, using 15.
            case 18:
                ColumnScope columnScope11 = (ColumnScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                columnScope11.getClass();
                if (ComposerNamesKt.shouldExecute(composer19, intValue19 & 1, (intValue19 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer19, PaddingKt.width(modifier, 15.0f));
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            // Draws a Surface at height 30.
            case 19:
                ColumnScope columnScope12 = (ColumnScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                columnScope12.getClass();
                if (ComposerNamesKt.shouldExecute(composer20, intValue20 & 1, (intValue20 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer20, PaddingKt.height(modifier, 30.0f));
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            // Draws a Surface with no extra modifier.
            case 20:
                ColumnScope columnScope13 = (ColumnScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                columnScope13.getClass();
                if (ComposerNamesKt.shouldExecute(composer21, intValue21 & 1, (intValue21 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer21, modifier);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                throw new IllegalStateException("PreviewContentLambda kind 21 calls names left out of the build");
            case 22:
                ColumnScope columnScope15 = (ColumnScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                columnScope15.getClass();
                if (ComposerNamesKt.shouldExecute(composer23, intValue23 & 1, (intValue23 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer23, modifier);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            // Draws a Surface at height 20.
            case 23:
                ColumnScope columnScope16 = (ColumnScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                columnScope16.getClass();
                if (ComposerNamesKt.shouldExecute(composer24, intValue24 & 1, (intValue24 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer24, PaddingKt.height(modifier, 20.0f));
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                throw new IllegalStateException("PreviewContentLambda kind 24 calls names left out of the build");
            // Draws the same Surface at height 200 as kind 10.
            case 25:
                ColumnScope columnScope18 = (ColumnScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                columnScope18.getClass();
                if (ComposerNamesKt.shouldExecute(composer26, intValue26 & 1, (intValue26 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer26, PaddingKt.height(modifier, 200.0f));
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                ColumnScope columnScope19 = (ColumnScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                columnScope19.getClass();
                if (ComposerNamesKt.shouldExecute(composer27, intValue27 & 1, (intValue27 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer27, modifier);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            // Draws a Surface at height 150, the only kind with that value.
            case 27:
                ColumnScope columnScope20 = (ColumnScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                columnScope20.getClass();
                if (ComposerNamesKt.shouldExecute(composer28, intValue28 & 1, (intValue28 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer28, PaddingKt.height(modifier, 150.0f));
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            // Draws a Surface at height 100.
            case 28:
                ColumnScope columnScope21 = (ColumnScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                columnScope21.getClass();
                if (ComposerNamesKt.shouldExecute(composer29, intValue29 & 1, (intValue29 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer29, PaddingKt.height(modifier, 100.0f));
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Any code not listed, including 29 to 127 and every negative byte, ends here and
            // draws a Surface at height 10.
            default:
                ColumnScope columnScope22 = (ColumnScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                columnScope22.getClass();
                if (ComposerNamesKt.shouldExecute(composer30, intValue30 & 1, (intValue30 & 17) == 16 ? false : true)) {
                    DelayHelper.Surface(composer30, PaddingKt.height(modifier, 10.0f));
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
