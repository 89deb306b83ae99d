package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The serialization plugin's lazy child-serializer initializers, merged into one class and chosen
 * by kind. Kind 7 is TwitterMetaData's media list: a list of media URLs (strings). No file names
 * another kind.
 */
public final class SerializerLambda implements Function0<Object> {
    public final byte kind;

    public SerializerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("SerializerLambda kind " + this.kind + " is in no file of the first commit");
        }
    }
}
