/*
 * Holds a shared singleton and the default DisplayMode, DEFAULT.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    public static final DisplayMode defaultMode = DisplayMode.DEFAULT;
}
