/*
 * A property accessor that reads skipCertCheckForSync from a RouteIndex. The static block builds
 * one instance with that name and getter signature, and get casts its argument to RouteIndex.
 */
package unnamed;

public final class SkipCertCheckProperty extends PropertyAccessor {
    public static final int index;

    static {
        index = 0;
        new SkipCertCheckProperty(RouteIndex.class, "skipCertCheckForSync", "getSkipCertCheckForSync()Z");
    }

    @Override
    public final Object get(Object obj) {
        return ((RouteIndex) obj).skipCertCheckForSync;
    }

    public SkipCertCheckProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
