/*
 * Serializable record of a tweet's details: whether it has media, the media list, the text, the
 * user's profile picture and the tweet URL. Decoding requires all five fields. A lazily built
 * per-field serializer table supplies a serializer only for the media list, while equality,
 * hashing and the text form cover every field.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class TwitterMetaData {
    public static final TwitterMetaDataCompanion Companion = new TwitterMetaDataCompanion();
    /**
     * Slots follow field order, and only index 1, media, has a serializer. PUBLICATION mode may
     * build it more than once under concurrent first access, but all callers see a single
     * published value.
     */
    public static final Lazy[] fieldSerializers;
    public final boolean hasMedia;
    public final List media;
    public final String text;
    public final String userPfp;
    public final String tweetURL;

    public TwitterMetaData(int i, boolean z, List list, String text, String userPfp, String str) {
        // 31 covers bits 1, 2, 4, 8 and 16, one per field, so every field is required. Example: i
        // = 15 gives 15 & 31 = 15, which is not 31, so decoding throws because tweetURL is
        // missing.
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, TwitterMetaDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.hasMedia = z;
        this.media = list;
        this.text = text;
        this.userPfp = userPfp;
        this.tweetURL = str;
    }

    static {
        SerializerLambda mediaSerializer = new SerializerLambda((byte) 7);
        fieldSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, mediaSerializer), null, null, null};
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwitterMetaData)) {
            return false;
        }
        TwitterMetaData twitterMetaData = (TwitterMetaData) obj;
        return this.hasMedia == twitterMetaData.hasMedia && ObjectUtil.areEqual(this.media, twitterMetaData.media) && ObjectUtil.areEqual(this.text, twitterMetaData.text) && ObjectUtil.areEqual(this.userPfp, twitterMetaData.userPfp) && ObjectUtil.areEqual(this.tweetURL, twitterMetaData.tweetURL);
    }

    public final int hashCode() {
        // Chains hasMedia, media, text and userPfp with multiplier 31, then adds the tweetURL hash
        // last without a multiply.
        int hash = HashUtil.mixString(HashUtil.mixString(HashUtil.mixList(this.media, Boolean.hashCode(this.hasMedia) * 31, 31), 31, this.text), 31, this.userPfp);
        return this.tweetURL.hashCode() + hash;
    }

    public final String toString() {
        boolean z = this.hasMedia;
        List list = this.media;
        String str = this.text;
        String str2 = this.userPfp;
        StringBuilder sb = new StringBuilder("TwitterMetaDataDTO(hasMedia=");
        sb.append(z);
        sb.append(", media=");
        sb.append(list);
        sb.append(", text=");
        TextUtil.appendPair(sb, str, ", userPfp=", str2, ", tweetURL=");
        return TextUtil.appendLast(sb, this.tweetURL, ")");
    }
}
