/*
 * Serializer for LinkTagsPair with two elements, link at index 0 and tags at index 1, described by
 * a descriptor built once in the static block. serialize writes both fields in index order inside
 * one structure. deserialize reads indices until -1, marks each element that arrives in a bit
 * mask, and passes the mask to the LinkTagsPair constructor. The tags serializer is taken from
 * LinkTagsPair.childSerializers[1] through its lazy value on each use, while link always uses
 * LinkSerializer.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class LinkTagsPairSerializer implements NestedSerializerProvider {
    public static final LinkTagsPairSerializer INSTANCE = new LinkTagsPairSerializer();
    private static final AnnotationSource descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.brarovik.linkora.ui.domain.model.LinkTagsPair", INSTANCE, 2);
        // The order of addElement calls fixes the indices that serialize, deserialize and
        // getChildSerializers rely on: link is 0, tags is 1.
        generatedDescriptor.addElement("link", false);
        generatedDescriptor.addElement("tags", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final AnnotationSource getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        LinkTagsPair self = (LinkTagsPair) value;
        // getClass throws NullPointerException for a null value before any structure is opened.
        self.getClass();
        AnnotationSource desc = descriptor;
        StructureEncoder output = encoder.beginStructure(desc);
        LazyValue[] childSerializers = LinkTagsPair.childSerializers;
        output.encodeSerializableElement(desc, 0, LinkSerializer.INSTANCE, self.link);
        output.encodeSerializableElement(desc, 1, (Serializer) childSerializers[1].getValue(), self.tags);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        AnnotationSource desc = descriptor;
        StructureDecoder input = decoder.beginStructure(desc);
        LazyValue[] childSerializers = LinkTagsPair.childSerializers;
        // reading stays 1 until the decoder returns -1. seen gains bit 1 for link and bit 2 for
        // tags, so input that carries only tags ends with seen = 2 and link still null.
        int reading = 1;
        int seen = 0;
        Link link = null;
        List tags = null;
        while (reading != 0) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    link = (Link) input.decodeSerializableElement(desc, 0, LinkSerializer.INSTANCE, link);
                    seen |= 1;
                    break;
                case 1:
                    tags = (List) input.decodeSerializableElement(desc, 1, (Serializer) childSerializers[1].getValue(), tags);
                    seen |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 goes to throwUnknownIndex; the return null
                    // is reached only if that call returns.
                    ScaleContext.throwUnknownIndex(index);
                    return null;
            }
        }
        input.endStructure(desc);
        return new LinkTagsPair(seen, link, tags);
    }

    @Override
    public final Serializer[] getChildSerializers() {
        LazyValue[] childSerializers = LinkTagsPair.childSerializers;
        // Same order as the descriptor: the link serializer first, the tags serializer second.
        return new Serializer[]{LinkSerializer.INSTANCE, (Serializer) childSerializers[1].getValue()};
    }
}
