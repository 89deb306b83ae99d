/*
 * Runs the search as a single prepared statement whose three UNION ALL branches emit one flat row
 * shape, so tags, folders and links come back in one ordered result set. invoke binds the same
 * query text to all six LIKE placeholders, looks up every output column's index by name once, then
 * steps through the rows. Each row becomes a FlatSearchResult: columns that don't belong to that
 * row's kind arrive as SQL NULL and stay null. The statement is closed in a finally block whether
 * reading succeeds or throws.
 */
package unnamed;

import androidx.room3.util.SQLiteStatementUtil;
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
    /**
     * The column list of the first SELECT names the result columns; the FOLDER and LINK branches
     * fill them by position only, so all three branches must keep the same count and order. Each
     * pattern is '%' || LOWER(?) || '%': for the query "Ab" it becomes '%ab%', which matches a
     * title "Tab". typeOrder 0, 1 and 2 sorts tags before folders before links. For a link with no
     * tags, json_group_array over zero rows yields "[]" rather than NULL.
     */
    private static final String SQL = "\n    SELECT * FROM (\n        SELECT\n            'TAG' AS itemType, 0 AS typeOrder, tags.name AS sortStr,\n            tags.localId AS tagLocalId, tags.remoteId AS tagRemoteId, tags.name AS tagName, tags.lastModified AS tagLastModified,\n            NULL AS folderName, NULL AS folderNote, NULL AS folderParentId, NULL AS folderLocalId, NULL AS folderRemoteId, NULL AS folderIsArchived, NULL AS folderLastModified,\n            NULL AS linkType, NULL AS linkLocalId, NULL AS linkRemoteId, NULL AS linkTitle, NULL AS linkUrl, NULL AS linkHost, NULL AS linkImgUrl, NULL AS linkNote, NULL AS linkIdOfLinkedFolder, NULL AS linkUserAgent, NULL AS linkMediaType, NULL AS linkLastModified, NULL AS linkTagsJson\n        FROM tags WHERE LOWER(tags.name) LIKE '%' || LOWER(?) || '%'\n\n        UNION ALL\n\n        SELECT\n            'FOLDER', 1, folders.name,\n            NULL, NULL, NULL, NULL,\n            folders.name, folders.note, folders.parentFolderId, folders.localId, folders.remoteId, folders.isArchived, folders.lastModified,\n            NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL\n        FROM folders WHERE LOWER(folders.name) LIKE '%' || LOWER(?) || '%' OR LOWER(folders.note) LIKE '%' || LOWER(?) || '%'\n\n        UNION ALL\n\n        SELECT\n            'LINK', 2, links.title,\n            NULL, NULL, NULL, NULL,\n            NULL, NULL, NULL, NULL, NULL, NULL, NULL,\n            links.linkType, links.localId, links.remoteId, links.title, links.url, links.baseURL, links.imgURL, links.note, links.idOfLinkedFolder, links.userAgent, links.mediaType, links.lastModified,\n            (SELECT json_group_array(json_object('localId', tags.localId, 'remoteId', tags.remoteId, 'lastModified', tags.lastModified, 'name', tags.name)) FROM tags INNER JOIN link_tags ON tags.localId = link_tags.tagId WHERE link_tags.linkId = links.localId)\n        FROM links WHERE LOWER(links.title) LIKE '%' || LOWER(?) || '%' OR LOWER(links.note) LIKE '%' || LOWER(?) || '%' OR LOWER(links.url) LIKE '%' || LOWER(?) || '%'\n    )\n    ORDER BY typeOrder ASC, sortStr COLLATE NOCASE ASC\n    ";

    /**
     * The raw search text; the same value fills every placeholder in SQL.
     */
    public final String query;

    /**
     * Holds the text until Room runs invoke with a connection.
     */
    public FlatSearchQuery(String query) {
        this.query = query;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        // The connection is the DatabaseConnection wrapper that FlowUtils and the DAO pass in, so
        // the cast holds for those callers.
        DatabaseStatement statement = ((DatabaseConnection) connection).prepare(SQL);
        try {
            // One placeholder per searched column: tag name, folder name and note, link title,
            // note and url.
            for (int index = 1; index <= 6; index++) {
                // Indices 1 to 6 follow the placeholders in SQL order: tag name, folder name,
                // folder note, link title, link note, link url.
                statement.bindText(index, query);
            }
            // Indices are resolved by column name before the loop; a renamed alias in SQL makes
            // getColumnIndexOrThrow throw here rather than misread a column.
            int itemType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "itemType");
            int tagLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tagLocalId");
            int tagRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tagRemoteId");
            int tagName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tagName");
            int tagLastModified = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tagLastModified");
            int folderName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderName");
            int folderNote = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderNote");
            int folderParentId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderParentId");
            int folderLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderLocalId");
            int folderRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderRemoteId");
            int folderIsArchived = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderIsArchived");
            int folderLastModified = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderLastModified");
            int linkType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkType");
            int linkLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkLocalId");
            int linkRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkRemoteId");
            int linkTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkTitle");
            int linkUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkUrl");
            int linkHost = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkHost");
            int linkImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkImgUrl");
            int linkNote = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkNote");
            int linkIdOfLinkedFolder = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkIdOfLinkedFolder");
            int linkUserAgent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkUserAgent");
            int linkMediaType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkMediaType");
            int linkLastModified = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkLastModified");
            int linkTagsJson = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkTagsJson");
            // Starts empty, so a query that matches nothing returns an empty list, never null.
            List<FlatSearchResult> rows = new ArrayList<>();
            // Each step reads one row; itemType needs no null check because every branch sets it
            // to 'TAG', 'FOLDER' or 'LINK'.
            while (statement.step()) {
                // The archived flag is stored as an integer: 1 gives true, 0 gives false, and NULL
                // (tag and link rows) gives null. The link type and media type strings go through
                // LinkConverters only when present.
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
            // Rows keep the SQL order: typeOrder first, then the sort string ignoring case.
            return rows;
        } finally {
            // Runs on every exit, including a failed bind or a converter exception, so the
            // prepared statement is always released.
            statement.close();
        }
    }

    /**
     * Returns null instead of the 0 that getLong would give for a NULL column, so absent ids stay
     * distinguishable from id 0.
     */
    private static Long nullableLong(DatabaseStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getLong(index);
    }

    /**
     * Returns null for a NULL column, so a missing name or url stays null.
     */
    private static String nullableText(DatabaseStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }
}
