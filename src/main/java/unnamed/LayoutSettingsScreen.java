/*
 * A stateless serializable singleton: every instance is equal, hashes to one constant and prints
 * its class name.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class LayoutSettingsScreen {
    public static final LayoutSettingsScreen INSTANCE = new LayoutSettingsScreen();
    /**
     * The serializer is created on first use. PUBLICATION lets concurrent threads each run the
     * initializer, but they all then see the first stored value.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DataRouteProvider((byte) 5));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LayoutSettingsScreen)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1728127907;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "LayoutSettingsScreen";
    }
}
