/*
 * Converts ProxyInfoDto to and from any kotlinx.serialization format as a structure of three
 * nullable strings: title, description and image at element indices 0, 1 and 2. The descriptor is
 * built once in the static block and shared by both directions. Decoding reads elements in
 * whatever order the format supplies and records which were present in a bit mask passed to the
 * ProxyInfoDto constructor. Encoding always writes all three, nulls included.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProxyInfoDTOSerializer implements GeneratedSerializer {
    public static final ProxyInfoDTOSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ProxyInfoDTOSerializer proxyInfoDTOSerializer = new ProxyInfoDTOSerializer();
        INSTANCE = proxyInfoDTOSerializer;
        // Three elements, each added with isOptional false; their indices follow the addElement
        // order and must match childSerializers and the index checks in deserialize.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brarovik.linkora.domain.dto.server.ProxyInfoDTO", proxyInfoDTOSerializer, 3);
        generated.addElement("title", false);
        generated.addElement("description", false);
        generated.addElement("image", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        boolean z = true;
        String title = null;
        String description = null;
        String image = null;
        // Presence mask: title sets 1, description 2 and image 4, so input holding only title and
        // image gives 5, and input with no fields gives 0.
        int i = 0;
        while (z) {
            int k = reader.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (k != -1) {
                if (k == 0) {
                    i |= 1;
                    // The current value is passed as the previous one, so a repeated key simply
                    // overwrites it.
                    title = (String) reader.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
                } else if (k == 1) {
                    i |= 2;
                    description = (String) reader.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, description);
                } else if (k != 2) {
                    throw new UnknownFieldException(k);
                } else {
                    i |= 4;
                    image = (String) reader.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, image);
                }
            } else {
                z = false;
            }
        }
        // Reached only when the loop ends normally; a thrown exception skips endStructure.
        reader.endStructure(desc);
        return new ProxyInfoDto(i, title, description, image);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProxyInfoDto proxyInfoDto = (ProxyInfoDto) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        writer.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, proxyInfoDto.title);
        writer.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, proxyInfoDto.description);
        writer.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, proxyInfoDto.image);
        writer.endStructure(desc);
    }
}
