/*
 * Converts TwitterMetaData to and from a kotlinx.serialization element stream by position: each
 * field has a fixed index 0 to 4 that the descriptor, childSerializers, deserialize and serialize
 * all share, so reordering a field means changing all four. The single INSTANCE and its descriptor
 * are built once in the static block, and the media serializer is looked up from TwitterMetaData's
 * lazy table at each use.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for TwitterMetaData (a tweet's metadata as the app's server gives it): hasMedia, the
 * media list (its serializer is TwitterMetaData's lazy field serializer), text, userPfp and
 * tweetURL, all required, in that order.
 */
public final class TwitterMetaDataSerializer implements GeneratedSerializer {
    public static final TwitterMetaDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TwitterMetaDataSerializer twitterMetaDataSerializer = new TwitterMetaDataSerializer();
        INSTANCE = twitterMetaDataSerializer;
        // INSTANCE is passed before the elements are added; 5 is the element count and matches the
        // five addElement calls, each marked not optional by false.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brarovik.linkora.domain.dto.twitter.TwitterMetaDataDTO", twitterMetaDataSerializer, 5);
        generated.addElement("hasMedia", false);
        generated.addElement("media", false);
        generated.addElement("text", false);
        generated.addElement("userPfp", false);
        generated.addElement("tweetURL", false);
        descriptor = generated;
    }

    private static KSerializer mediaSerializer() {
        // Slot 1 of the table is media's; getValue creates the serializer on first use and returns
        // that same one afterwards.
        return (KSerializer) TwitterMetaData.fieldSerializers[1].getValue();
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order follows the descriptor: Boolean for 0, media for 1, String for 2 to 4.
        return new KSerializer[]{BooleanSerializer.INSTANCE, mediaSerializer(), stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        boolean hasMedia = false;
        List media = null;
        String text = null;
        String userPfp = null;
        String tweetURL = null;
        // Bit mask of the fields read, one bit per index; TwitterMetaData requires all five (31).
        int seen = 0;
        // decodeElementIndex gives -1 when the structure ends; elements may come in any order, and
        // a repeated one overwrites the earlier value.
        for (int k = reader.decodeElementIndex(desc); k != -1; k = reader.decodeElementIndex(desc)) {
            switch (k) {
                case 0:
                    hasMedia = reader.decodeBooleanElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The media read so far is passed as the old value, so a format can merge a
                    // repeated media element into it.
                    media = (List) reader.decodeSerializableElement(desc, 1, mediaSerializer(), media);
                    seen |= 2;
                    break;
                case 2:
                    text = reader.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    userPfp = reader.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    tweetURL = reader.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;
                // An index outside 0 to 4 stops decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(k);
            }
        }
        reader.endStructure(desc);
        // With tweetURL absent, seen is 1|2|4|8 = 15 rather than 31, and that mask is what the
        // constructor receives.
        return new TwitterMetaData(seen, hasMedia, media, text, userPfp, tweetURL);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TwitterMetaData twitterMetaData = (TwitterMetaData) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        writer.encodeBooleanElement(desc, 0, twitterMetaData.hasMedia);
        writer.encodeSerializableElement(desc, 1, mediaSerializer(), twitterMetaData.media);
        writer.encodeStringElement(desc, 2, twitterMetaData.text);
        writer.encodeStringElement(desc, 3, twitterMetaData.userPfp);
        writer.encodeStringElement(desc, 4, twitterMetaData.tweetURL);
        writer.endStructure(desc);
    }
}
