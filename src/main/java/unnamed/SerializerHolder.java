/*
 * Always returns the single shared PayloadSerializer.INSTANCE.
 */
package unnamed;

public final class SerializerHolder {
    public final ValueSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
