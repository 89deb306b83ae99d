/*
 * Holds a list of folders, a map of link ids, a link type, a target parent folder id, an event
 * timestamp and an optional correlation, with value-style equality, hashing and text. The
 * constructor taking a seen-fields bit mask serves deserialization and rejects data that lacks any
 * of the five required fields. The plain constructor is for direct construction. copy derives an
 * instance that differs only in the parent folder id.
 */
package unnamed;

import java.util.List;
import java.util.Map;

@Serializable
public final class CopyItemsDto {
    public static final CopyItemsDtoCompanion Companion = new CopyItemsDtoCompanion();
    /**
     * Six slots, of which only the first three hold serializers. Each is created lazily on first
     * use in publication mode, and the remaining slots are null.
     */
    public static final Lazy[] lazySerializers;
    public final List folders;
    public final Map linkIds;
    public final LinkType linkType;
    public final long newParentFolderId;
    public final long eventTimestamp;
    public final Correlation correlation;

    static {
        CorrelationCompanion correlationCompanion = Correlation.Companion;
        SerializerFactory foldersSerializer = new SerializerFactory((byte) 3);
        LazyMode mode = LazyMode.PUBLICATION;
        lazySerializers = new Lazy[]{CommonUtils.lazy(mode, foldersSerializer), CommonUtils.lazy(mode, new SerializerFactory((byte) 4)), CommonUtils.lazy(mode, new SerializerFactory((byte) 5)), null, null, null};
    }

    public CopyItemsDto(int seenFields, List folders, Map linkIds, LinkType linkType, long newParentFolderId, long eventTimestamp, Correlation correlation) {
        // The five required fields occupy bits 0-4; bit 5 marks the optional correlation.
        if ((seenFields & 31) != 31) {
            // Reports the required bits missing from seenFields against the mask 31, passing along
            // the descriptor of this type's serializer.
            SerializationUtils.throwMissingFields(seenFields, 31, CopyItemsDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.folders = folders;
            this.linkIds = linkIds;
            this.linkType = linkType;
            this.newParentFolderId = newParentFolderId;
            this.eventTimestamp = eventTimestamp;
            // Bit 5 (value 32) decides whether the correlation argument is kept. For example,
            // seenFields 63 keeps it, while 31 stores null even when a correlation was passed.
            if ((seenFields & 32) == 0) {
                this.correlation = null;
            } else {
                this.correlation = correlation;
            }
        }
    }

    public CopyItemsDto(List folders, Map linkIds, LinkType linkType, long newParentFolderId, long eventTimestamp, Correlation correlation) {
        // Only folders is null-checked here; the other reference fields are stored as given.
        folders.getClass();
        this.folders = folders;
        this.linkIds = linkIds;
        this.linkType = linkType;
        this.newParentFolderId = newParentFolderId;
        this.eventTimestamp = eventTimestamp;
        this.correlation = correlation;
    }

    /**
     * Builds a new instance with every field taken from dto except the parent folder id. A null
     * dto throws at the first field read, and the getClass calls make a null folders, linkIds or
     * linkType throw a NullPointerException. The correlation may be null and is passed through
     * unchanged.
     */
    public static CopyItemsDto copy(CopyItemsDto dto, long newParentFolderId) {
        List folders = dto.folders;
        Map linkIds = dto.linkIds;
        LinkType linkType = dto.linkType;
        long eventTimestamp = dto.eventTimestamp;
        Correlation correlation = dto.correlation;
        dto.getClass();
        folders.getClass();
        linkIds.getClass();
        linkType.getClass();
        return new CopyItemsDto(folders, linkIds, linkType, newParentFolderId, eventTimestamp, correlation);
    }

    @Override
    public final String toString() {
        return "CopyItemsDTO(folders=" + this.folders + ", linkIds=" + this.linkIds + ", linkType=" + this.linkType + ", newParentFolderId=" + this.newParentFolderId + ", eventTimestamp=" + this.eventTimestamp + ", correlation=" + this.correlation + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the fields in declaration order, with the two
        // longs folded in through hashLong. A null correlation adds 0.
        int result = this.folders.hashCode() * 31;
        result = (result + this.linkIds.hashCode()) * 31;
        result = (result + this.linkType.hashCode()) * 31;
        result = DataClassUtils.hashLong(result, 31, this.newParentFolderId);
        result = DataClassUtils.hashLong(result, 31, this.eventTimestamp);
        int correlationHash;
        if (this.correlation == null) {
            correlationHash = 0;
        } else {
            correlationHash = this.correlation.hashCode();
        }

        return result + correlationHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CopyItemsDto)) {
            return false;
        } else {
            CopyItemsDto dto = (CopyItemsDto) other;
            if (!ObjectUtil.areEqual(this.folders, dto.folders)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.linkIds, dto.linkIds)) {
                return false;
            } else if (this.linkType != dto.linkType) {
                return false;
            } else if (this.newParentFolderId != dto.newParentFolderId) {
                return false;
            } else if (this.eventTimestamp != dto.eventTimestamp) {
                return false;
            } else {
                return ObjectUtil.areEqual(this.correlation, dto.correlation);
            }
        }
    }
}
