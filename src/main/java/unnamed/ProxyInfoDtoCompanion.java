package unnamed;

import kotlinx.serialization.KSerializer;

/** ProxyInfoDto's companion: its serializer, as the serialization plugin gives it. */
public final class ProxyInfoDtoCompanion {
    public final KSerializer serializer() {
        return ProxyInfoDTOSerializer.INSTANCE;
    }
}
