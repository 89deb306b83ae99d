/*
 * Exposes the PayloadSerializer singleton through serializer(), returning the same instance on
 * every call.
 */
package unnamed;

public final class SerializerHolderA {
    public final Serializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
