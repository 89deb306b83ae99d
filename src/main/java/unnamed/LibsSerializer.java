/*
 * Reads and writes a LibsData value as a structure of two required elements: libraries at index 0
 * and licenses at index 1. The element serializers come from the lazy table in LibsData. Decoding
 * records which elements arrived in a bit mask and hands that mask to the LibsData constructor
 * together with the values.
 */
package unnamed;

public final class LibsSerializer implements NestedSerializerProvider {
    public static final LibsSerializer INSTANCE = new LibsSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final ValueSerializer[] getChildSerializers() {
        Lazy[] serializers = LibsData.lazySerializers;
        // The order of this array matches the element indices in the descriptor.
        return new ValueSerializer[]{(ValueSerializer) serializers[0].getValue(), (ValueSerializer) serializers[1].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        Lazy[] serializers = LibsData.lazySerializers;
        LibraryCollection libraries = null;
        int seenFields = 0;
        LicenseCollection licenses = null;
        boolean reading = true;

        while (reading) {
            // A return of -1 ends the loop. Indices 0 and 1 read an element and set bits 1 and 2
            // of seenFields, so a structure carrying both elements gives 3.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any other index is reported through failUnknownIndex, and the method
                        // returns null without ending the structure.
                        ScaleContext.failUnknownIndex(index);
                        return null;
                    }
                    // The value read so far is passed as the previous value, so a repeated element
                    // is decoded with the earlier result at hand.
                    licenses = (LicenseCollection) composite.decodeSerializableElement(descriptor, 1, (ValueSerializer) serializers[1].getValue(), licenses);
                    seenFields |= 2;
                } else {
                    libraries = (LibraryCollection) composite.decodeSerializableElement(descriptor, 0, (ValueSerializer) serializers[0].getValue(), libraries);
                    seenFields |= 1;
                }
            } else {
                reading = false;
            }
        }

        composite.endStructure(descriptor);
        return new LibsData(seenFields, libraries, licenses);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LibsData libs = (LibsData) value;
        libs.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] serializers = LibsData.lazySerializers;
        // Both elements are written on every call, in index order, whatever their values.
        composite.encodeSerializableElement(descriptor, 0, (ValueSerializer) serializers[0].getValue(), libs.libraries);
        composite.encodeSerializableElement(descriptor, 1, (ValueSerializer) serializers[1].getValue(), libs.licenses);
        composite.endStructure(descriptor);
    }

    static {
        // The descriptor is built once with a serial name and two elements; the false flag marks
        // each element as not optional.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.mikepenz.aboutlibraries.Libs", INSTANCE, 2);
        generated.addElement("libraries", false);
        generated.addElement("licenses", false);
        descriptor = generated;
    }
}
