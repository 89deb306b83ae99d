/*
 * Exposes the RequestSerializer singleton through serializer(), returning the same instance on
 * every call.
 */
package unnamed;

public final class SerializerHolderB {
    public final Serializer serializer() {
        return RequestSerializer.INSTANCE;
    }
}
