package unnamed;

import com.brarovik.linkora.domain.LinkType;
import com.brarovik.linkora.domain.MediaType;

/** The links table stores LinkType and MediaType by constant name (Room's enum converters). */
public final class LinkConverters {
    private LinkConverters() {
    }

    public static String linkTypeToString(LinkType linkType) {
        return linkType.name();
    }

    public static LinkType stringToLinkType(String name) {
        return LinkType.valueOf(name);
    }

    public static MediaType stringToMediaType(String name) {
        return MediaType.valueOf(name);
    }
}
