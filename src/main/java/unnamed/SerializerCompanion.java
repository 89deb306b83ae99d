package unnamed;

/**
 * Companion accessor whose serializer() always returns the shared PairSerializer.INSTANCE.
 */
public final class SerializerCompanion {
    public final Serializer serializer() {
        return PairSerializer.INSTANCE;
    }
}
