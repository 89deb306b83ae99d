package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Query body of LinksDao.search: the tags whose name, the folders whose name or note, and the links
 * whose title, note or url contain the query, ignoring case. Tags come first, then folders, then
 * links, each group by name or title ignoring case; a link carries its tags as a JSON array. The
 * continuation is not used.
 */
public final class FlatSearchQuery implements Function2<Object, Object, Object> {
    private static final String SQL = "\n    SELECT * FROM (\n        SELECT\n            'TAG' AS itemType, 0 AS typeOrder, tags.name AS sortStr,\n            tags.localId AS tagLocalId, tags.remoteId AS tagRemoteId, tags.name AS tagName, tags.lastModified AS tagLastModified,\n            NULL AS folderName, NULL AS folderNote, NULL AS folderParentId, NULL AS folderLocalId, NULL AS folderRemoteId, NULL AS folderIsArchived, NULL AS folderLastModified,\n            NULL AS linkType, NULL AS linkLocalId, NULL AS linkRemoteId, NULL AS linkTitle, NULL AS linkUrl, NULL AS linkHost, NULL AS linkImgUrl, NULL AS linkNote, NULL AS linkIdOfLinkedFolder, NULL AS linkUserAgent, NULL AS linkMediaType, NULL AS linkLastModified, NULL AS linkTagsJson\n        FROM tags WHERE LOWER(tags.name) LIKE '%' || LOWER(?) || '%'\n\n        UNION ALL\n\n        SELECT\n            'FOLDER', 1, folders.name,\n            NULL, NULL, NULL, NULL,\n            folders.name, folders.note, folders.parentFolderId, folders.localId, folders.remoteId, folders.isArchived, folders.lastModified,\n            NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL\n        FROM folders WHERE LOWER(folders.name) LIKE '%' || LOWER(?) || '%' OR LOWER(folders.note) LIKE '%' || LOWER(?) || '%'\n\n        UNION ALL\n\n        SELECT\n            'LINK', 2, links.title,\n            NULL, NULL, NULL, NULL,\n            NULL, NULL, NULL, NULL, NULL, NULL, NULL,\n            links.linkType, links.localId, links.remoteId, links.title, links.url, links.baseURL, links.imgURL, links.note, links.idOfLinkedFolder, links.userAgent, links.mediaType, links.lastModified,\n            (SELECT json_group_array(json_object('localId', tags.localId, 'remoteId', tags.remoteId, 'lastModified', tags.lastModified, 'name', tags.name)) FROM tags INNER JOIN link_tags ON tags.localId = link_tags.tagId WHERE link_tags.linkId = links.localId)\n        FROM links WHERE LOWER(links.title) LIKE '%' || LOWER(?) || '%' OR LOWER(links.note) LIKE '%' || LOWER(?) || '%' OR LOWER(links.url) LIKE '%' || LOWER(?) || '%'\n    )\n    ORDER BY typeOrder ASC, sortStr COLLATE NOCASE ASC\n    ";

    public final String query;

    public FlatSearchQuery(String query) {
        this.query = query;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        DatabaseStatement statement = ((DatabaseConnection) connection).prepare(SQL);
        try {
            // One placeholder per searched column: tag name, folder name and note, link title,
            // note and url.
            for (int index = 1; index <= 6; index++) {
                statement.bindText(index, query);
            }
            int itemType = ProvidersKt.getColumnIndexOrThrow(statement, "itemType");
            int tagLocalId = ProvidersKt.getColumnIndexOrThrow(statement, "tagLocalId");
            int tagRemoteId = ProvidersKt.getColumnIndexOrThrow(statement, "tagRemoteId");
            int tagName = ProvidersKt.getColumnIndexOrThrow(statement, "tagName");
            int tagLastModified = ProvidersKt.getColumnIndexOrThrow(statement, "tagLastModified");
            int folderName = ProvidersKt.getColumnIndexOrThrow(statement, "folderName");
            int folderNote = ProvidersKt.getColumnIndexOrThrow(statement, "folderNote");
            int folderParentId = ProvidersKt.getColumnIndexOrThrow(statement, "folderParentId");
            int folderLocalId = ProvidersKt.getColumnIndexOrThrow(statement, "folderLocalId");
            int folderRemoteId = ProvidersKt.getColumnIndexOrThrow(statement, "folderRemoteId");
            int folderIsArchived = ProvidersKt.getColumnIndexOrThrow(statement, "folderIsArchived");
            int folderLastModified = ProvidersKt.getColumnIndexOrThrow(statement, "folderLastModified");
            int linkType = ProvidersKt.getColumnIndexOrThrow(statement, "linkType");
            int linkLocalId = ProvidersKt.getColumnIndexOrThrow(statement, "linkLocalId");
            int linkRemoteId = ProvidersKt.getColumnIndexOrThrow(statement, "linkRemoteId");
            int linkTitle = ProvidersKt.getColumnIndexOrThrow(statement, "linkTitle");
            int linkUrl = ProvidersKt.getColumnIndexOrThrow(statement, "linkUrl");
            int linkHost = ProvidersKt.getColumnIndexOrThrow(statement, "linkHost");
            int linkImgUrl = ProvidersKt.getColumnIndexOrThrow(statement, "linkImgUrl");
            int linkNote = ProvidersKt.getColumnIndexOrThrow(statement, "linkNote");
            int linkIdOfLinkedFolder = ProvidersKt.getColumnIndexOrThrow(statement, "linkIdOfLinkedFolder");
            int linkUserAgent = ProvidersKt.getColumnIndexOrThrow(statement, "linkUserAgent");
            int linkMediaType = ProvidersKt.getColumnIndexOrThrow(statement, "linkMediaType");
            int linkLastModified = ProvidersKt.getColumnIndexOrThrow(statement, "linkLastModified");
            int linkTagsJson = ProvidersKt.getColumnIndexOrThrow(statement, "linkTagsJson");
            List<FlatSearchResult> rows = new ArrayList<>();
            while (statement.step()) {
                rows.add(new FlatSearchResult(
                        statement.getText(itemType),
                        nullableLong(statement, tagLocalId),
                        nullableLong(statement, tagRemoteId),
                        nullableText(statement, tagName),
                        nullableLong(statement, tagLastModified),
                        nullableText(statement, folderName),
                        nullableText(statement, folderNote),
                        nullableLong(statement, folderParentId),
                        nullableLong(statement, folderLocalId),
                        nullableLong(statement, folderRemoteId),
                        statement.isNull(folderIsArchived) ? null : statement.getLong(folderIsArchived) != 0,
                        nullableLong(statement, folderLastModified),
                        statement.isNull(linkType) ? null : LinkConverters.stringToLinkType(statement.getText(linkType)),
                        nullableLong(statement, linkLocalId),
                        nullableLong(statement, linkRemoteId),
                        nullableText(statement, linkTitle),
                        nullableText(statement, linkUrl),
                        nullableText(statement, linkHost),
                        nullableText(statement, linkImgUrl),
                        nullableText(statement, linkNote),
                        nullableLong(statement, linkIdOfLinkedFolder),
                        nullableText(statement, linkUserAgent),
                        statement.isNull(linkMediaType) ? null : LinkConverters.stringToMediaType(statement.getText(linkMediaType)),
                        nullableLong(statement, linkLastModified),
                        nullableText(statement, linkTagsJson)));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    private static Long nullableLong(DatabaseStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getLong(index);
    }

    private static String nullableText(DatabaseStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }
}
