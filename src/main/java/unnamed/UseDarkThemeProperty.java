/*
 * Property accessor that reads the useDarkTheme field of a RouteIndex; one instance is built when
 * the class is initialized.
 */
package unnamed;

public final class UseDarkThemeProperty extends PropertyAccessor {
    public static final int ZERO = 0;

    public UseDarkThemeProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object object) {
        // The argument must be a RouteIndex, or the cast throws ClassCastException.
        return ((RouteIndex) object).useDarkTheme;
    }

    static {
        new UseDarkThemeProperty(RouteIndex.class, "useDarkTheme", "getUseDarkTheme()Z");
    }
}
