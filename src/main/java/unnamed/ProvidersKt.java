package unnamed;

/** Compose's node Updater under the names the compiled calls use. */
public final class ProvidersKt {
    private ProvidersKt() {
    }

    /** Compose's node Updater.set (xc4.G), under the name ScreenContentLambda calls. */
    public static void G(kotlin.jvm.functions.Function2 setter, ax1 composer, Object value) {
        xc4.G(setter, composer, value);
    }

    /** The current node's Updater (xc4.z). */
    public static void z(ax1 composer) {
        xc4.z(composer);
    }

    /** Updater.set, under the name ComposeLambda calls. */
    public static void set(kotlin.jvm.functions.Function2 setter, ax1 composer, Object value) {
        G(setter, composer, value);
    }

    /** The current node's Updater, under the name ComposeLambda calls. */
    public static void finishUpdate(ax1 composer) {
        z(composer);
    }
}
