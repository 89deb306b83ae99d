/*
 * A flat value record for one search result row: a required itemType plus nullable tag, folder and
 * link columns. The constructor copies every column and then wires three LazyValue fields to
 * EntityMapper instances built over this object. equals and hashCode use only the 25 constructor
 * columns, so the transient holder and the lazy values never affect equality. toString prints
 * every column in declaration order.
 */
package unnamed;

import com.brarovik.linkora.domain.LinkType;
import com.brarovik.linkora.domain.MediaType;

public final class FlatSearchResult {
    /**
     * This field is transient and is left out of equals, hashCode and toString, so setting it
     * never changes how two results compare.
     */
    public transient ResultHolder holder;
    /**
     * This is the only column that must be non-null. The constructor rejects null, and hashCode
     * calls its hashCode without a null check.
     */
    public final String itemType;
    public final Long tagLocalId;
    public final Long tagRemoteId;
    public final String tagName;
    public final Long tagLastModified;
    public final String folderName;
    public final String folderNote;
    public final Long folderParentId;
    public final Long folderLocalId;
    public final Long folderRemoteId;
    public final Boolean folderIsArchived;
    public final Long folderLastModified;
    /**
     * equals compares this column by reference (!=) rather than through ObjectUtil.areEqual.
     */
    public final LinkType linkType;
    public final Long linkLocalId;
    public final Long linkRemoteId;
    public final String linkTitle;
    public final String linkUrl;
    /**
     * Filled from the constructor's linkBaseUrl parameter.
     */
    public final String linkHost;
    public final String linkImgUrl;
    public final String linkNote;
    /**
     * Filled from the constructor's linkFolderId parameter.
     */
    public final Long linkIdOfLinkedFolder;
    public final String linkUserAgent;
    /**
     * Like linkType, equals compares this column by reference rather than through
     * ObjectUtil.areEqual.
     */
    public final MediaType linkMediaType;
    public final Long linkLastModified;
    public final String linkTagsJson;
    /**
     * Three lazy values, each backed by an EntityMapper that receives this object and a distinct
     * byte. None of them takes part in equals, hashCode or toString.
     */
    public final LazyValue deferredOne;
    public final LazyValue deferredTwo;
    public final LazyValue deferredThree;

    /**
     * Parameters come in field order. tagMtime, folderMtime and linkMtime land in the
     * *LastModified fields, and linkBaseUrl, linkImageUrl and linkFolderId land in linkHost,
     * linkImgUrl and linkIdOfLinkedFolder.
     */
    public FlatSearchResult(String itemType, Long tagLocalId, Long tagRemoteId, String tagName, Long tagMtime, String folderName, String folderNote, Long folderParentId, Long folderLocalId, Long folderRemoteId, Boolean folderIsArchived, Long folderMtime, LinkType linkType, Long linkLocalId, Long linkRemoteId, String linkTitle, String linkUrl, String linkBaseUrl, String linkImageUrl, String linkNote, Long linkFolderId, String linkUserAgent, MediaType linkMediaType, Long linkMtime, String linkTagsJson) {
        // Calling getClass throws NullPointerException when itemType is null, before any field is
        // assigned.
        itemType.getClass();
        this.itemType = itemType;
        this.tagLocalId = tagLocalId;
        this.tagRemoteId = tagRemoteId;
        this.tagName = tagName;
        this.tagLastModified = tagMtime;
        this.folderName = folderName;
        this.folderNote = folderNote;
        this.folderParentId = folderParentId;
        this.folderLocalId = folderLocalId;
        this.folderRemoteId = folderRemoteId;
        this.folderIsArchived = folderIsArchived;
        this.folderLastModified = folderMtime;
        this.linkType = linkType;
        this.linkLocalId = linkLocalId;
        this.linkRemoteId = linkRemoteId;
        this.linkTitle = linkTitle;
        this.linkUrl = linkUrl;
        this.linkHost = linkBaseUrl;
        this.linkImgUrl = linkImageUrl;
        this.linkNote = linkNote;
        this.linkIdOfLinkedFolder = linkFolderId;
        this.linkUserAgent = linkUserAgent;
        this.linkMediaType = linkMediaType;
        this.linkLastModified = linkMtime;
        this.linkTagsJson = linkTagsJson;
        // The lazy values are created only after every column is assigned, so a mapper reading
        // this object sees all columns set. Each gets byte 0, 1 or 2.
        this.deferredOne = new LazyValue(new EntityMapper(this, (byte) 0));
        this.deferredTwo = new LazyValue(new EntityMapper(this, (byte) 1));
        this.deferredThree = new LazyValue(new EntityMapper(this, (byte) 2));
    }

    /**
     * Compares the columns one by one in declaration order and returns false at the first
     * mismatch. ObjectUtil.areEqual handles the nullable columns, while linkType and linkMediaType
     * use reference comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FlatSearchResult)) {
            return false;
        } else {
            FlatSearchResult other = (FlatSearchResult) obj;
            if (!ObjectUtil.areEqual(this.itemType, other.itemType)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.tagLocalId, other.tagLocalId)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.tagRemoteId, other.tagRemoteId)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.tagName, other.tagName)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.tagLastModified, other.tagLastModified)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.folderName, other.folderName)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.folderNote, other.folderNote)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.folderParentId, other.folderParentId)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.folderLocalId, other.folderLocalId)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.folderRemoteId, other.folderRemoteId)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.folderIsArchived, other.folderIsArchived)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.folderLastModified, other.folderLastModified)) {
                return false;
            } else if (this.linkType != other.linkType) {
                return false;
            } else if (!ObjectUtil.areEqual(this.linkLocalId, other.linkLocalId)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.linkRemoteId, other.linkRemoteId)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.linkTitle, other.linkTitle)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.linkUrl, other.linkUrl)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.linkHost, other.linkHost)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.linkImgUrl, other.linkImgUrl)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.linkNote, other.linkNote)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.linkIdOfLinkedFolder, other.linkIdOfLinkedFolder)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.linkUserAgent, other.linkUserAgent)) {
                return false;
            } else if (this.linkMediaType != other.linkMediaType) {
                return false;
            } else if (!ObjectUtil.areEqual(this.linkLastModified, other.linkLastModified)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.linkTagsJson, other.linkTagsJson)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds the same 25 columns that equals checks, multiplying by 31 and using 0 for each null,
     * so equal results hash alike. For example, with itemType "a" (hash 97) and every other column
     * null, the result is 97 times 31 to the 24th power in wrapping int arithmetic.
     */
    @Override
    public final int hashCode() {
        // itemType is non-null by construction, so it needs no null check here.
        int hash1 = this.itemType.hashCode() * 31;
        Long tagLocalId = this.tagLocalId;
        int hash2 = (hash1 + (tagLocalId == null ? 0 : tagLocalId.hashCode())) * 31;
        Long tagRemoteId = this.tagRemoteId;
        int hash3 = (hash2 + (tagRemoteId == null ? 0 : tagRemoteId.hashCode())) * 31;
        String tagName = this.tagName;
        int hash4 = (hash3 + (tagName == null ? 0 : tagName.hashCode())) * 31;
        Long tagLastModified = this.tagLastModified;
        int hash5 = (hash4 + (tagLastModified == null ? 0 : tagLastModified.hashCode())) * 31;
        String folderName = this.folderName;
        int hash6 = (hash5 + (folderName == null ? 0 : folderName.hashCode())) * 31;
        String folderNote = this.folderNote;
        int hash7 = (hash6 + (folderNote == null ? 0 : folderNote.hashCode())) * 31;
        Long folderParentId = this.folderParentId;
        int hash8 = (hash7 + (folderParentId == null ? 0 : folderParentId.hashCode())) * 31;
        Long folderLocalId = this.folderLocalId;
        int hash9 = (hash8 + (folderLocalId == null ? 0 : folderLocalId.hashCode())) * 31;
        Long folderRemoteId = this.folderRemoteId;
        int hash10 = (hash9 + (folderRemoteId == null ? 0 : folderRemoteId.hashCode())) * 31;
        Boolean folderIsArchived = this.folderIsArchived;
        int hash11 = (hash10 + (folderIsArchived == null ? 0 : folderIsArchived.hashCode())) * 31;
        Long folderLastModified = this.folderLastModified;
        int hash12 = (hash11 + (folderLastModified == null ? 0 : folderLastModified.hashCode())) * 31;
        LinkType type = this.linkType;
        int hash13 = (hash12 + (type == null ? 0 : type.hashCode())) * 31;
        Long linkLocalId = this.linkLocalId;
        int hash14 = (hash13 + (linkLocalId == null ? 0 : linkLocalId.hashCode())) * 31;
        Long linkRemoteId = this.linkRemoteId;
        int hash15 = (hash14 + (linkRemoteId == null ? 0 : linkRemoteId.hashCode())) * 31;
        String linkTitle = this.linkTitle;
        int hash16 = (hash15 + (linkTitle == null ? 0 : linkTitle.hashCode())) * 31;
        String linkUrl = this.linkUrl;
        int hash17 = (hash16 + (linkUrl == null ? 0 : linkUrl.hashCode())) * 31;
        String linkHost = this.linkHost;
        int hash18 = (hash17 + (linkHost == null ? 0 : linkHost.hashCode())) * 31;
        String linkImgUrl = this.linkImgUrl;
        int hash19 = (hash18 + (linkImgUrl == null ? 0 : linkImgUrl.hashCode())) * 31;
        String linkNote = this.linkNote;
        int hash20 = (hash19 + (linkNote == null ? 0 : linkNote.hashCode())) * 31;
        Long linkIdOfLinkedFolder = this.linkIdOfLinkedFolder;
        int hash21 = (hash20 + (linkIdOfLinkedFolder == null ? 0 : linkIdOfLinkedFolder.hashCode())) * 31;
        String linkUserAgent = this.linkUserAgent;
        int hash22 = (hash21 + (linkUserAgent == null ? 0 : linkUserAgent.hashCode())) * 31;
        MediaType mediaType = this.linkMediaType;
        int hash23 = (hash22 + (mediaType == null ? 0 : mediaType.hashCode())) * 31;
        Long linkLastModified = this.linkLastModified;
        int hash24 = (hash23 + (linkLastModified == null ? 0 : linkLastModified.hashCode())) * 31;
        String linkTagsJson = this.linkTagsJson;
        // The last column is added without a further multiply by 31.
        return hash24 + (linkTagsJson != null ? linkTagsJson.hashCode() : 0);
    }

    /**
     * Builds "FlatSearchResult(itemType=..., ...)" with the columns in declaration order. Columns
     * appended directly through StringBuilder print null as "null".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FlatSearchResult(itemType=");
        sb.append(this.itemType);
        sb.append(", tagLocalId=");
        sb.append(this.tagLocalId);
        sb.append(", tagRemoteId=");
        sb.append(this.tagRemoteId);
        sb.append(", tagName=");
        sb.append(this.tagName);
        sb.append(", tagLastModified=");
        sb.append(this.tagLastModified);
        sb.append(", folderName=");
        sb.append(this.folderName);
        sb.append(", folderNote=");
        sb.append(this.folderNote);
        sb.append(", folderParentId=");
        sb.append(this.folderParentId);
        sb.append(", folderLocalId=");
        sb.append(this.folderLocalId);
        sb.append(", folderRemoteId=");
        sb.append(this.folderRemoteId);
        sb.append(", folderIsArchived=");
        sb.append(this.folderIsArchived);
        sb.append(", folderLastModified=");
        sb.append(this.folderLastModified);
        sb.append(", linkType=");
        sb.append(this.linkType);
        sb.append(", linkLocalId=");
        sb.append(this.linkLocalId);
        sb.append(", linkRemoteId=");
        sb.append(this.linkRemoteId);
        sb.append(", linkTitle=");
        sb.append(this.linkTitle);
        sb.append(", linkUrl=");
        // Passes linkUrl, the linkHost label, linkHost and the linkImgUrl label to
        // ComposerUtil.appendAll in the order the output lists them.
        ComposerUtil.appendAll(sb, this.linkUrl, ", linkHost=", this.linkHost, ", linkImgUrl=");
        ComposerUtil.appendAll(sb, this.linkImgUrl, ", linkNote=", this.linkNote, ", linkIdOfLinkedFolder=");
        sb.append(this.linkIdOfLinkedFolder);
        sb.append(", linkUserAgent=");
        sb.append(this.linkUserAgent);
        sb.append(", linkMediaType=");
        sb.append(this.linkMediaType);
        sb.append(", linkLastModified=");
        sb.append(this.linkLastModified);
        sb.append(", linkTagsJson=");
        // finishString receives the last column and the closing parenthesis and yields the
        // returned text.
        return ComposerUtil.finishString(sb, this.linkTagsJson, ")");
    }
}
