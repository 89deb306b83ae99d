package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Kotlin's Intrinsics.areEqual under the name the entity classes use; h is Modifier.background. */
public final class ObjectUtil {
    private ObjectUtil() {
    }

    /** Null-safe equality: two nulls are equal, a null never equals a non-null. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Modifier.background(color, shape). */
    public static Modifier h(Modifier modifier, long color, Shape shape) {
        return BackgroundModifier.background(modifier, color, shape);
    }

    /** Kotlin's Intrinsics.areEqual under the name the server DTOs use. */
    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }
    /** The space after the last row of a settings list, so the bottom bar leaves it readable. */
    public static final Object footerItem = ThemeSettingsKt.getFooterItem();
}
