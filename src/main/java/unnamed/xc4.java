package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose's node Updater: xc4.G(setter, composer, value) and xc4.z(composer).
 */
public final class xc4 {
    private xc4() {
    }

    /** Updater.set: applies setter to the current node when value is new. */
    public static void G(Function2 setter, ax1 composer, Object value) {
        composer.setNodeValue(value, setter);
    }

    /** The current node's Updater; building it has no effect. */
    public static void z(ax1 composer) {
        composer.nodeUpdater();
    }
}
