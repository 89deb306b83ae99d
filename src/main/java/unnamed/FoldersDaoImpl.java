/*
 * Folder data-access object over a Room database in which every operation builds one statement or
 * query object and hands it to a shared runner. Suspending calls go through RoomUtils.execute,
 * with flags true, false for queries and false, true for inserts, updates and deletes; observable
 * queries go through FlowUtils.createFlow with the "folders" table name. Writes that return
 * nothing pass the coroutine suspended marker through so the caller suspends, and otherwise map
 * the result to Unit. Bulk methods build their SQL per call, with the placeholder run sized to the
 * id list.
 */
package unnamed;

import androidx.room3.RoomDatabase;

import com.brarovik.linkora.data.local.LocalDatabase_Impl;
import com.brarovik.linkora.data.local.dao.FoldersDao;
import com.brarovik.linkora.domain.model.Folder;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class FoldersDaoImpl implements FoldersDao {
    /**
     * Shared by all calls below; every statement and flow runs against this database.
     */
    public final RoomDatabase database;
    public final FolderInsertionAdapter insertionAdapter;
    public final FolderUpdateAdapter updateAdapter;

    /**
     * Adapters are built once per DAO; the insert and update statements are given this DAO itself,
     * through which they can reach these public adapter fields.
     */
    public FoldersDaoImpl(LocalDatabase_Impl __db) {
        this.database = __db;
        this.insertionAdapter = new FolderInsertionAdapter((byte) 1);
        this.updateAdapter = new FolderUpdateAdapter((byte) 0);
    }

    @Override
    public final Object deleteAFolder(final long folderId, Continuation $completion) {
        Object executeSingleTransaction = RoomUtils.execute($completion, new DatabaseQueryLambda(folderId, null, (byte) 0), this.database, false, true);
        // A write's own result value is dropped: only the suspended marker is returned as is, so
        // the coroutine resumes this call later, and anything else means the work finished and
        // becomes Unit.
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object deleteAFolderNote(final long folderId, Continuation $completion) {
        // Same shape as deleteAFolder, differing only in the byte tag handed to
        // DatabaseQueryLambda.
        Object executeSingleTransaction = RoomUtils.execute($completion, new DatabaseQueryLambda(folderId, null, (byte) 1), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object doesFolderExists(final String folderName, final Long parentFolderId, Continuation $completion) {
        // Query path: the runner's result is returned directly, either the suspended marker or the
        // query's value; parentFolderId may be null and is captured as given.
        return RoomUtils.execute($completion, new FolderNameQuery(folderName, parentFolderId, null, (byte) 8), this.database, true, false);
    }

    @Override
    public final Object doesFolderTableHaveData(Continuation $completion) {
        return RoomUtils.execute($completion, new DatabaseQueries(2, null, (byte) 6), this.database, true, false);
    }

    @Override
    public final Object doesThisRootFolderExists(final String folderName, Continuation $completion) {
        return RoomUtils.execute($completion, new RootFolderNameQuery(folderName, null, (byte) 1), this.database, true, false);
    }

    @Override
    public final Object duplicateAFolder(final long folderId, final Long parentFolderId, Continuation $completion) {
        // Unlike most writes, the runner's result is returned unmapped, so the statement's own
        // value reaches the caller.
        return RoomUtils.execute($completion, new DuplicateFolderStatement(folderId, parentFolderId, null), this.database, false, true);
    }

    @Override
    public final Flow getAllArchiveFoldersAsFlow() {
        // Flow methods do not suspend: the query object is captured once and the flow runs it, not
        // this call; the second argument is false for every flow here.
        return FlowUtils.createFlow(this.database, false, new String[]{"folders"}, new DatabaseQueries(2, null, (byte) 7));
    }

    @Override
    public final Object getAllArchiveFoldersAsList(Continuation $completion) {
        return RoomUtils.execute($completion, new DatabaseQueries(2, null, (byte) 8), this.database, true, false);
    }

    @Override
    public final Flow getAllFoldersAsFlow() {
        return FlowUtils.createFlow(this.database, false, new String[]{"folders"}, new DatabaseQueries(2, null, (byte) 9));
    }

    @Override
    public final Object getAllFoldersAsList(Continuation $completion) {
        return RoomUtils.execute($completion, new DatabaseQueries(2, null, (byte) 10), this.database, true, false);
    }

    @Override
    public final Flow getAllRootFoldersAsFlow() {
        return FlowUtils.createFlow(this.database, false, new String[]{"folders"}, new DatabaseQueries(2, null, (byte) 11));
    }

    @Override
    public final Object getAllRootFoldersAsList(Continuation $completion) {
        return RoomUtils.execute($completion, new DatabaseQueries(2, null, (byte) 12), this.database, true, false);
    }

    @Override
    public final Flow getChildFolders(final long parentFolderId, final String filter, final int pageSize, final long offset) {
        // pageSize and offset are fixed into the query object at call time, so each page needs its
        // own flow.
        return FlowUtils.createFlow(this.database, false, new String[]{"folders"}, new FoldersByParentQuery(parentFolderId, filter, pageSize, offset, null));
    }

    @Override
    public final Flow getChildFoldersAsFlow(final Long parentFolderId) {
        // Takes a nullable parent id, unlike the paged getChildFolders.
        return FlowUtils.createFlow(this.database, false, new String[]{"folders"}, new ParentFolderQuery(parentFolderId, null, (byte) 0));
    }

    @Override
    public final Object getChildFoldersAsList(final long parentFolderId, Continuation $completion) {
        return RoomUtils.execute($completion, new DatabaseQueryLambda(parentFolderId, null, (byte) 2), this.database, true, false);
    }

    @Override
    public final Object getLatestFoldersTableID(Continuation $completion) {
        return RoomUtils.execute($completion, new DatabaseQueries(2, null, (byte) 13), this.database, true, false);
    }

    @Override
    public final Object getLocalIdOfAFolder(final long remoteId, Continuation $completion) {
        return RoomUtils.execute($completion, new DatabaseQueryLambda(remoteId, null, (byte) 3), this.database, true, false);
    }

    @Override
    public final Object getRemoteFolderId(final long localId, Continuation $completion) {
        return RoomUtils.execute($completion, new DatabaseQueryLambda(localId, null, (byte) 4), this.database, true, false);
    }

    @Override
    public final Object getRemoteIds(final List localIds, Continuation $completion) {
        // The SQL is rebuilt per call because the IN list length depends on localIds.size(); the
        // same list goes to FolderIdListStatement so the bound ids line up with those
        // placeholders, and localIds must be non-null since its size is read here.
        StringBuilder sb = CommonUtils.newBuilderWith("SELECT remoteId FROM folders WHERE localId IN (");
        SqlUtils.appendPlaceholders(localIds.size(), sb);
        final String sql = sb.append(")").toString();
        return RoomUtils.execute($completion, new FolderIdListStatement(sql, localIds, null, (byte) 1), this.database, true, false);
    }

    @Override
    public final Flow getRootFoldersSortedById(final boolean ascending, final Long cursorId, final boolean archived, final int pageSize) {
        // Cursor-based page: direction, nullable cursorId, archive filter and pageSize are all
        // captured into one query object.
        return FlowUtils.createFlow(this.database, false, new String[]{"folders"}, new FolderAction(archived, cursorId, ascending, pageSize, null));
    }

    @Override
    public final Flow getRootFoldersSortedByName(final boolean ascending, final String cursorName, final Long cursorId, final boolean archived, final int pageSize) {
        // Adds a name cursor to the id-sorted variant; the query constructor takes its arguments
        // in a different order from this method's parameters.
        return FlowUtils.createFlow(this.database, false, new String[]{"folders"}, new RootFoldersByNameQuery(ascending, cursorName, archived, cursorId, pageSize, null));
    }

    @Override
    public final Object getThisFolderData(final long folderId, Continuation $completion) {
        return RoomUtils.execute($completion, new DatabaseQueryLambda(folderId, null, (byte) 5), this.database, true, false);
    }

    @Override
    public final Object getUnSyncedFolders(Continuation $completion) {
        return RoomUtils.execute($completion, new DatabaseQueries(2, null, (byte) 14), this.database, true, false);
    }

    @Override
    public final Object insertANewFolder(final Folder folder, Continuation $completion) {
        // Returns the runner's result unmapped, so whatever the insert statement yields reaches
        // the caller.
        return RoomUtils.execute($completion, new FolderEntityStatement(this, folder, null, (byte) 0), this.database, false, true);
    }

    @Override
    public final Object insertMultipleNewFolders(final List folders, Continuation $completion) {
        // The whole list is inserted through one runner call, and its result is dropped.
        Object executeSingleTransaction = RoomUtils.execute($completion, new MultipleFoldersInsertStatement(this, folders, null, (byte) 24), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object markFolderAsArchive(final long folderId, Continuation $completion) {
        Object executeSingleTransaction = RoomUtils.execute($completion, new DatabaseQueryLambda(folderId, null, (byte) 6), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object markFolderAsRegularFolder(final long folderId, Continuation $completion) {
        Object executeSingleTransaction = RoomUtils.execute($completion, new DatabaseQueryLambda(folderId, null, (byte) 7), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object markFoldersAsRoot(final List folderIds, Continuation $completion) {
        // Clears parentFolderId for each listed id in one statement; unlike the other bulk updates
        // here, lastModified is left untouched.
        StringBuilder sb = CommonUtils.newBuilderWith("UPDATE folders SET parentFolderId = NULL WHERE localId IN (");
        SqlUtils.appendPlaceholders(folderIds.size(), sb);
        final String sql = sb.append(")").toString();
        Object executeSingleTransaction = RoomUtils.execute($completion, new FolderIdListStatement(sql, folderIds, null, (byte) 2), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object markMultipleFoldersAsArchive(final List folderIds, final long timestamp, Continuation $completion) {
        // The lastModified ? comes before the IN list, so the timestamp binds first and the ids
        // follow; two ids give three parameters in all.
        StringBuilder sb = CommonUtils.newBuilderWith("UPDATE folders SET isArchived = 1, lastModified = ? WHERE localId in (");
        SqlUtils.appendPlaceholders(folderIds.size(), sb);
        final String sql = sb.append(")").toString();
        Object executeSingleTransaction = RoomUtils.execute($completion, new TimestampedFolderIdsStatement(sql, timestamp, folderIds, null, (byte) 0), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object markMultipleFoldersAsRegular(final List folderIds, final long timestamp, Continuation $completion) {
        // Same SQL as the archive variant except isArchived = 0, with the same binding order.
        StringBuilder sb = CommonUtils.newBuilderWith("UPDATE folders SET isArchived = 0, lastModified = ? WHERE localId in (");
        SqlUtils.appendPlaceholders(folderIds.size(), sb);
        final String sql = sb.append(")").toString();
        Object executeSingleTransaction = RoomUtils.execute($completion, new TimestampedFolderIdsStatement(sql, timestamp, folderIds, null, (byte) 1), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object moveFolders(final long parentFolderId, final List folderIds, final long timestamp, Continuation $completion) {
        // Binding order is parentFolderId, then timestamp, then each id, matching the order
        // MoveFoldersStatement receives them; three ids give five parameters.
        StringBuilder sb = CommonUtils.newBuilderWith("UPDATE folders SET parentFolderId = ?, lastModified = ? WHERE localId IN (");
        SqlUtils.appendPlaceholders(folderIds.size(), sb);
        final String sql = sb.append(")").toString();
        Object executeSingleTransaction = RoomUtils.execute($completion, new MoveFoldersStatement(sql, parentFolderId, timestamp, folderIds, null), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object renameAFolderName(final long folderId, final String newName, Continuation $completion) {
        // Name and note renames share FolderTextStatement, each passing the new text before the
        // folder id.
        Object executeSingleTransaction = RoomUtils.execute($completion, new FolderTextStatement(newName, folderId, null, (byte) 1), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object renameAFolderNote(final long folderId, final String newNote, Continuation $completion) {
        Object executeSingleTransaction = RoomUtils.execute($completion, new FolderTextStatement(newNote, folderId, null, (byte) 2), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Flow search(final String query, final String sortOption) {
        return FlowUtils.createFlow(this.database, false, new String[]{"folders"}, new FolderSearchQuery(query, sortOption, null, (byte) 0));
    }

    @Override
    public final Object updateARemoteLinkId(final long folderId, final long remoteId, Continuation $completion) {
        // FolderTwoValueStatement receives remoteId before folderId, the reverse of this method's
        // parameter order.
        Object executeSingleTransaction = RoomUtils.execute($completion, new FolderTwoValueStatement(remoteId, folderId, null, (byte) 0), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object updateFolder(final Folder folder, Continuation $completion) {
        Object executeSingleTransaction = RoomUtils.execute($completion, new FolderEntityStatement(this, folder, null, (byte) 1), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object updateFolderTimestamp(final long timestamp, final long folderId, Continuation $completion) {
        // Also value-first, id-second, here matching the parameter order.
        Object executeSingleTransaction = RoomUtils.execute($completion, new FolderTwoValueStatement(timestamp, folderId, null, (byte) 1), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    @Override
    public final Object updateFoldersTimestamp(final long timestamp, final List folderIds, Continuation $completion) {
        // One timestamp placeholder, then the id list, so the timestamp binds first.
        StringBuilder sb = CommonUtils.newBuilderWith("UPDATE folders SET lastModified =? WHERE localId IN (");
        SqlUtils.appendPlaceholders(folderIds.size(), sb);
        final String sql = sb.append(")").toString();
        Object executeSingleTransaction = RoomUtils.execute($completion, new TimestampedFolderIdsStatement(sql, timestamp, folderIds, null, (byte) 2), this.database, false, true);
        return executeSingleTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSingleTransaction : Unit.INSTANCE;
    }

    public final Object getChildFoldersAsList(Long parentFolderId, Continuation $completion) {
        return RoomUtils.execute($completion, new ParentFolderQuery(parentFolderId, null, (byte) 1), this.database, true, false);
    }

    @Override
    public final Flow getChildFolders(long parentFolderId, String filter) {
        // Unpaged overload; this FolderTextStatement constructor takes the id before the text, the
        // reverse of the rename calls.
        return FlowUtils.createFlow(this.database, false, new String[]{"folders"}, new FolderTextStatement(parentFolderId, filter, null, (byte) 0));
    }
}
