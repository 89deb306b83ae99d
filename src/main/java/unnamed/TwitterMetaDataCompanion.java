package unnamed;

import kotlinx.serialization.KSerializer;

/** TwitterMetaData's companion: its serializer, as the serialization plugin gives it. */
public final class TwitterMetaDataCompanion {
    public final KSerializer serializer() {
        return TwitterMetaDataSerializer.INSTANCE;
    }
}
