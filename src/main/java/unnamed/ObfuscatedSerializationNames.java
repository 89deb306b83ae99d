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

/**
 * kotlinx.serialization's names as LegacyPanelFolderSerializer calls them: each obfuscated class
 * below holds the real library object and forwards its short-named calls to it.
 */
final class ObfuscatedSerializationNames {
    private ObfuscatedSerializationNames() {
    }
}

/** KSerializer. */
interface jk2 extends KSerializer<Object> {
}

/** GeneratedSerializer written with the short names: a() child serializers, b() decode, d() encode, e() descriptor. */
interface vx1 extends jk2, GeneratedSerializer<Object> {
    jk2[] a();

    Object b(h01 decoder);

    void d(cf1 encoder, Object value);

    yy4 e();

    @Override
    default KSerializer<?>[] childSerializers() {
        return a();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return e().descriptor;
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return b(new h01(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        d(new cf1(encoder), value);
    }
}

/** SerialDescriptor. */
class yy4 {
    final SerialDescriptor descriptor;

    yy4(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}

/** PluginGeneratedSerialDescriptor; k() adds an element. */
final class z64 extends yy4 {
    z64(String serialName, vx1 serializer, int elementsCount) {
        super(new PluginGeneratedSerialDescriptor(serialName, serializer, elementsCount));
    }

    void k(String name, boolean isOptional) {
        ((PluginGeneratedSerialDescriptor) descriptor).addElement(name, isOptional);
    }
}

/** A library serializer under an obfuscated name. */
abstract class SerializerName implements jk2 {
    private final KSerializer serializer;

    SerializerName(KSerializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}

/** LongSerializer. */
final class a83 extends SerializerName {
    static final a83 a = new a83();

    private a83() {
        super(BuiltinSerializersKt.serializer(kotlin.jvm.internal.LongCompanionObject.INSTANCE));
    }
}

/** StringSerializer. */
final class jb5 extends SerializerName {
    static final jb5 a = new jb5();

    private jb5() {
        super(BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
    }
}

/** Decoder; c() begins a structure. */
final class h01 {
    final Decoder decoder;

    h01(Decoder decoder) {
        this.decoder = decoder;
    }

    cm0 c(yy4 descriptor) {
        return new cm0(decoder.beginStructure(descriptor.descriptor));
    }
}

/** CompositeDecoder: k() next element index, C() a long, r() a string, a() ends the structure. */
final class cm0 {
    final CompositeDecoder decoder;

    cm0(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    int k(yy4 descriptor) {
        return decoder.decodeElementIndex(descriptor.descriptor);
    }

    long C(yy4 descriptor, int index) {
        return decoder.decodeLongElement(descriptor.descriptor, index);
    }

    String r(yy4 descriptor, int index) {
        return decoder.decodeStringElement(descriptor.descriptor, index);
    }

    void a(yy4 descriptor) {
        decoder.endStructure(descriptor.descriptor);
    }
}

/** Encoder; c() begins a structure. */
final class cf1 {
    final Encoder encoder;

    cf1(Encoder encoder) {
        this.encoder = encoder;
    }

    dm0 c(yy4 descriptor) {
        return new dm0(encoder.beginStructure(descriptor.descriptor));
    }
}

/** CompositeEncoder: f() whether defaults are written, l() a long, p() a string, a() ends the structure. */
final class dm0 {
    final CompositeEncoder encoder;

    dm0(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    boolean f(yy4 descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor.descriptor, 0);
    }

    void l(yy4 descriptor, int index, long value) {
        encoder.encodeLongElement(descriptor.descriptor, index, value);
    }

    void p(yy4 descriptor, int index, String value) {
        encoder.encodeStringElement(descriptor.descriptor, index, value);
    }

    void a(yy4 descriptor) {
        encoder.endStructure(descriptor.descriptor);
    }
}

/** The decoders' unknown-element error. */
final class ih1 {
    static void e(int index) {
        throw new UnknownFieldException(index);
    }
}
