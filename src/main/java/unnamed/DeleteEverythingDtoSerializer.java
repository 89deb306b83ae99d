/*
 * Reads and writes DeleteEverythingDto as a structure of two optional fields through one shared
 * descriptor: a long event timestamp at index 0 and a nullable Correlation at index 1. deserialize
 * records in a bit mask which fields arrived and passes the mask to the DTO constructor. serialize
 * leaves out each field that equals its default unless the encoder asks for defaults.
 */
package unnamed;

public final class DeleteEverythingDtoSerializer implements NestedSerializerProvider {
    public static final DeleteEverythingDtoSerializer INSTANCE = new DeleteEverythingDtoSerializer();
    private static final AnnotationSource descriptor;

    static {
        GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("com.example.linkora.domain.dto.server.DeleteEverythingDTO", DeleteEverythingDtoSerializer.INSTANCE, 2);
        // The true flag marks each element optional, so decoding still succeeds when the field is
        // absent from the input.
        pluginGeneratedSerialDescriptor.addElement("eventTimestamp", true);
        pluginGeneratedSerialDescriptor.addElement("correlation", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ValueSerializer[] getChildSerializers() {
        // Order matches the element indexes: the long serializer first, the nullable Correlation
        // serializer second.
        ValueSerializer childSerializer = SerializerHelpers.nullable(CorrelationSerializer.INSTANCE);
        return new ValueSerializer[]{LongValueSerializer.INSTANCE, childSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        AnnotationSource descriptor2 = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(descriptor2);

        long eventTimestamp;
        boolean reading = true;
        // Bit 1 is set once the timestamp is read and bit 2 once correlation is read; input with
        // only the timestamp gives the DTO 1, and input with both gives 3.
        int seenMask = 0;
        Correlation corr = null;
        eventTimestamp = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    // An index beyond 1 goes to ScaleContext.unknownIndex, and the method then
                    // returns null without calling endStructure.
                    ScaleContext.unknownIndex(decodeElementIndex);
                    return null;
                }
                // The corr read so far is passed as the old value, so a repeated field is decoded
                // against what was already read.
                corr = (Correlation) beginStructure.decodeNullableElement(descriptor2, 1, CorrelationSerializer.INSTANCE, corr);
                seenMask |= 2;
            } else {
                eventTimestamp = beginStructure.decodeLongElement(descriptor2, 0);
                seenMask |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new DeleteEverythingDto(seenMask, eventTimestamp, corr);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        DeleteEverythingDto value = (DeleteEverythingDto) obj;
        // A null value throws NullPointerException here, before any structure is begun.
        value.getClass();
        Correlation corr = value.correlation;
        long eventTimestamp = value.eventTimestamp;
        AnnotationSource descriptor2 = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The timestamp is written when it differs from DelayHelper.currentTime() at the moment of
        // encoding, or when defaults are forced.
        if (beginStructure.shouldEncodeDefaults(descriptor2) || eventTimestamp != DelayHelper.currentTime()) {
            beginStructure.encodeLongElement(descriptor2, 0, eventTimestamp);
        }
        if (beginStructure.shouldEncodeDefaults(descriptor2) || corr != null) {
            beginStructure.encodeNullableElement(descriptor2, 1, CorrelationSerializer.INSTANCE, corr);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final AnnotationSource getDescriptor() {
        return descriptor;
    }
}
