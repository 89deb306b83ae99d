/*
 * Turns one flattened search-result row into a domain object chosen by $kind: a Tag for 0, a
 * Folder for 1, and for any other value a Link paired with its tags. Each case reads only the row
 * columns for its own entity. The row's holder is copied onto the Folder or Link cache. Each call
 * builds new objects, so repeated calls give equal but distinct results.
 */
package unnamed;

import com.brarovik.linkora.domain.LinkType;
import com.brarovik.linkora.domain.MediaType;
import com.brarovik.linkora.domain.model.Folder;
import com.brarovik.linkora.domain.model.link.Link;
import com.brarovik.linkora.domain.model.tag.Tag;
import com.brarovik.linkora.ui.domain.model.LinkTagsPair;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

public final class EntityMapper implements Action {
    public final byte $kind;
    public final FlatSearchResult row;

    public EntityMapper(FlatSearchResult row, byte $kind) {
        this.$kind = $kind;
        this.row = row;
    }

    @Override
    public final Object invoke() {
        // The row must carry non-null values in the columns of the chosen kind. longValue() and
        // booleanValue() on a null boxed column throw NullPointerException.
        switch (this.$kind) {
            case 0:
                long localId = row.tagLocalId.longValue();
                Long remoteId = row.tagRemoteId;
                String name = row.tagName;
                // getClass() throws NullPointerException when the required string is null. Remote
                // ids and the parent folder id stay nullable.
                name.getClass();
                long lastModified = row.tagLastModified.longValue();
                return new Tag(localId, lastModified, remoteId, name);

            case 1:
                String title = row.folderName;
                title.getClass();
                String description = row.folderNote;
                description.getClass();
                Long parentId = row.folderParentId;
                long folderId = row.folderLocalId.longValue();
                Long remoteFolderId = row.folderRemoteId;
                boolean isArchived = row.folderIsArchived.booleanValue();
                long updatedAt = row.folderLastModified.longValue();
                Folder folder = new Folder(title, description, parentId, folderId, remoteFolderId, isArchived, updatedAt);
                // The folder keeps a reference to the row's holder object, not a copy of it.
                folder.cache = row.holder;
                return folder;

            default:
                Link.Companion companion = Link.Companion;
                LinkType type = row.linkType;
                type.getClass();
                long linkId = row.linkLocalId.longValue();
                Long linkRemoteId = row.linkRemoteId;
                String linkTitle = row.linkTitle;
                linkTitle.getClass();
                String url = row.linkUrl;
                url.getClass();
                String hostname = row.linkHost;
                hostname.getClass();
                String favicon = row.linkImgUrl;
                favicon.getClass();
                String note = row.linkNote;
                note.getClass();
                Long folderRef = row.linkIdOfLinkedFolder;
                String userAgent = row.linkUserAgent;
                MediaType mediaType = row.linkMediaType;
                mediaType.getClass();
                long timestamp = row.linkLastModified.longValue();
                
                Link link = new Link(type, linkId, linkRemoteId, linkTitle, url, hostname, favicon, note, folderRef, userAgent, mediaType, timestamp);
                
                List tags;
                String tagsJson = row.linkTagsJson;
                // A null tag column, a blank one or the literal "[]" gives an empty list without
                // calling the JSON decoder. Any other text must be a valid JSON array of Tag, or
                // decodeFromString throws.
                if (tagsJson == null || StringsKt.isBlank(tagsJson) || tagsJson.equals("[]")) {
                    tags = CollectionsKt.emptyList();
                } else {
                    // Uses the Json instance shared through TargetContext, so the configuration
                    // used for decoding is whatever that field holds.
                    Json json = TargetContext.json;
                    Tag.Companion serializer = Tag.Companion;
                    KSerializer kSerializer = serializer.serializer();
                    tags = (List) json.decodeFromString(BuiltinSerializersKt.ListSerializer(kSerializer), tagsJson);
                }
                
                link.cache = row.holder;
                return new LinkTagsPair(link, tags);
        }
    }
}
