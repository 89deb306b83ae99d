/*
 * Computes an icon size that shrinks from 24 dp to 16 dp as the provider's fraction goes from 0 to
 * 1, and returns it as a dp value.
 */
package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

public final class IconSizeFactory implements Action {
    public final byte id;
    public final FractionProvider resources;

    public IconSizeFactory(FractionProvider resources, byte id) {
        this.id = id;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        FractionProvider resources = this.resources;
        switch (id) {
            case (byte) 0 -> {
                // lerp gives 24 + (16 - 24) × fraction. For example, fraction 0.5 yields 20 dp and
                // fraction 1 yields 16 dp.
                float size = MathHelpersKt.lerp(24.0F, 16.0F, resources.fraction());
                return ContentSizes.dp(size);
            }

            default -> {
                float size = MathHelpersKt.lerp(24.0F, 16.0F, resources.fraction());
                return ContentSizes.dp(size);
            }
        }
    }
}
