/*
 * Serializable value holding title, description and image strings, with equality, hash and text
 * form built from all three fields.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class ProxyInfoDto {

    public static final ProxyInfoDtoCompanion Companion = new ProxyInfoDtoCompanion();
    public final String description;
    public final String image;
    public final String title;

    public ProxyInfoDto(int seen, String title, String description, String image) {
        // seen must have bits 0 to 2 all set. For example, seen = 5 leaves bit 1 clear, so 5 & 7 =
        // 5, which differs from 7, and the missing-field exception is raised with the serializer's
        // descriptor.
        if (7 != (seen & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7, ProxyInfoDTOSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.description = description;
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProxyInfoDto)) {
            return false;
        }
        ProxyInfoDto proxyInfoDto = (ProxyInfoDto)other;
        if (!ObjectUtil.isEqual(this.title, proxyInfoDto.title)) {
            return false;
        }
        if (!ObjectUtil.isEqual(this.description, proxyInfoDto.description)) {
            return false;
        }
        if (!ObjectUtil.isEqual(this.image, proxyInfoDto.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = this.title == null ? 0 : this.title.hashCode();
        int n2 = this.description == null ? 0 : this.description.hashCode();
        int n3 = this.image == null ? 0 : this.image.hashCode();
        // Null fields count as 0. Title "a" (hash 97) with the other two null gives (97·31 + 0)·31
        // + 0 = 93217.
        return (n * 31 + n2) * 31 + n3;
    }

    @Override
    public final String toString() {
        // Produces ProxyInfoDTO(title=…, description=…, image=…) with the raw field values.
        return ComposerUtil.finishBuilder(CommonUtils.newBuilderConcat5("ProxyInfoDTO(title=", this.title, ", description=", this.description, ", image="), this.image, ")");
    }
}
