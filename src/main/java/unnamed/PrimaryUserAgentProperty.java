/*
 * Reads the primaryJsoupUserAgent field from a RouteIndex object, and is set up with its owner
 * class, field name and getter signature.
 */
package unnamed;

public final class PrimaryUserAgentProperty extends PropertyAccessor {
    public static final int INDEX;

    static {
        INDEX = 0;
        // The instance made here is not stored in this class.
        new PrimaryUserAgentProperty(RouteIndex.class, "primaryJsoupUserAgent", "getPrimaryJsoupUserAgent()Ljava/lang/String;");
    }

    @Override
    public final Object get(Object obj) {
        // Any argument that is not a RouteIndex throws ClassCastException.
        return ((RouteIndex) obj).primaryJsoupUserAgent;
    }

    public PrimaryUserAgentProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
