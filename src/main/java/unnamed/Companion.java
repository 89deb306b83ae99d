/*
 * serializer() returns the shared OwnerSerializer instance on every call.
 */
package unnamed;

public final class Companion {
    public final ValueSerializer serializer() {
        return OwnerSerializer.INSTANCE;
    }
}
