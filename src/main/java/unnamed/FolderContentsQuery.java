/*
 * Runs one keyset-paginated SQL query that lists the folders and links inside a parent folder and
 * maps each row to a FolderListItem. Folders come before links (typeOrder 0 before 1), then rows
 * are ordered by folder name or link title, case-insensitively, in the chosen direction, then by
 * ascending uniqueId. The caller passes the typeOrder, sortStr and uniqueId of the last row
 * already seen as a cursor; a null typeOrder fetches from the start. invoke first builds a fresh
 * instance through create, bound to the connection, then calls invokeSuspend, which prepares,
 * binds, steps and closes the statement.
 */
package unnamed;

import androidx.room3.util.SQLiteStatementUtil;
import java.util.ArrayList;

import com.brarovik.linkora.data.local.dao.LinksDao;
import com.brarovik.linkora.domain.LinkType;
import com.brarovik.linkora.domain.MediaType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FolderContentsQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and read in invokeSuspend as the DatabaseConnection.
     */
    public Object connection;
    public final long parentFolderId;
    public final LinksDao owner;
    public final LinkType linkType;
    /**
     * A null value binds NULL to parameter 4, which makes the first WHERE branch true so that no
     * cursor filter applies.
     */
    public final Integer afterTypeOrder;
    public final boolean ascending;
    public final String afterSortStr;
    public final Long afterUniqueId;
    public final int limit;

    public FolderContentsQuery(long j, LinksDao folderOwner, LinkType linkType, Integer num, boolean z, String str, Long l, int i, Continuation continuation) {
        super(2, continuation);
        this.parentFolderId = j;
        this.owner = folderOwner;
        this.linkType = linkType;
        this.afterTypeOrder = num;
        this.ascending = z;
        this.afterSortStr = str;
        this.afterUniqueId = l;
        this.limit = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DatabaseConnection databaseConnection = (DatabaseConnection) obj;
        return ((FolderContentsQuery) create((Continuation) obj2, databaseConnection)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Copies every captured argument into a new instance and attaches the connection, so each run
     * gets its own connection field.
     */
    public final Continuation create(Continuation continuation, Object obj) {
        Long afterUniqueId = this.afterUniqueId;
        int i = this.limit;
        FolderContentsQuery folderContentsQuery = new FolderContentsQuery(this.parentFolderId, this.owner, this.linkType, this.afterTypeOrder, this.ascending, this.afterSortStr, afterUniqueId, i, continuation);
        folderContentsQuery.connection = obj;
        return folderContentsQuery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long j = this.parentFolderId;
        // The boolean becomes 1 or 0 because the SQL compares parameters 7, 11, 15 and 16 against
        // those integers.
        int i = this.ascending ? 1 : 0;
        DatabaseConnection databaseConnection = (DatabaseConnection) this.connection;
        // Rethrows a failure passed in as the resume result before any SQL runs.
        ResultKt.throwOnFailure(obj);
        // The UNION ALL pads folder rows and link rows to the same columns with NULLs, and
        // COALESCE gives each row a single sortStr and uniqueId. The placeholders in order are: 1
        // parent id for folders, 2 link type name, 3 parent id for links, 4-6 cursor typeOrder, 7
        // direction, 8-9 cursor sortStr, 10 cursor uniqueId, 11 direction, 12-13 sortStr, 14
        // uniqueId, 15-16 direction, and 17 limit. Both directions break ties with uniqueId
        // greater than the cursor, to match ORDER BY uniqueId ASC. For example, the ascending
        // cursor (1, "b", 7) returns no folders, only links whose titles come after "b", or equal
        // "b" with an id above 7.
        DatabaseStatement statement = databaseConnection.prepare("\n    SELECT * FROM (\n        SELECT *,\n            CASE WHEN itemType = 'FOLDER' THEN 0 ELSE 1 END AS typeOrder,\n            COALESCE(folderName, linkTitle) AS sortStr,\n            COALESCE(folderLocalId, linkLocalId) AS uniqueId\n        FROM (\n            SELECT\n                'FOLDER' AS itemType, folders.lastModified,\n                folders.name AS folderName, folders.note AS folderNote, folders.parentFolderId AS folderParentId, folders.localId AS folderLocalId, folders.remoteId AS folderRemoteId, folders.isArchived AS folderIsArchived,\n                NULL AS linkType, NULL AS linkLocalId, NULL AS linkRemoteId, NULL AS linkTitle, NULL AS linkUrl, NULL AS linkHost, NULL AS linkImgUrl, NULL AS linkNote, NULL AS linkIdOfLinkedFolder, NULL AS linkUserAgent, NULL AS linkMediaType, NULL AS linkTagsJson\n            FROM folders WHERE folders.parentFolderID = ?\n\n            UNION ALL\n\n            SELECT\n                'LINK' AS itemType, links.lastModified,\n                NULL, NULL, NULL, NULL, NULL, NULL,\n                links.linkType, links.localId, links.remoteId, links.title, links.url, links.baseURL, links.imgURL, links.note, links.idOfLinkedFolder, links.userAgent, links.mediaType,\n                (SELECT json_group_array(json_object('localId', tags.localId, 'remoteId', tags.remoteId, 'lastModified', tags.lastModified, 'name', tags.name)) FROM tags INNER JOIN link_tags ON tags.localId = link_tags.tagId WHERE link_tags.linkId = links.localId) AS linkTagsJson\n            FROM links WHERE links.linkType = ? AND links.idOfLinkedFolder = ?\n        )\n    )\n    WHERE\n        (? IS NULL)\n        OR\n        (typeOrder > ?)\n        OR\n        (typeOrder = ? AND (\n             (? = 1 AND (\n                 sortStr COLLATE NOCASE > ?\n                 OR (sortStr COLLATE NOCASE = ? AND uniqueId > ?)\n             ))\n             OR\n             (? = 0 AND (\n                 sortStr COLLATE NOCASE < ?\n                 OR (sortStr COLLATE NOCASE = ? AND uniqueId > ?)\n             ))\n        ))\n    ORDER BY\n        typeOrder ASC,\n        CASE WHEN ? = 1 THEN sortStr END COLLATE NOCASE ASC,\n        CASE WHEN ? = 0 THEN sortStr END COLLATE NOCASE DESC,\n        uniqueId ASC\n    LIMIT ?\n    ");
        ArrayList arrayList;
        try {
            statement.bindLong(1, j);
            // The enum constant's name is bound as text. Note that bindText takes the value before
            // the index, the reverse of bindLong.
            statement.bindText(this.linkType.name(), 2);
            statement.bindLong(3, j);
            // The same cursor typeOrder fills parameters 4, 5 and 6. If a typeOrder is given but
            // sortStr is null, the comparisons against NULL are not true, so only rows with a
            // higher typeOrder pass.
            Integer num = this.afterTypeOrder;
            if (num == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, num.intValue());
            }
            if (num == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, num.intValue());
            }
            if (num == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, num.intValue());
            }
            // The 0/1 direction flag is reused for parameters 7, 11, 15 and 16.
            long j2 = i;
            statement.bindLong(7, j2);
            String str = this.afterSortStr;
            if (str == null) {
                statement.bindNull(8);
            } else {
                statement.bindText(str, 8);
            }
            if (str == null) {
                statement.bindNull(9);
            } else {
                statement.bindText(str, 9);
            }
            Long l = this.afterUniqueId;
            if (l == null) {
                statement.bindNull(10);
            } else {
                statement.bindLong(10, l.longValue());
            }
            statement.bindLong(11, j2);
            if (str == null) {
                statement.bindNull(12);
            } else {
                statement.bindText(str, 12);
            }
            if (str == null) {
                statement.bindNull(13);
            } else {
                statement.bindText(str, 13);
            }
            if (l == null) {
                statement.bindNull(14);
            } else {
                statement.bindLong(14, l.longValue());
            }
            statement.bindLong(15, j2);
            statement.bindLong(16, j2);
            // In SQLite a negative LIMIT means no upper bound, so a negative limit returns every
            // matching row.
            statement.bindLong(17, this.limit);
            // Column indexes are looked up by name once, before stepping. The computed columns
            // typeOrder, sortStr and uniqueId are present in the result but never read.
            int columnIndex = SQLiteStatementUtil.getColumnIndex(statement, "itemType");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndex(statement, "lastModified");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndex(statement, "folderName");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndex(statement, "folderNote");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndex(statement, "folderParentId");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndex(statement, "folderLocalId");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndex(statement, "folderRemoteId");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndex(statement, "folderIsArchived");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndex(statement, "linkType");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndex(statement, "linkLocalId");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndex(statement, "linkRemoteId");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndex(statement, "linkTitle");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndex(statement, "linkUrl");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndex(statement, "linkHost");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndex(statement, "linkImgUrl");
            int columnIndex16 = SQLiteStatementUtil.getColumnIndex(statement, "linkNote");
            int columnIndex17 = SQLiteStatementUtil.getColumnIndex(statement, "linkIdOfLinkedFolder");
            int columnIndex18 = SQLiteStatementUtil.getColumnIndex(statement, "linkUserAgent");
            int columnIndex19 = SQLiteStatementUtil.getColumnIndex(statement, "linkMediaType");
            int columnIndex20 = SQLiteStatementUtil.getColumnIndex(statement, "linkTagsJson");
            arrayList = new ArrayList();
            // Each step yields one row. Folder rows carry NULL in the link columns and link rows
            // carry NULL in the folder columns, so every field except itemType and lastModified is
            // read with a null check.
            while (statement.step()) {
                String itemType = statement.getText(columnIndex);
                long lastModified = statement.getLong(columnIndex2);
                String folderName = statement.isNull(columnIndex3) ? null : statement.getText(columnIndex3);
                String folderNote = statement.isNull(columnIndex4) ? null : statement.getText(columnIndex4);
                Long folderParentId = statement.isNull(columnIndex5) ? null : Long.valueOf(statement.getLong(columnIndex5));
                Long folderLocalId = statement.isNull(columnIndex6) ? null : Long.valueOf(statement.getLong(columnIndex6));
                Long folderRemoteId = statement.isNull(columnIndex7) ? null : Long.valueOf(statement.getLong(columnIndex7));
                Integer archivedFlag = statement.isNull(columnIndex8) ? null : Integer.valueOf((int) statement.getLong(columnIndex8));
                // The stored integer maps to true when it is nonzero and to false when it is 0,
                // and NULL stays null.
                Boolean folderIsArchived = archivedFlag != null ? Boolean.valueOf(archivedFlag.intValue() != 0) : null;
                String linkTypeName = statement.isNull(columnIndex9) ? null : statement.getText(columnIndex9);
                // LinkType.valueOf throws IllegalArgumentException for a name that is not a
                // constant, which leaves the loop through the catch below.
                LinkType itemLinkType = linkTypeName == null ? null : LinkType.valueOf(linkTypeName);
                Long linkLocalId = statement.isNull(columnIndex10) ? null : Long.valueOf(statement.getLong(columnIndex10));
                Long linkRemoteId = statement.isNull(columnIndex11) ? null : Long.valueOf(statement.getLong(columnIndex11));
                String linkTitle = statement.isNull(columnIndex12) ? null : statement.getText(columnIndex12);
                String linkUrl = statement.isNull(columnIndex13) ? null : statement.getText(columnIndex13);
                String linkHost = statement.isNull(columnIndex14) ? null : statement.getText(columnIndex14);
                String linkImgUrl = statement.isNull(columnIndex15) ? null : statement.getText(columnIndex15);
                String linkNote = statement.isNull(columnIndex16) ? null : statement.getText(columnIndex16);
                Long linkIdOfLinkedFolder = statement.isNull(columnIndex17) ? null : Long.valueOf(statement.getLong(columnIndex17));
                String linkUserAgent = statement.isNull(columnIndex18) ? null : statement.getText(columnIndex18);
                String mediaTypeName = statement.isNull(columnIndex19) ? null : statement.getText(columnIndex19);
                // The same valueOf rule applies to MediaType names.
                MediaType linkMediaType = mediaTypeName == null ? null : MediaType.valueOf(mediaTypeName);
                // Tags come as the JSON array text that json_group_array builds and are passed on
                // without parsing.
                String linkTagsJson = statement.isNull(columnIndex20) ? null : statement.getText(columnIndex20);
                arrayList.add(new FolderListItem(itemType, lastModified, folderName, folderNote, folderParentId, folderLocalId, folderRemoteId, folderIsArchived, itemLinkType, linkLocalId, linkRemoteId, linkTitle, linkUrl, linkHost, linkImgUrl, linkNote, linkIdOfLinkedFolder, linkUserAgent, linkMediaType, linkTagsJson));
            }
        } catch (Throwable th) {
            // Closing here on failure, and again after the loop on success, means the statement is
            // released on both paths.
            statement.close();
            throw th;
        }
        statement.close();
        // The result is empty when no row matches or the cursor is past the last row.
        return arrayList;
    }
}
