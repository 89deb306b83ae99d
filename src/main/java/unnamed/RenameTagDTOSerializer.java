/*
 * Encodes and decodes RenameTagDTO as a four-element structure: id, newName, eventTimestamp and an
 * optional nullable correlation. A single shared instance owns the descriptor built in the static
 * block, and childSerializers lists per-element serializers in the same index order. deserialize
 * reads elements in whatever order the format reports and records which ones arrived in a bitmask
 * passed to the DTO constructor. serialize writes the three required elements, and correlation
 * only when needed.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RenameTagDTOSerializer implements GeneratedSerializer {
    public static final RenameTagDTOSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RenameTagDTOSerializer serializer = new RenameTagDTOSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor delegateSerializer = new PluginGeneratedSerialDescriptor("com.example.linkora.domain.dto.server.tag.RenameTagDTO", serializer, 4);
        delegateSerializer.addElement("id", false);
        delegateSerializer.addElement("newName", false);
        delegateSerializer.addElement("eventTimestamp", false);
        // Only correlation is marked optional, so it may be absent from input.
        delegateSerializer.addElement("correlation", true);
        descriptor = delegateSerializer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer correlation = BuiltinSerializersKt.getNullable(Correlation.Companion.serializer());
        KSerializer[] delegateSerializers = new KSerializer[4];
        LongSerializer id = LongSerializer.INSTANCE;
        delegateSerializers[0] = id;
        StringSerializer newName = StringSerializer.INSTANCE;
        delegateSerializers[1] = newName;
        // Index 2, eventTimestamp, reuses the same LongSerializer as id.
        delegateSerializers[2] = id;
        delegateSerializers[3] = correlation;
        return delegateSerializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Nonzero keeps the loop running; it is cleared when decodeElementIndex reports -1,
        // meaning no more elements.
        int index = 1;
        String newName = null;
        // Bit 1, 2, 4 or 8 is set as id, newName, eventTimestamp or correlation arrives; e.g.
        // input with id and newName only gives 3.
        int flag = 0;
        long num = 0L;
        long l = 0L;
        Correlation c = null;
        while (index != 0) {
            int k = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (k) {
                case -1 -> index = 0;
                case 0 -> {
                    l = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    flag |= 1;
                }
                case 1 -> {
                    newName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    flag |= 2;
                }
                case 2 -> {
                    num = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    flag |= 4;
                }
                case 3 -> {
                    // Passes the value decoded so far as the old value, so a repeated correlation
                    // element is decoded against it.
                    c = (Correlation) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, Correlation.Companion.serializer(), c);
                    flag |= 8;
                }
                default -> {
                    // An index outside 0..3 fails the decoding.
                    throw new UnknownFieldException(k);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Constructor argument order differs from element order: id goes in as l and
        // eventTimestamp as num, before correlation and newName.
        return new RenameTagDTO(flag, l, num, c, newName);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RenameTagDTO obj = (RenameTagDTO) value;
        // Fails with NullPointerException on a null value before anything is written.
        obj.getClass();
        SerialDescriptor serialDesc = RenameTagDTOSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        beginStructure.encodeLongElement(serialDesc, 0, obj.id);
        beginStructure.encodeStringElement(serialDesc, 1, obj.newName);
        beginStructure.encodeLongElement(serialDesc, 2, obj.eventTimestamp);
        Correlation optionallySerializedObj = obj.correlation;
        // A null correlation is left out unless the format asks for defaults to be encoded; a
        // non-null one is always written.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDesc, 3);
        if (shouldEncodeElementDefault || optionallySerializedObj != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 3, Correlation.Companion.serializer(), optionallySerializedObj);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        SerialDescriptor annotationSource = descriptor;
        return annotationSource;
    }

}
