/*
 * Implements LinksDao over a RoomDatabase by handing each request to RoomUtils.execute as a
 * connection body. The body is either a lambda written here or a shared body object
 * (DatabaseQueryLambda, DatabaseQueries, LinkQuery, SqlWrite, FolderContentsQuery, ItemListQuery)
 * built with its arguments and a kind byte. Writes that return nothing pass a COROUTINE_SUSPENDED
 * result through and otherwise return Unit. getLinks and search instead give FlowUtils.createFlow
 * a body plus the names of the tables it reads. getLink and getLinksOfThisFolderAsList both turn
 * rows into Link objects through readLinks.
 */
package unnamed;

import androidx.room3.RoomDatabase;

import androidx.room3.util.SQLiteStatementUtil;
import com.brarovik.linkora.data.local.LocalDatabase_Impl;
import com.brarovik.linkora.data.local.dao.LinksDao;
import com.brarovik.linkora.domain.LinkType;
import com.brarovik.linkora.domain.model.link.Link;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed access to the links table. Reads pass the flag pair (true, false) to
 * RoomUtils.execute and writes pass (false, true), as in FoldersDaoImpl. The single-id statements
 * are DatabaseQueryLambda kinds, the table-wide ones DatabaseQueries kinds; the rest run their
 * statement here.
 */
public final class LinksDaoImpl implements LinksDao {
    /**
     * The one database every method passes to RoomUtils.execute or FlowUtils.createFlow; it is set
     * once, in the constructor, from the generated LocalDatabase_Impl.
     */
    public final RoomDatabase database;

    public LinksDaoImpl(LocalDatabase_Impl __db) {
        this.database = __db;
    }

    @Override
    public final Object addMultipleLinks(final List links, Continuation $completion) {
        // One insert per link, all in one transaction; the new ids come back in input order. A
        // localId of 0 is bound as NULL (nullif), so SQLite picks the next id.
        return RoomUtils.execute($completion, (Function2) (connection, continuation) -> {
            // Prepared once, outside the loop, and reused for every link. Each pass rebinds all
            // twelve parameters before stepping, so no value from the previous link can carry over
            // after reset.
            DatabaseStatement statement = ((DatabaseConnection) connection).prepare("INSERT OR ABORT INTO links (linkType, localId, remoteId, title, url, baseURL, imgURL, note, idOfLinkedFolder, userAgent, mediaType, lastModified) VALUES (?, nullif(?, 0), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            List<Long> ids = new ArrayList<>();
            try {
                for (Object item : links) {
                    Link link = (Link) item;
                    statement.bindText(1, LinkConverters.linkTypeToString(link.linkType));
                    statement.bindLong(2, link.localId);
                    // Only remoteId, idOfLinkedFolder and userAgent may be null, so only those get
                    // an explicit bindNull branch; every other field is bound directly.
                    if (link.remoteId == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindLong(3, link.remoteId);
                    }
                    statement.bindText(4, link.title);
                    statement.bindText(5, link.url);
                    statement.bindText(6, link.baseURL);
                    statement.bindText(7, link.imgURL);
                    statement.bindText(8, link.note);
                    if (link.idOfLinkedFolder == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindLong(9, link.idOfLinkedFolder);
                    }
                    if (link.userAgent == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindText(10, link.userAgent);
                    }
                    // The media type is stored as its enum name; readLinks turns it back with
                    // LinkConverters.stringToMediaType.
                    statement.bindText(11, link.mediaType.name());
                    statement.bindLong(12, link.lastModified);
                    statement.step();
                    // Read right after this link's step and before reset, so each id belongs to
                    // the row just inserted; three links give a list of three ids.
                    ids.add(LastInsertedRow.id((DatabaseConnection) connection));
                    statement.reset();
                }
            } finally {
                // In finally so the statement is closed even when a step throws, for example when
                // INSERT OR ABORT hits a constraint; the exception then leaves execute with no ids
                // returned.
                statement.close();
            }
            return ids;
        }, this.database, false, true);
    }

    @Override
    public final Object archiveALink(final long linkId, Continuation $completion) {
        // The link id is the only argument; the kind byte picks which statement
        // DatabaseQueryLambda runs. A COROUTINE_SUSPENDED result is returned unchanged so the
        // caller suspends, and any finished result is replaced by Unit because the method has
        // nothing to return.
        Object executeSingleTransaction = RoomUtils.execute($completion, new DatabaseQueryLambda(linkId, null, (byte) 8), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object deleteALink(final long linkId, Continuation $completion) {
        Object executeSingleTransaction = RoomUtils.execute($completion, new DatabaseQueryLambda(linkId, null, (byte) 9), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object deleteALinkNote(final long linkId, Continuation $completion) {
        Object executeSingleTransaction = RoomUtils.execute($completion, new DatabaseQueryLambda(linkId, null, (byte) 10), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object deleteLinksOfFolder(final long folderId, Continuation $completion) {
        // Here the single long slot carries a folder id rather than a link id.
        Object executeSingleTransaction = RoomUtils.execute($completion, new DatabaseQueryLambda(folderId, null, (byte) 11), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object doesLinkExist(final LinkType linkType, final String url, Continuation $completion) {
        // Read flag pair; LinkQuery kind 0 gets both the link type and the url to check.
        return RoomUtils.execute($completion, new LinkQuery(this, linkType, url, null, (byte) 0), this.database, true, false);
    }

    @Override
    public final Object doesLinksTableHaveData(Continuation $completion) {
        // Table-wide reads take no argument, and whatever the DatabaseQueries body yields is
        // returned as is, with no Unit mapping.
        return RoomUtils.execute($completion, new DatabaseQueries(2, null, (byte) 16), this.database, true, false);
    }

    @Override
    public final Object getLatestLinkID(Continuation $completion) {
        return RoomUtils.execute($completion, new DatabaseQueries(2, null, (byte) 17), this.database, true, false);
    }

    @Override
    public final Object getLink(final long id, Continuation $completion) {
        return RoomUtils.execute($completion, (Function2) (connection, continuation) -> {
            // localId is the key, so at most one row is expected; readLinks still collects every
            // row and the first is returned.
            DatabaseStatement statement = ((DatabaseConnection) connection).prepare("SELECT * FROM links WHERE localId = ?");
            try {
                statement.bindLong(1, id);
                List<Link> rows = readLinks(statement);
                // An id with no row throws instead of returning null, so callers must pass an id
                // that exists.
                if (rows.isEmpty()) {
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.brarovik.linkora.domain.model.link.Link'.");
                }
                return rows.get(0);
            } finally {
                statement.close();
            }
        }, this.database, true, false);
    }

    @Override
    public final Flow getLinks(final LinkType linkType, final String sortOption) {
        // Not a suspend call: it returns a Flow built over the "links" table. The sort option
        // takes the LinkQuery slot that doesLinkExist fills with a url, and kind 1 chooses the
        // listing query.
        return FlowUtils.createFlow(this.database, false, new String[]{"links"}, new LinkQuery(this, linkType, sortOption, null, (byte) 1));
    }

    @Override
    public final Object getLinksOfThisFolderAsList(final long folderId, Continuation $completion) {
        return RoomUtils.execute($completion, (Function2) (connection, continuation) -> {
            // Unlike getLink, a folder with no links is not an error; it yields an empty list.
            DatabaseStatement statement = ((DatabaseConnection) connection).prepare("SELECT * FROM links WHERE idOfLinkedFolder = ?");
            try {
                statement.bindLong(1, folderId);
                return readLinks(statement);
            } finally {
                statement.close();
            }
        }, this.database, true, false);
    }

    @Override
    public final Object getLocalIdOfALink(final long remoteId, Continuation $completion) {
        // Looks up by remoteId and returns whatever the kind 13 body yields; getRemoteIdOfALink
        // below goes the other way.
        return RoomUtils.execute($completion, new DatabaseQueryLambda(remoteId, null, (byte) 13), this.database, true, false);
    }

    @Override
    public final Object getRemoteIdOfALink(final long localId, Continuation $completion) {
        return RoomUtils.execute($completion, new DatabaseQueryLambda(localId, null, (byte) 14), this.database, true, false);
    }

    @Override
    public final Object getRemoteIds(final List localIds, Continuation $completion) {
        // One "?" per id, bound from index 1 in list order. Rows come back in table order, one per
        // matching link; a NULL remoteId gives null.
        StringBuilder sb = new StringBuilder("SELECT remoteId FROM links WHERE localId IN (");
        // One placeholder per id, so the statement text depends on the list size; for example,
        // three ids give three placeholders inside the parentheses.
        SqlUtils.appendPlaceholders(localIds.size(), sb);
        // Built before execute and captured final, so the lambda only prepares and binds it.
        final String sql = sb.append(")").toString();
        return RoomUtils.execute($completion, (Function2) (connection, continuation) -> {
            DatabaseStatement statement = ((DatabaseConnection) connection).prepare(sql);
            try {
                int index = 1;
                for (Object id : localIds) {
                    // The element is cast to Long and unboxed, so a null element throws
                    // NullPointerException while binding.
                    statement.bindLong(index, (Long) id);
                    index++;
                }
                List<Long> remoteIds = new ArrayList<>();
                while (statement.step()) {
                    // remoteId is the only selected column, hence index 0.
                    remoteIds.add(statement.isNull(0) ? null : statement.getLong(0));
                }
                return remoteIds;
            } finally {
                statement.close();
            }
        }, this.database, true, false);
    }

    @Override
    public final Object moveSystemLinksToTheirFolders(final long timestamp, Continuation $completion) {
        // The timestamp is the only value handed to the kind 12 body.
        Object executeSingleTransaction = RoomUtils.execute($completion, new DatabaseQueryLambda(timestamp, null, (byte) 12), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object getFolderContents(final long parentFolderId, final LinkType linkType, final Integer afterTypeOrder, final boolean ascending, final String afterSortStr, final Long afterUniqueId, final int limit, Continuation $completion) {
        // Every paging argument goes through unchanged, and the nullable after* values stay as the
        // caller passed them. The body also receives this DAO.
        return RoomUtils.execute($completion, new FolderContentsQuery(parentFolderId, this, linkType, afterTypeOrder, ascending, afterSortStr, afterUniqueId, limit, null), this.database, true, false);
    }

    @Override
    public final Object getFolderContentsSortedById(final long parentFolderId, final LinkType linkType, final Integer afterTypeOrder, final boolean oldestFirst, final Long afterId, final int limit, Continuation $completion) {
        // Same pattern as getFolderContents, with oldestFirst and afterId in place of the
        // sort-string arguments.
        return RoomUtils.execute($completion, new ItemListQuery(parentFolderId, this, linkType, afterTypeOrder, oldestFirst, afterId, limit, null), this.database, true, false);
    }

    @Override
    public final Flow search(final String query) {
        // Search reads four tables, so all four are named for the flow, not only "links".
        return FlowUtils.createFlow(this.database, false, new String[]{"tags", "folders", "links", "link_tags"}, new FlatSearchQuery(query));
    }

    @Override
    public final Object updateLinkNote(final long linkId, final String newNote, Continuation $completion) {
        // SqlWrite binds its values in the order given: newNote to the first placeholder and
        // linkId to the second, which matches the SQL.
        Object executeSingleTransaction = RoomUtils.execute($completion, new SqlWrite("UPDATE links SET note = ? WHERE localId = ?", newNote, linkId), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object updateLinkTimestamp(final long timestamp, final long linkId, Continuation $completion) {
        // The new value comes before the id, as in FoldersDao.updateFolderTimestamp.
        Object executeSingleTransaction = RoomUtils.execute($completion, new SqlWrite("UPDATE links SET lastModified = ? WHERE localId = ?", timestamp, linkId), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object updateLinkTitle(final long linkId, final String newTitle, Continuation $completion) {
        Object executeSingleTransaction = RoomUtils.execute($completion, new SqlWrite("UPDATE links SET title = ? WHERE localId = ?", newTitle, linkId), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object updateRemoteLinkId(final long localId, final long remoteId, Continuation $completion) {
        // The method takes localId first, but the SQL sets remoteId first, so the values are
        // passed as remoteId, localId.
        Object executeSingleTransaction = RoomUtils.execute($completion, new SqlWrite("UPDATE links SET remoteId = ? WHERE localId = ?", remoteId, localId), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    /** Maps every row of a "SELECT * FROM links" statement to a Link, columns looked up by name. */
    private static List<Link> readLinks(DatabaseStatement statement) {
        // Columns are found by name, so column order in the table does not matter; a missing
        // column throws here, before any row is read.
        int linkTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkType");
        int localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localId");
        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
        int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
        int baseUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "baseURL");
        int imgUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imgURL");
        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
        int linkedFolderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "idOfLinkedFolder");
        int userAgentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userAgent");
        int mediaTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaType");
        int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
        List<Link> links = new ArrayList<>();
        // Each successful step is one row, and the loop ends when step returns false; zero rows
        // leave the list empty.
        while (statement.step()) {
            // Nullable columns are checked with isNull before reading so they map to null instead
            // of a default value.
            links.add(new Link(
                    LinkConverters.stringToLinkType(statement.getText(linkTypeIndex)),
                    statement.getLong(localIdIndex),
                    statement.isNull(remoteIdIndex) ? null : statement.getLong(remoteIdIndex),
                    statement.getText(titleIndex),
                    statement.getText(urlIndex),
                    statement.getText(baseUrlIndex),
                    statement.getText(imgUrlIndex),
                    statement.getText(noteIndex),
                    statement.isNull(linkedFolderIndex) ? null : statement.getLong(linkedFolderIndex),
                    statement.isNull(userAgentIndex) ? null : statement.getText(userAgentIndex),
                    LinkConverters.stringToMediaType(statement.getText(mediaTypeIndex)),
                    statement.getLong(lastModifiedIndex)));
        }
        return links;
    }

    @Override
    public final Object moveLinks(final List linkIds, final long folderId, final long timestamp, Continuation $completion) {
        // Placeholder order: folderId, linkType, timestamp, then the ids.
        StringBuilder sb = new StringBuilder("UPDATE links SET idOfLinkedFolder = ?, linkType = ?, lastModified = ? WHERE localId IN (");
        SqlUtils.appendPlaceholders(linkIds.size(), sb);
        // Three fixed values plus one per id; for example, two ids give five entries, with the ids
        // at indices 3 and 4.
        Object[] values = new Object[3 + linkIds.size()];
        values[0] = folderId;
        // Moved links always become FOLDER_LINK, written as the enum name.
        values[1] = LinkType.FOLDER_LINK.name();
        values[2] = timestamp;
        for (int i = 0; i < linkIds.size(); i++) {
            values[3 + i] = linkIds.get(i);
        }
        // The closing ")" ends the IN list that appendPlaceholders filled.
        Object executeSingleTransaction = RoomUtils.execute($completion, new SqlWrite(sb.append(")").toString(), values), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }
}
