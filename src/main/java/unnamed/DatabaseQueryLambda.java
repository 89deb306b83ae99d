/*
 * Runs one of thirty fixed database operations against a single long id, as a Kotlin suspend
 * lambda of two arguments, with a byte code choosing the operation. A caller builds an instance
 * with the id and the code, then calls invoke with a receiver and a continuation. invoke asks
 * create for a fresh copy that holds the receiver in target, and runs invokeSuspend on that copy.
 * For every code but 25, invokeSuspend casts target to a DatabaseConnection, compiles one SQL
 * statement, binds the id as its only parameter, steps it and closes it in a finally block. Writes
 * return Unit, lookups return a nullable Long, and reads build Folder, PanelFolder, Panel,
 * Snapshot or Tag objects or lists of them, while code 25 hands the id to a SyncQueue instead.
 */
package unnamed;

import androidx.room3.util.SQLiteStatementUtil;
import java.util.ArrayList;
import java.util.List;

import com.brarovik.linkora.domain.model.Folder;
import com.brarovik.linkora.domain.model.Snapshot;
import com.brarovik.linkora.domain.model.panel.Panel;
import com.brarovik.linkora.domain.model.panel.PanelFolder;
import com.brarovik.linkora.domain.model.tag.Tag;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One class serves all thirty operations, and flag picks the branch in both create and
 * invokeSuspend. Adding an operation means adding a matching case to both switches. The code
 * create passes to the new instance must equal the case that invokeSuspend handles, or the copy
 * would run a different query.
 */
final public class DatabaseQueryLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    // Selects which of the single-id queries this lambda runs against rowId.
    public final byte flag;
    /**
     * Every SQL branch binds this value at parameter index 1. In most branches it is a row key:
     * localId, remoteId, id, folderId, connectedPanelId or parentFolderID, depending on the query.
     * Code 12 writes it into rows instead of using it to match them, and code 25 passes it to
     * SyncQueue.update.
     */
    public final long rowId;

    /**
     * The 2 given to super is the lambda's arity, matching the receiver and continuation that
     * invoke receives. The constructor leaves target null, so invokeSuspend must only run on an
     * instance whose target has been set, which create does right after construction.
     */
    public DatabaseQueryLambda(long rowId, Continuation continuation, byte queryIndex) {
        super(2, continuation);
        this.flag = queryIndex;
        this.rowId = rowId;
    }

    /**
     * Receiver for one run. It is a DatabaseConnection for every code except 25, where
     * invokeSuspend reads it as a QueueHolder. It is not final because create assigns it after the
     * constructor returns.
     */
    public Object target;

    /**
     * p1 is the receiver and p2 is the continuation. The result is whatever invokeSuspend returns
     * for this flag: Unit, a Long or null, a model object or a list of them.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // All thirty arms do the same thing: build a copy through create and start it with Unit as
        // the resume value. Branch choice therefore happens only in create and invokeSuspend, not
        // here.
        return switch (flag) {
            case 0 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 2 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 3 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 4 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 5 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 6 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 7 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 8 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 9 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 10 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 11 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 12 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 13 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 14 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 15 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 16 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 17 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 18 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 19 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 20 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 21 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 22 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 23 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 24 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 25 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 26 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 27 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 28 -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            // Covers any flag outside 0 to 28, including negative byte values, with the same
            // create-then-run call as the other arms.
            default -> ((DatabaseQueryLambda) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
        };
    }

    /**
     * Builds a new instance with the same rowId and the code matching this flag, stores p1 in its
     * target and returns it as a Continuation. This instance's own target is never touched, so it
     * can be invoked again with another receiver. Example: flag 9 with rowId 42 and a connection c
     * gives a new instance with flag 9, rowId 42 and target c.
     */
    public final Continuation create(Continuation continuation, Object p1) {
        switch (flag) {
            // Each arm passes its own case number as the code, so the copy runs the same branch of
            // invokeSuspend as the original.
            case 0: {
                DatabaseQueryLambda deleteFolderById = new DatabaseQueryLambda(rowId, continuation, (byte) 0);
                deleteFolderById.target = p1;
                return deleteFolderById;
            }
            case 1: {
                DatabaseQueryLambda resetNoteOfFolderById = new DatabaseQueryLambda(rowId, continuation, (byte) 0x01);
                resetNoteOfFolderById.target = p1;
                return resetNoteOfFolderById;
            }
            case 2: {
                DatabaseQueryLambda selectFoldersOfDirectSubFolder = new DatabaseQueryLambda(rowId, continuation, (byte) 0x02);
                selectFoldersOfDirectSubFolder.target = p1;

                return selectFoldersOfDirectSubFolder;
            }
            case 3: {
                DatabaseQueryLambda getLocalIdForSpecificFolderRemoteId = new DatabaseQueryLambda(rowId, continuation, (byte) 0x03);
                getLocalIdForSpecificFolderRemoteId.target = p1;
                return getLocalIdForSpecificFolderRemoteId;
            }
            case 4: {
                DatabaseQueryLambda getRemoteFolderIdOfSpecificLocalFolder = new DatabaseQueryLambda(rowId, continuation, (byte) 0x04);
                getRemoteFolderIdOfSpecificLocalFolder.target = p1;
                return getRemoteFolderIdOfSpecificLocalFolder;
            }
            case 5: {
                DatabaseQueryLambda getSpecificFolder = new DatabaseQueryLambda(rowId, continuation, (byte) 0x05);
                getSpecificFolder.target = p1;
                return getSpecificFolder;
            }
            case 6: {
                DatabaseQueryLambda makeFolderArchive = new DatabaseQueryLambda(rowId, continuation, (byte) 0x06);
                makeFolderArchive.target = p1;
                return makeFolderArchive;
            }
            case 7: {
                DatabaseQueryLambda makeFolderUnArchive = new DatabaseQueryLambda(rowId, continuation, (byte) 0x07);
                makeFolderUnArchive.target = p1;
                return makeFolderUnArchive;
            }
            case 8: {
                DatabaseQueryLambda moveLinkToArchiveById = new DatabaseQueryLambda(rowId, continuation, (byte) 0x08);
                moveLinkToArchiveById.target = p1;
                return moveLinkToArchiveById;
            }
            case 9: {
                DatabaseQueryLambda deleteLinkByID = new DatabaseQueryLambda(rowId, continuation, (byte) 0x09);
                deleteLinkByID.target = p1;
                return deleteLinkByID;
            }
            case 10: {
                // The hex literals from here on are the decimal case numbers written in
                // hexadecimal; for example, 0x0a is 10 and 0x1c is 28.
                DatabaseQueryLambda resetLinkNoteByID = new DatabaseQueryLambda(rowId, continuation, (byte) 0x0a);
                resetLinkNoteByID.target = p1;
                return resetLinkNoteByID;
            }
            case 11: {
                DatabaseQueryLambda deleteLinksBelongingToSpecificFolder = new DatabaseQueryLambda(rowId, continuation, (byte) 0x0b);
                deleteLinksBelongingToSpecificFolder.target = p1;
                return deleteLinksBelongingToSpecificFolder;
            }
            case 12: {
                DatabaseQueryLambda moveSpecificLinksToTheTopByLocalId = new DatabaseQueryLambda(rowId, continuation, (byte) 0xc);
                moveSpecificLinksToTheTopByLocalId.target = p1;
                return moveSpecificLinksToTheTopByLocalId;
            }
            case 13: {
                DatabaseQueryLambda getLocalIdOfSpecificLink = new DatabaseQueryLambda(rowId, continuation, (byte) 0xd);
                getLocalIdOfSpecificLink.target = p1;
                return getLocalIdOfSpecificLink;
            }
            case 14: {
                DatabaseQueryLambda getRemoteIdOfSpecificLink = new DatabaseQueryLambda(rowId, continuation, (byte) 0xe);
                getRemoteIdOfSpecificLink.target = p1;
                return getRemoteIdOfSpecificLink;
            }
            case 15: {
                DatabaseQueryLambda deleteLocallyAttachedPanelSFInfoByFID = new DatabaseQueryLambda(rowId, continuation, (byte) 0xf);
                deleteLocallyAttachedPanelSFInfoByFID.target = p1;
                return deleteLocallyAttachedPanelSFInfoByFID;
            }
            case 16: {
                DatabaseQueryLambda deleteLocallyStoredPanelByID = new DatabaseQueryLambda(rowId, continuation, (byte) 0x10);
                deleteLocallyStoredPanelByID.target = p1;
                return deleteLocallyStoredPanelByID;
            }
            case 17: {
                DatabaseQueryLambda deleteLocallyAttachedPanelSFInfoByPID = new DatabaseQueryLambda(rowId, continuation, (byte) 0x11);
                deleteLocallyAttachedPanelSFInfoByPID.target = p1;
                return deleteLocallyAttachedPanelSFInfoByPID;
            }
            case 18: {
                DatabaseQueryLambda selectAllLocallyAttachedPanelSFInfoByPID = new DatabaseQueryLambda(rowId, continuation, (byte) 0x12);
                selectAllLocallyAttachedPanelSFInfoByPID.target = p1;
                return selectAllLocallyAttachedPanelSFInfoByPID;
            }
            case 19: {
                DatabaseQueryLambda getLocalIdOfSpecificPanelFolder = new DatabaseQueryLambda(rowId, continuation, (byte) 0x13);
                getLocalIdOfSpecificPanelFolder.target = p1;
                return getLocalIdOfSpecificPanelFolder;
            }
            case 20: {
                DatabaseQueryLambda getLocalIdOfSpecificPanel = new DatabaseQueryLambda(rowId, continuation, (byte) 0x14);
                getLocalIdOfSpecificPanel.target = p1;
                return getLocalIdOfSpecificPanel;
            }
            case 21: {
                DatabaseQueryLambda selectSpecificLocallyStoredPanel = new DatabaseQueryLambda(rowId, continuation, (byte) 0x15);
                selectSpecificLocallyStoredPanel.target = p1;
                return selectSpecificLocallyStoredPanel;
            }
            case 22: {
                DatabaseQueryLambda selectSpecificPanelFolder = new DatabaseQueryLambda(rowId, continuation, (byte) 0x16);
                selectSpecificPanelFolder.target = p1;
                return selectSpecificPanelFolder;
            }
            case 23: {
                DatabaseQueryLambda selectRemotePanelId = new DatabaseQueryLambda(rowId, continuation, (byte) 0x17);
                selectRemotePanelId.target = p1;
                return selectRemotePanelId;
            }
            case 24: {
                DatabaseQueryLambda deleteConnectionById = new DatabaseQueryLambda(rowId, continuation, (byte) 0x18);
                deleteConnectionById.target = p1;
                return deleteConnectionById;
            }
            case 25: {
                DatabaseQueryLambda databaseQuery = new DatabaseQueryLambda(rowId, continuation, (byte) 0x19);
                databaseQuery.target = p1;
                return databaseQuery;
            }
            case 26: {
                DatabaseQueryLambda deleteSnapshot = new DatabaseQueryLambda(rowId, continuation, (byte) 0x1a);
                deleteSnapshot.target = p1;
                return deleteSnapshot;
            }
            case 27: {
                DatabaseQueryLambda snapshot = new DatabaseQueryLambda(rowId, continuation, (byte) 0x1b);
                snapshot.target = p1;
                return snapshot;
            }
            case 28: {
                DatabaseQueryLambda deleteTagById = new DatabaseQueryLambda(rowId, continuation, (byte) 0x1c);
                deleteTagById.target = p1;
                return deleteTagById;
            }
            // Any flag outside 0 to 28 gives a copy with code 29 (0x1d). The copy then runs the
            // tag select in invokeSuspend's default branch, the same branch the original flag
            // would reach.
            default: {
                DatabaseQueryLambda selectTagByID = new DatabaseQueryLambda(rowId, continuation, (byte) 0x1d);
                selectTagByID.target = p1;
                return selectTagByID;
            }
        }

    }

    /**
     * p1 is the resume value. throwOnFailure rethrows it if it holds a failed Result, before any
     * SQL runs. No branch returns a suspension marker, so each branch runs to completion in one
     * call and returns its value directly.
     */
    @Override
    public final Object invokeSuspend(Object p1) {
        DatabaseConnection _connection;
        // Local copy of the id, used by every branch.
        long rowId = this.rowId;
        switch (flag) {
            // Code 0 deletes the folder row whose localId equals rowId. If no row matches, nothing
            // is deleted and Unit is still returned.
            case 0: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);
                final String _sql = "DELETE from folders WHERE localId = ?";
                final Statement _stmt = _connection.compileStatement(_sql);
                // The finally block closes the statement on every exit, including an exception
                // from bind or step. Every other SQL branch below uses the same pattern.
                try {
                    int _argIndex = 1;
                    // Parameter indexes start at 1, so the single ? in the SQL is index 1.
                    _stmt.bindLong(_argIndex, rowId);
                    // A single step runs the write. Its boolean result is ignored because a DELETE
                    // yields no rows to read.
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Code 1 sets the note column to an empty value for the folder with that localId.
            // Other columns stay as they are.
            case 1: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "UPDATE folders SET note = \"\" WHERE localId = ?";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Code 2 reads every folder whose parentFolderID equals rowId, which gives only direct
            // children, not deeper descendants.
            case 2: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "\n    SELECT * FROM folders\n    WHERE parentFolderID = ?\n    ";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    // Column positions are looked up by name once, before the loop, so the order
                    // of columns from SELECT * does not matter. getColumnIndexOrThrow throws if a
                    // named column is missing from the result.
                    final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
                    final int _columnIndexOfParentFolderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentFolderId");
                    final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
                    final int _columnIndexOfRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
                    final int _columnIndexOfIsArchived = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isArchived");
                    final int _columnIndexOfLastModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastModified");
                    // An empty list, never null, is returned when no folder has that parent.
                    final List<Folder> _result = new ArrayList<Folder>();
                    // Reads rows for as long as step reports one, adding one Folder per row.
                    while (_stmt.step()) {
                        final String _tmpName;
                        _tmpName = _stmt.getString(_columnIndexOfName);
                        final String _tmpNote;
                        _tmpNote = _stmt.getString(_columnIndexOfNote);
                        final Long _tmpParentFolderId;
                        // parentFolderId and remoteId are nullable, so isNull is checked first and
                        // a NULL column becomes a null Long rather than a number.
                        if (_stmt.isNull(_columnIndexOfParentFolderId)) {
                            _tmpParentFolderId = null;
                        } else {
                            _tmpParentFolderId = _stmt.getLong(_columnIndexOfParentFolderId);
                        }
                        final long _tmpLocalId;
                        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
                        final Long _tmpRemoteId;
                        if (_stmt.isNull(_columnIndexOfRemoteId)) {
                            _tmpRemoteId = null;
                        } else {
                            _tmpRemoteId = _stmt.getLong(_columnIndexOfRemoteId);
                        }
                        final boolean _tmpIsArchived;
                        final int _tmp;
                        // isArchived is stored as an integer, and any nonzero value reads as true.
                        // For example, 1 gives true and 0 gives false.
                        _tmp = (int) (_stmt.getLong(_columnIndexOfIsArchived));
                        _tmpIsArchived = _tmp != 0;
                        final long _tmpLastModified;
                        _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified);
                        // Argument order is name, note, parentFolderId, localId, remoteId,
                        // isArchived, lastModified, and it must match the Folder constructor.
                        _result.add(new Folder(_tmpName, _tmpNote, _tmpParentFolderId, _tmpLocalId, _tmpRemoteId, _tmpIsArchived, _tmpLastModified));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Code 3 maps a remote folder id to its local id, treating rowId as remoteId. Without
            // a LIMIT clause, only the first matching row is read.
            case 3: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "SELECT localId FROM folders WHERE remoteId = ?";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    final Long _result;
                    if (_stmt.step()) {
                        final Long _tmp;
                        // Column 0 is the only selected column.
                        if (_stmt.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getLong(0);
                        }
                        // The result is null both when no row matches and when the matching
                        // localId is NULL, so a caller cannot tell these two cases apart.
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Code 4 is the reverse lookup: it returns the remoteId of the folder with that
            // localId. The result is null when no such folder exists or its remoteId is NULL.
            case 4: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "SELECT remoteId FROM folders WHERE localId = ? LIMIT 1";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    final Long _result;
                    if (_stmt.step()) {
                        final Long _tmp;
                        if (_stmt.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Code 5 loads one folder by localId, resolving columns by name as in code 2. Unlike
            // the lookups above, a missing row throws instead of returning null.
            case 5: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "SELECT * FROM folders WHERE localId = ?";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
                    final int _columnIndexOfParentFolderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentFolderId");
                    final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
                    final int _columnIndexOfRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
                    final int _columnIndexOfIsArchived = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isArchived");
                    final int _columnIndexOfLastModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastModified");
                    final Folder _result;
                    if (_stmt.step()) {
                        final String _tmpName;
                        _tmpName = _stmt.getString(_columnIndexOfName);
                        final String _tmpNote;
                        _tmpNote = _stmt.getString(_columnIndexOfNote);
                        final Long _tmpParentFolderId;
                        if (_stmt.isNull(_columnIndexOfParentFolderId)) {
                            _tmpParentFolderId = null;
                        } else {
                            _tmpParentFolderId = _stmt.getLong(_columnIndexOfParentFolderId);
                        }
                        final long _tmpLocalId;
                        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
                        final Long _tmpRemoteId;
                        if (_stmt.isNull(_columnIndexOfRemoteId)) {
                            _tmpRemoteId = null;
                        } else {
                            _tmpRemoteId = _stmt.getLong(_columnIndexOfRemoteId);
                        }
                        final boolean _tmpIsArchived;
                        final int _tmp;
                        _tmp = (int) (_stmt.getLong(_columnIndexOfIsArchived));
                        _tmpIsArchived = _tmp != 0;
                        final long _tmpLastModified;
                        _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified);
                        _result = new Folder(_tmpName, _tmpNote, _tmpParentFolderId, _tmpLocalId, _tmpRemoteId, _tmpIsArchived, _tmpLastModified);
                    } else {
                        // An empty result is an error here because the branch must return a
                        // non-null Folder. A caller with an id that may be absent gets an
                        // IllegalStateException.
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.brarovik.linkora.domain.model.Folder'.");
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Code 6 sets isArchived to 1 for one folder, and code 7 sets it back to 0. Running
            // either one twice leaves the same state as running it once.
            case 6: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "UPDATE folders SET isArchived = 1 WHERE localId=?";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "UPDATE folders SET isArchived = 0 WHERE localId=?";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Code 8 archives one link by setting linkType to 'ARCHIVE_LINK' and idOfLinkedFolder
            // to -4 together. Code 12 pairs ARCHIVE_LINK with the same -4, so changing one value
            // means changing the other.
            case 8: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "UPDATE links SET linkType = 'ARCHIVE_LINK', idOfLinkedFolder = -4 WHERE localId=?";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Code 9 deletes the single link whose localId equals rowId.
            case 9: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "DELETE FROM links WHERE localId = ?";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Code 10 sets the note of one link to the empty string literal ''.
            case 10: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "UPDATE links SET note = '' WHERE localId=?";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Code 11 deletes every link whose idOfLinkedFolder equals rowId. That can be many
            // rows, all removed by a single step.
            case 11: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "DELETE FROM links WHERE idOfLinkedFolder = ?";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Code 12 does not match any single id. It updates every link whose linkType is one of
            // the four listed types and recomputes idOfLinkedFolder from the type. Example: with
            // rowId 5000, a SAVED_LINK row gets lastModified 5000 and idOfLinkedFolder -2, and a
            // HISTORY_LINK row gets 5000 and -5. The WHERE clause limits rows to the four types,
            // so the CASE never falls through to NULL.
            case 12: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                // Here rowId is bound as the new lastModified value.
                final String _sql = "\n        UPDATE links\n        SET lastModified = ?, \n    idOfLinkedFolder = CASE\n        WHEN linkType = 'SAVED_LINK' THEN -2\n        WHEN linkType = 'IMPORTANT_LINK' THEN -3\n        WHEN linkType = 'HISTORY_LINK' THEN -5\n        WHEN linkType = 'ARCHIVE_LINK' THEN -4\n    END\n    \n        WHERE linkType IN ('SAVED_LINK','IMPORTANT_LINK','HISTORY_LINK','ARCHIVE_LINK')\n    ";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    // The only placeholder is in the SET clause. Binding index 1 therefore sets
                    // the timestamp and filters nothing.
                    _stmt.bindLong(_argIndex, rowId);
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Code 13 maps a link's remoteId to its localId. LIMIT 1 caps the result at one row,
            // and the branch returns null when nothing matches.
            case 13: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "SELECT localId FROM links WHERE remoteId = ? LIMIT 1";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    final Long _result;
                    if (_stmt.step()) {
                        final Long _tmp;
                        if (_stmt.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Code 14 maps a link's localId to its remoteId. The result is null when no row
            // matches or the column is NULL.
            case 14: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "SELECT remoteId FROM links WHERE localId = ? LIMIT 1";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    final Long _result;
                    if (_stmt.step()) {
                        final Long _tmp;
                        if (_stmt.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Code 15 removes every panel_folder row that refers to folder rowId, which detaches
            // that folder from all panels at once.
            case 15: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "DELETE FROM panel_folder WHERE folderId = ?";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Code 16 deletes only the panel row with that localId. Its panel_folder rows are left
            // as they are, and code 17 is the branch that removes them.
            case 16: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "DELETE FROM panel WHERE localId = ?";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Code 17 deletes all panel_folder rows whose connectedPanelId equals rowId.
            case 17: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "DELETE FROM panel_folder WHERE connectedPanelId = ?";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Code 18 lists the panel_folder rows of one panel. The SQL has no ORDER BY, so the
            // list follows whatever order the database returns, not panelPosition.
            case 18: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "SELECT * FROM panel_folder WHERE connectedPanelId = ?";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
                    final int _columnIndexOfRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
                    final int _columnIndexOfFolderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folderId");
                    final int _columnIndexOfPanelPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panelPosition");
                    final int _columnIndexOfFolderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folderName");
                    final int _columnIndexOfConnectedPanelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "connectedPanelId");
                    final int _columnIndexOfLastModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastModified");
                    // An empty list is returned when the panel has no attached folders.
                    final List<PanelFolder> _result = new ArrayList<PanelFolder>();
                    while (_stmt.step()) {
                        final long _tmpLocalId;
                        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
                        final Long _tmpRemoteId;
                        // Only remoteId is nullable in this row; every other column is read
                        // directly as a long or string.
                        if (_stmt.isNull(_columnIndexOfRemoteId)) {
                            _tmpRemoteId = null;
                        } else {
                            _tmpRemoteId = _stmt.getLong(_columnIndexOfRemoteId);
                        }
                        final long _tmpFolderId;
                        _tmpFolderId = _stmt.getLong(_columnIndexOfFolderId);
                        final long _tmpPanelPosition;
                        _tmpPanelPosition = _stmt.getLong(_columnIndexOfPanelPosition);
                        final String _tmpFolderName;
                        _tmpFolderName = _stmt.getString(_columnIndexOfFolderName);
                        final long _tmpConnectedPanelId;
                        _tmpConnectedPanelId = _stmt.getLong(_columnIndexOfConnectedPanelId);
                        final long _tmpLastModified;
                        _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified);
                        // Argument order is localId, remoteId, folderId, panelPosition,
                        // folderName, connectedPanelId, lastModified, and it must match the
                        // PanelFolder constructor.
                        _result.add(new PanelFolder(_tmpLocalId, _tmpRemoteId, _tmpFolderId, _tmpPanelPosition, _tmpFolderName, _tmpConnectedPanelId, _tmpLastModified));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Code 19 maps a panel_folder remoteId to its localId, returning at most one value or
            // null.
            case 19: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "SELECT localId FROM panel_folder WHERE remoteId = ? LIMIT 1";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    final Long _result;
                    if (_stmt.step()) {
                        final Long _tmp;
                        if (_stmt.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Code 20 maps a panel remoteId to its localId, returning null when no panel matches.
            case 20: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "SELECT localId FROM panel WHERE remoteId = ? LIMIT 1";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    final Long _result;
                    if (_stmt.step()) {
                        final Long _tmp;
                        if (_stmt.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Code 21 loads one panel by localId and throws if no row exists.
            case 21: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "SELECT * FROM panel WHERE localId=? LIMIT 1";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
                    final int _columnIndexOfPanelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panelName");
                    final int _columnIndexOfRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
                    final int _columnIndexOfLastModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastModified");
                    final Panel _result;
                    if (_stmt.step()) {
                        final long _tmpLocalId;
                        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
                        final String _tmpPanelName;
                        _tmpPanelName = _stmt.getString(_columnIndexOfPanelName);
                        final Long _tmpRemoteId;
                        if (_stmt.isNull(_columnIndexOfRemoteId)) {
                            _tmpRemoteId = null;
                        } else {
                            _tmpRemoteId = _stmt.getLong(_columnIndexOfRemoteId);
                        }
                        final long _tmpLastModified;
                        _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified);
                        // The Panel constructor takes localId, lastModified, remoteId, panelName,
                        // an order that differs from how the columns are looked up above.
                        _result = new Panel(_tmpLocalId, _tmpLastModified, _tmpRemoteId, _tmpPanelName);
                    } else {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.brarovik.linkora.domain.model.panel.Panel'.");
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Code 22 loads one panel_folder row by its own localId. It throws when the row is
            // absent, instead of returning null as code 19 does.
            case 22: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "SELECT * FROM panel_folder WHERE localId=? LIMIT 1";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
                    final int _columnIndexOfRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
                    final int _columnIndexOfFolderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folderId");
                    final int _columnIndexOfPanelPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panelPosition");
                    final int _columnIndexOfFolderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folderName");
                    final int _columnIndexOfConnectedPanelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "connectedPanelId");
                    final int _columnIndexOfLastModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastModified");
                    final PanelFolder _result;
                    if (_stmt.step()) {
                        final long _tmpLocalId;
                        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
                        final Long _tmpRemoteId;
                        if (_stmt.isNull(_columnIndexOfRemoteId)) {
                            _tmpRemoteId = null;
                        } else {
                            _tmpRemoteId = _stmt.getLong(_columnIndexOfRemoteId);
                        }
                        final long _tmpFolderId;
                        _tmpFolderId = _stmt.getLong(_columnIndexOfFolderId);
                        final long _tmpPanelPosition;
                        _tmpPanelPosition = _stmt.getLong(_columnIndexOfPanelPosition);
                        final String _tmpFolderName;
                        _tmpFolderName = _stmt.getString(_columnIndexOfFolderName);
                        final long _tmpConnectedPanelId;
                        _tmpConnectedPanelId = _stmt.getLong(_columnIndexOfConnectedPanelId);
                        final long _tmpLastModified;
                        _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified);
                        _result = new PanelFolder(_tmpLocalId, _tmpRemoteId, _tmpFolderId, _tmpPanelPosition, _tmpFolderName, _tmpConnectedPanelId, _tmpLastModified);
                    } else {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.brarovik.linkora.domain.model.panel.PanelFolder'.");
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Code 23 returns the remoteId of the panel with that localId, or null when there is
            // no such panel or the column is NULL.
            case 23: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "SELECT remoteId FROM panel WHERE localId = ?";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    final Long _result;
                    if (_stmt.step()) {
                        final Long _tmp;
                        if (_stmt.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Code 24 deletes the pending_sync_queue entry whose id equals rowId.
            case 24: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "DELETE FROM pending_sync_queue WHERE id = ?";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Code 25 runs no SQL. Unlike the other branches, it checks the resume value before
            // casting target, and it reads target as a QueueHolder, not a connection.
            case 25: {
                ResultKt.throwOnFailure(p1);
                SyncQueue queue = ((QueueHolder) target).syncQueue;
                // Reads the queue's current state and passes it back to update along with rowId
                // and the constant 1. Any result from update is discarded, and the branch returns
                // Unit.
                queue.update(queue.state, rowId, 1);
                return Unit.INSTANCE;
            }
            // Code 26 deletes the snapshot row whose id equals rowId.
            case 26: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "DELETE FROM snapshot WHERE id = ?";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Code 27 loads one snapshot by id, reading only its id and content columns.
            case 27: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "SELECT * FROM snapshot WHERE id = ?";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final Snapshot _result;
                    if (_stmt.step()) {
                        final long _tmpId;
                        _tmpId = _stmt.getLong(_columnIndexOfId);
                        final String _tmpContent;
                        _tmpContent = _stmt.getString(_columnIndexOfContent);
                        _result = new Snapshot(_tmpId, _tmpContent);
                    } else {
                        // A missing snapshot throws IllegalStateException rather than yielding
                        // null.
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.brarovik.linkora.domain.model.Snapshot'.");
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Code 28 deletes the tag with that localId.
            case 28: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "DELETE FROM tags WHERE localId = ? ";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            // The default branch runs for flag 29, which create gives to any flag outside 0 to 28.
            // It loads one tag by localId and throws when none exists.
            default: {
                _connection = (DatabaseConnection) target;
                ResultKt.throwOnFailure(p1);

                final String _sql = "SELECT * FROM tags WHERE localId = ? LIMIT 1";
                final Statement _stmt = _connection.compileStatement(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, rowId);
                    final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
                    final int _columnIndexOfRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
                    final int _columnIndexOfLastModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastModified");
                    final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    final Tag _result;
                    if (_stmt.step()) {
                        final long _tmpLocalId;
                        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
                        final Long _tmpRemoteId;
                        // A tag's remoteId is the only nullable column, so a NULL value becomes a
                        // null Long.
                        if (_stmt.isNull(_columnIndexOfRemoteId)) {
                            _tmpRemoteId = null;
                        } else {
                            _tmpRemoteId = _stmt.getLong(_columnIndexOfRemoteId);
                        }
                        final long _tmpLastModified;
                        _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified);
                        final String _tmpName;
                        _tmpName = _stmt.getString(_columnIndexOfName);
                        // The Tag constructor takes localId, lastModified, remoteId, name, which
                        // is not the order the columns are looked up.
                        _result = new Tag(_tmpLocalId, _tmpLastModified, _tmpRemoteId, _tmpName);
                    } else {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.brarovik.linkora.domain.model.tag.Tag'.");
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}
