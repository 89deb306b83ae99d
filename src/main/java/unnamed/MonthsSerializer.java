/*
 * Reads and writes a Months value as a structure with one int element, months, at index 0. The
 * descriptor is built lazily once, and both directions go through it.
 */
package unnamed;

public final class MonthsSerializer implements ValueSerializer {
    public static final MonthsSerializer INSTANCE = new MonthsSerializer();
    public static final Lazy descriptor$delegate;

    static {
        DescriptorInit descriptorInit = new DescriptorInit((byte) 12);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode lets several threads run the initializer at the same time, but only one
        // result is published and returned from then on.
        descriptor$delegate = CallbackBase.lazy(lazyThreadSafetyMode, descriptorInit);
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        TypeDescriptor descriptor = getDescriptor();
        StructureReader reader = decoder.beginStructure(descriptor);
        boolean found = false;
        int months = 0;
        // Loops until decodeElementIndex returns -1. If index 0 appears twice, the later value
        // wins; any other index throws; reaching the end without index 0 throws
        // MissingFieldException naming months.
        while (true) {
            int index = reader.decodeElementIndex(INSTANCE.getDescriptor());
            if (index == -1) {
                reader.endStructure(descriptor);
                if (!found) {
                    throw new MissingFieldException("months", getDescriptor().getSerialName());
                }
                return new Months(months);
            }
            if (index != 0) {
                SerializationErrors.throwUnknownIndex(index);
                throw null;
            }
            months = reader.decodeIntElement(INSTANCE.getDescriptor(), 0);
            found = true;
        }
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return (TypeDescriptor) descriptor$delegate.getValue();
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        Months months = (Months) obj;
        TypeDescriptor descriptor = getDescriptor();
        StructureWriter writer = encoder.beginStructure(descriptor);
        // Writes only element 0 with the wrapped int, which is exactly what deserialize requires.
        writer.encodeIntElement(0, months.value, INSTANCE.getDescriptor());
        writer.endStructure(descriptor);
    }
}
