/*
 * Implements the tags DAO by handing each query or write to RoomUtils.execute as a lambda together
 * with the database, so the statements run on a connection that execute supplies. Inline
 * statements bind their parameters and close in finally. Delete and lookup by id go through
 * DatabaseQueryLambda, the column updates through SqlWrite, and name paging through
 * TagsByNameQuery. Methods with no result pass COROUTINE_SUSPENDED up and otherwise return Unit.
 */
package unnamed;

import androidx.room3.RoomDatabase;

import com.brarovik.linkora.data.local.LocalDatabase_Impl;
import com.brarovik.linkora.data.local.dao.TagsDao;
import com.brarovik.linkora.domain.model.tag.LinkTag;
import com.brarovik.linkora.domain.model.tag.Tag;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed access to the tags and link_tags tables. Reads pass the flag pair (true, false) to
 * RoomUtils.execute and writes pass (false, true), as in FoldersDaoImpl.
 */
public final class TagsDaoImpl implements TagsDao {
    /**
     * Passed to every execute and createFlow call below.
     */
    public final RoomDatabase database;

    public TagsDaoImpl(LocalDatabase_Impl __db) {
        this.database = __db;
    }

    @Override
    public final Object createATag(final Tag tag, Continuation $completion) {
        // A localId of 0 is bound as NULL (nullif), so SQLite picks the next id, which is returned.
        return RoomUtils.execute($completion, (Function2) (connection, continuation) -> {
            DatabaseStatement statement = ((DatabaseConnection) connection).prepare("INSERT OR ABORT INTO tags (localId, remoteId, lastModified, name) VALUES (nullif(?, 0), ?, ?, ?)");
            try {
                statement.bindLong(1, tag.localId);
                // remoteId is a nullable Long, and a tag the server has not assigned an id to is
                // stored with NULL.
                if (tag.remoteId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, tag.remoteId);
                }
                statement.bindLong(3, tag.lastModified);
                statement.bindText(4, tag.name);
                statement.step();
            } finally {
                statement.close();
            }
            // Read on the same connection right after the insert, so it is the id of this row.
            return LastInsertedRow.id((DatabaseConnection) connection);
        }, this.database, false, true);
    }

    @Override
    public final Object createLinkTags(final List linkTags, Continuation $completion) {
        // One row per LinkTag, all in one transaction.
        Object executeSingleTransaction = RoomUtils.execute($completion, (Function2) (connection, continuation) -> {
            DatabaseStatement statement = ((DatabaseConnection) connection).prepare("INSERT OR ABORT INTO link_tags (remoteId, linkId, tagId, lastModified) VALUES (?, ?, ?, ?)");
            try {
                // An empty list inserts nothing, and the method still completes with Unit.
                for (Object item : linkTags) {
                    LinkTag linkTag = (LinkTag) item;
                    if (linkTag.remoteId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, linkTag.remoteId);
                    }
                    statement.bindLong(2, linkTag.linkId);
                    statement.bindLong(3, linkTag.tagId);
                    statement.bindLong(4, linkTag.lastModified);
                    statement.step();
                    // reset lets the one prepared statement run again for the next row. Each row
                    // binds all four positions, so nothing carries over from the previous row.
                    statement.reset();
                }
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, this.database, false, true);
        // If execute suspended, its marker is passed up so the caller resumes later; otherwise the
        // lambda's result is dropped and Unit is returned.
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object deleteATag(final long tagId, Continuation $completion) {
        // Delegates to DatabaseQueryLambda kind 28 with the tag id, under the write flag pair.
        Object executeSingleTransaction = RoomUtils.execute($completion, new DatabaseQueryLambda(tagId, null, (byte) 28), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object getATag(final long tagId, Continuation $completion) {
        // Kind 29 is DatabaseQueryLambda's default branch; it throws when no tag has this id.
        return RoomUtils.execute($completion, new DatabaseQueryLambda(tagId, null, (byte) 29), this.database, true, false);
    }

    @Override
    public final Object getLocalTagId(final long remoteId, Continuation $completion) {
        // null when no tag has this remoteId.
        return RoomUtils.execute($completion, (Function2) (connection, continuation) -> {
            // If several tags share this remoteId, LIMIT 1 returns one of them.
            DatabaseStatement statement = ((DatabaseConnection) connection).prepare("SELECT localId FROM tags WHERE remoteId = ? LIMIT 1");
            try {
                statement.bindLong(1, remoteId);
                // Gives null both when step finds no row and when the column read is NULL.
                return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        }, this.database, true, false);
    }

    @Override
    public final Object renameATag(final long tagId, final String newName, Continuation $completion) {
        // Only the name column changes, and a tagId that matches no row updates nothing.
        Object executeSingleTransaction = RoomUtils.execute($completion, new SqlWrite("UPDATE tags SET name = ? WHERE localId = ?", newName, tagId), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object updateATag(final Tag tag, Continuation $completion) {
        // Writes every column of the row whose localId is tag.localId.
        Object executeSingleTransaction = RoomUtils.execute($completion, new SqlWrite("UPDATE OR ABORT tags SET localId = ?, remoteId = ?, lastModified = ?, name = ? WHERE localId = ?", tag.localId, tag.remoteId, tag.lastModified, tag.name, tag.localId), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object updateRemoteId(final long localId, final long remoteId, Continuation $completion) {
        // After this update, getLocalTagId with the same remoteId finds this tag.
        Object executeSingleTransaction = RoomUtils.execute($completion, new SqlWrite("UPDATE tags SET remoteId = ? WHERE localId = ?", remoteId, localId), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object getTagsSortedByName(final String cursorName, final boolean ascending, final Long afterId, final int limit, Continuation $completion) {
        // Runs the paging query once, under the read flag pair.
        return RoomUtils.execute($completion, new TagsByNameQuery(cursorName, ascending, afterId, limit), this.database, true, false);
    }

    @Override
    public final Flow getTagsSortedByNameAsFlow(final String cursorName, final boolean ascending, final Long afterId, final int limit) {
        // Same query object as above, but handed to FlowUtils with only the tags table named, so
        // writes to link_tags are not among the tables this flow is tied to.
        return FlowUtils.createFlow(this.database, false, new String[]{"tags"}, new TagsByNameQuery(cursorName, ascending, afterId, limit));
    }

    @Override
    public final Object getTagsForLinks(final List linkIds, Continuation $completion) {
        // One "?" per link id; each row is a tag of one of the links. A link without tags gets no
        // entry in the map.
        StringBuilder sb = CommonUtils.newBuilderWith("SELECT link_tags.linkId, tags.localId, tags.remoteId, tags.lastModified, tags.name FROM link_tags INNER JOIN tags ON tags.localId = link_tags.tagId WHERE link_tags.linkId IN (");
        // Adds one placeholder per id, so two ids give two placeholders inside the IN list.
        SqlUtils.appendPlaceholders(linkIds.size(), sb);
        final String sql = sb.append(")").toString();
        return RoomUtils.execute($completion, (Function2) (connection, continuation) -> {
            DatabaseStatement statement = ((DatabaseConnection) connection).prepare(sql);
            try {
                int index = 1;
                for (Object linkId : linkIds) {
                    // Ids are bound in list order starting at position 1, which matches the
                    // placeholders.
                    statement.bindLong(index++, (Long) linkId);
                }
                Map<Long, List<Tag>> tagsByLinkId = new LinkedHashMap<>();
                while (statement.step()) {
                    // Positions follow the explicit SELECT list: 0 linkId, 1 localId, 2 remoteId,
                    // 3 lastModified, 4 name.
                    Long remoteId = statement.isNull(2) ? null : statement.getLong(2);
                    Tag tag = new Tag(statement.getLong(1), statement.getLong(3), remoteId, statement.getText(4));
                    // LinkedHashMap keeps link ids in the order their first row arrives. The query
                    // has no ORDER BY, so both that order and the order within each list follow
                    // SQLite's row order.
                    tagsByLinkId.computeIfAbsent(statement.getLong(0), id -> new ArrayList<>()).add(tag);
                }
                return tagsByLinkId;
            } finally {
                statement.close();
            }
        }, this.database, true, false);
    }
}
