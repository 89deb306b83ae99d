/*
 * Loads one page of a folder's contents, folders and links mixed, from SQLite as a two-argument
 * Kotlin suspend lambda. invoke makes a fresh copy through create, which carries every captured
 * filter over and stores the first argument as scope, and runs invokeSuspend on that copy.
 * invokeSuspend prepares the SQL, fills its thirteen placeholders from the fields, maps each row
 * to a FolderListItem and returns the list, closing the statement in a finally block. Folder rows
 * always come before link rows, and each kind is ordered by local id in the direction oldestFirst
 * picks.
 */
package unnamed;

import androidx.room3.util.SQLiteStatementUtil;
import java.util.ArrayList;
import java.util.List;

import com.brarovik.linkora.data.local.dao.LinksDao;
import com.brarovik.linkora.domain.LinkType;
import com.brarovik.linkora.domain.MediaType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemListQuery extends SuspendLambda implements Function2<Object, Object, Object> {

    public ItemListQuery(
            long parentFolderId,
            LinksDao filter,
            LinkType linkType,
            Integer linkedFolderId,
            boolean oldestFirst,
            Long sortAfterId,
            int limit,
            Continuation completion
    ) {
        super(2, completion);
        this.parentFolderId = parentFolderId;
        this.filter = filter;
        this.linkType = linkType;
        this.linkedFolderId = linkedFolderId;
        this.oldestFirst = oldestFirst;
        this.sortAfterId = sortAfterId;
        this.limit = limit;
    }

    public Object scope;
    /**
     * Matched both as the folders' parent id and as the links' idOfLinkedFolder, so both branches
     * list the same folder's children.
     */
    public final long parentFolderId;
    public final LinksDao filter;
    public final LinkType linkType;
    /**
     * The SQL compares this value with typeOrder (0 for folders, 1 for links) to resume after an
     * earlier page; null switches that filter off.
     */
    public final Integer linkedFolderId;
    public final boolean oldestFirst;
    /**
     * The sortId of the last item already returned; rows that share the cursor's typeOrder pass
     * only beyond it.
     */
    public final Long sortAfterId;
    public final int limit;

    @Override
    public final Object invoke(Object o, Object o1) {
        // Every call runs on a new instance from create with Unit as the resume value, so scope is
        // never shared between calls.
        return ((ItemListQuery) create(o,
                (Continuation) o1)).invokeSuspend(Unit.INSTANCE
        );
    }

    @Override
    public final Continuation create(
            Object value,
            Continuation completion
    ) {
        ItemListQuery ItemListQuery = new ItemListQuery(
                this.parentFolderId,
                this.filter,
                this.linkType,
                this.linkedFolderId,
                this.oldestFirst,
                this.sortAfterId,
                this.limit,
                completion
        );

        ItemListQuery.scope = value;
        return ItemListQuery;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        long folderId = this.parentFolderId;
        // SQLite has no boolean type and the SQL tests the flag with = 1 and = 0, so it is bound
        // as the number 0 or 1.
        int oldestFirstInt = this.oldestFirst ? 1 : 0;
        // The scope set in create is the database this query runs on.
        DatabaseConnection database = (DatabaseConnection) this.scope;

        // Rethrows if resumed with a failure; the body never suspends, so it runs straight to the
        // end after this check.
        ResultKt.throwOnFailure(value);

        // In a UNION ALL the column names come from the first, folder SELECT, so the link SELECT
        // lines up only by position and both must keep the same column order and count. typeOrder
        // is 0 for folders and 1 for links; sortId falls back to linkLocalId because folderLocalId
        // is NULL on link rows.
        String sql =
            "\n    SELECT * FROM (\n        SELECT *,\n            CASE WHEN itemType = 'FOLDER' THEN 0 ELSE 1 END AS typeOrder,\n            COALESCE(folderLocalId, linkLocalId) AS sortId\n        FROM (\n            SELECT\n                'FOLDER' AS itemType, folders.lastModified,\n                folders.name AS folderName, folders.note AS folderNote, folders.parentFolderId AS folderParentId, folders.localId AS folderLocalId, folders.remoteId AS folderRemoteId, folders.isArchived AS folderIsArchived,\n                NULL AS linkType, NULL AS linkLocalId, NULL AS linkRemoteId, NULL AS linkTitle, NULL AS linkUrl, NULL AS linkHost, NULL AS linkImgUrl, NULL AS linkNote, NULL AS linkIdOfLinkedFolder, NULL AS linkUserAgent, NULL AS linkMediaType, NULL AS linkTagsJson\n            FROM folders WHERE folders.parentFolderID = ?\n\n            UNION ALL\n\n            SELECT\n                'LINK' AS itemType, links.lastModified,\n                NULL, NULL, NULL, NULL, NULL, NULL,\n                links.linkType, links.localId, links.remoteId, links.title, links.url, links.baseURL, links.imgURL, links.note, links.idOfLinkedFolder, links.userAgent, links.mediaType,\n                (SELECT json_group_array(json_object('localId', tags.localId, 'remoteId', tags.remoteId, 'lastModified', tags.lastModified, 'name', tags.name)) FROM tags INNER JOIN link_tags ON tags.localId = link_tags.tagId WHERE link_tags.linkId = links.localId) AS linkTagsJson\n            FROM links WHERE links.linkType = ? AND links.idOfLinkedFolder = ?\n        )\n    )\n    WHERE\n        (? IS NULL)\n        OR\n        (typeOrder > ?) -- Moved from Folders (0) to Links (1)\n        OR\n        (typeOrder = ? AND (\n             (? = 1 AND sortId > ?) -- Oldest First\n             OR\n             (? = 0 AND sortId < ?) -- Newest First\n        ))\n    ORDER BY\n        typeOrder ASC,\n        CASE WHEN ? = 1 THEN sortId END ASC,\n        CASE WHEN ? = 0 THEN sortId END DESC\n    LIMIT ?\n    ";

        up4 statement = new up4(database.prepare(sql));

        try {
            // Indices 1 to 13 follow the thirteen ? markers in order: 1 and 3 take folderId, and 2
            // takes the LinkType constant's name as text.
            statement.j(1, folderId);
            statement.r(linkType.name(), 2);
            statement.j(3, folderId);
            // Markers 4 to 6 all take this value. With null, (? IS NULL) passes every row;
            // otherwise a row passes when its typeOrder is greater, or when it is equal and its
            // sortId is past sortAfterId. Example: 0, sortAfterId 42 and oldestFirst true keep
            // folders with localId above 42 and then every matching link.
            Integer linkedFolderId = this.linkedFolderId;

            // A null field takes the one-argument call at its index and a set one is passed as a
            // long; markers 5, 6, 8 and 10 repeat this.
            if (linkedFolderId == null) {
                statement.g(4);
            } else {
                statement.j(4, (long) linkedFolderId);
            }

            if (linkedFolderId == null) {
                statement.g(5);
            } else {
                statement.j(5, (long) linkedFolderId);
            }

            if (linkedFolderId == null) {
                statement.g(6);
            } else {
                statement.j(6, (long) linkedFolderId);
            }

            statement.j(7, (long) oldestFirstInt);
            Long sortAfterId = this.sortAfterId;

            // If sortAfterId is null but linkedFolderId is not, both sortId comparisons are NULL
            // in SQL, so only rows with a strictly greater typeOrder remain.
            if (sortAfterId == null) {
                statement.g(8);
            } else {
                statement.j(8, sortAfterId);
            }

            // Markers 7 and 9 carry the same 0 or 1 flag, so exactly one of the two direction
            // tests is true.
            statement.j(9, (long) oldestFirstInt);

            if (sortAfterId == null) {
                statement.g(10);
            } else {
                statement.j(10, sortAfterId);
            }

            // Markers 11 and 12 drive the ORDER BY. With 1, the first CASE sorts sortId ascending
            // and the second is a constant NULL; with 0 the roles swap, giving descending order.
            // typeOrder ASC comes first either way.
            statement.j(11, (long) oldestFirstInt);
            statement.j(12, (long) oldestFirstInt);
            statement.j(13, (long) this.limit);
            // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
            // throws if the SQL stops producing any of these names.
            int itemTypeColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "itemType");
            int lastModColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
            int folderNameColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderName");
            int folderNoteColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderNote");
            int folderParentIdColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderParentId");
            int folderLocalColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderLocalId");
            int folderRemoteColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderRemoteId");
            int folderIsArchivedColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderIsArchived");
            int linkTypeRemoteColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkType");
            int linkLocalIdColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkLocalId");
            int linkRemoteIdColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkRemoteId");
            int linkTitleColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkTitle");
            int linkUrlColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkUrl");
            // The link branch's baseURL arrives under the alias linkHost, so this index feeds
            // linkBaseUrl.
            int linkBaseUrlColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkHost");
            int linkImgUrlColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkImgUrl");
            int linkNoteColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkNote");
            int linkIdOfLinkedFolderColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkIdOfLinkedFolder");
            int linkUserAgentColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkUserAgent");
            int linkMediaTypeColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkMediaType");
            int linkTagsJsonColIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkTagsJson");
            List<FolderListItem> temp = new ArrayList<>();

            while (statement.f0()) {
                String itemType = statement.s(itemTypeColIdx);
                // itemType has no null check because each branch sets it to a literal.
                long lastModified = statement.getLong(lastModColIdx);

                String folderName = statement.isNull(folderNameColIdx) ?
                        null :
                        statement.s(folderNameColIdx);

                String folderNote = statement.isNull(folderNoteColIdx) ?
                        null :
                        statement.s(folderNoteColIdx);

                Long folderParentId = statement.isNull(folderParentIdColIdx) ?
                        null :
                        statement.getLong(folderParentIdColIdx);

                Long folderLocal = statement.isNull(folderLocalColIdx) ?
                        null :
                        statement.getLong(folderLocalColIdx);

                Long folderRemote = statement.isNull(folderRemoteColIdx) ?
                        null :
                        statement.getLong(folderRemoteColIdx);

                // Stored as an integer: any non-zero value becomes true, and link rows, where the
                // column is NULL, keep null.
                Integer folderIsArchived = statement.isNull(folderIsArchivedColIdx) ?
                        null :
                        (int) statement.getLong(folderIsArchivedColIdx);

                Boolean folderIsArchived2 = folderIsArchived == null ? null : folderIsArchived != 0;
                String linkTypeTxt = statement.isNull(linkTypeRemoteColIdx) ?
                        null :
                        statement.s(linkTypeRemoteColIdx);

                // valueOf throws IllegalArgumentException for text that names no LinkType
                // constant; folder rows, where the column is NULL, leave it null.
                LinkType linkType = null;
                if(linkTypeTxt != null) {
                    linkType = LinkType.valueOf(linkTypeTxt);
                }

                Long linkId = statement.isNull(linkLocalIdColIdx) ?
                        null :
                        statement.getLong(linkLocalIdColIdx);

                Long linkRemotes = statement.isNull(linkRemoteIdColIdx) ?
                        null :
                        statement.getLong(linkRemoteIdColIdx);

                String linkTitle = statement.isNull(linkTitleColIdx) ?
                        null :
                        statement.s(linkTitleColIdx);

                String linkUrl = statement.isNull(linkUrlColIdx) ?
                        null :
                        statement.s(linkUrlColIdx);

                String linkBaseUrl = statement.isNull(linkBaseUrlColIdx) ?
                        null :
                        statement.s(linkBaseUrlColIdx);

                String linkImgUrl = statement.isNull(linkImgUrlColIdx) ?
                        null :
                        statement.s(linkImgUrlColIdx);

                String linkNote = statement.isNull(linkNoteColIdx) ?
                        null :
                        statement.s(linkNoteColIdx);

                Long linkIdOfLinkedFolder = statement.isNull(linkIdOfLinkedFolderColIdx) ?
                        null :
                        statement.getLong(linkIdOfLinkedFolderColIdx);

                String linkUserAgent = statement.isNull(linkUserAgentColIdx) ?
                        null :
                        statement.s(linkUserAgentColIdx);

                String linkMediaTypeTxt = statement.isNull(linkMediaTypeColIdx) ?
                        null :
                        statement.s(linkMediaTypeColIdx);

                MediaType linkMediaType = null;
                if(linkMediaTypeTxt != null) {
                    // Same rule as linkType: unknown text throws, and NULL stays null.
                    linkMediaType = MediaType.valueOf(linkMediaTypeTxt);
                }

                // For links this is a JSON array of tag objects from json_group_array, which is []
                // for a link without tags; for folders it is NULL.
                String linkTagsJson = statement.isNull(linkTagsJsonColIdx) ?
                        null :
                        statement.s(linkTagsJsonColIdx);

                FolderListItem itemRecord = new FolderListItem(
                        itemType,
                        lastModified,
                        folderName,
                        folderNote,
                        folderParentId,
                        folderLocal,
                        folderRemote,
                        folderIsArchived2,
                        linkType,
                        linkId,
                        linkRemotes,
                        linkTitle,
                        linkUrl,
                        linkBaseUrl,
                        linkImgUrl,
                        linkNote,
                        linkIdOfLinkedFolder,
                        linkUserAgent,
                        linkMediaType,
                        linkTagsJson
                );
                temp.add(itemRecord);
            }

            return temp;

        } finally {

            // Runs on normal return and on any exception from binding, reading or mapping rows.
            statement.close();
        }
    }
}
