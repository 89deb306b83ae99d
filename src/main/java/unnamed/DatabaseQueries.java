/*
 * Runs one of a fixed set of local database reads, a single delete, or a small check on its input,
 * chosen by a byte `kind`, as a two-argument Kotlin suspend lambda. A caller invokes an instance
 * with an input and a Continuation. `invoke` builds a fresh worker of the same kind through
 * `createWorker`, stores the input in that worker's `database` field and runs `invokeSuspend` on
 * it at once with `Unit.INSTANCE`. `invokeSuspend` switches on `kind`, prepares SQL on the stored
 * connection, and turns rows into Folder, Panel, PanelFolder, LocalizedLanguage or
 * PendingSyncQueue lists, boxed Longs or Booleans, closing each statement in a `finally` block.
 * Kinds 23 to 28 hand off to private helpers that follow the same steps, and any Throwable leaves
 * through `rethrow` as the same object.
 */
package unnamed;

import androidx.room3.util.SQLiteStatementUtil;
import java.util.ArrayList;

import com.brarovik.linkora.domain.model.Folder;
import com.brarovik.linkora.domain.model.PendingSyncQueue;
import com.brarovik.linkora.domain.model.localization.LocalizedLanguage;
import com.brarovik.linkora.domain.model.panel.Panel;
import com.brarovik.linkora.domain.model.panel.PanelFolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One class serves about thirty operations: an instance's `kind` picks the branch in both `invoke`
 * and `invokeSuspend`, so the two switches must agree on which input type each kind expects.
 */
public final class DatabaseQueries extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the per-call input that `createWorker` sets: a DatabaseConnection for most kinds, or a
     * Call, SelectionState, JobState or PendingResult for kinds 0, 4, 5 and 15. It stays null on
     * an instance made only by the constructor, so running `invokeSuspend` on such an instance
     * fails on the first use of the input for query kinds.
     */
    public Object database;
    /**
     * Selects the operation. It is final and copied unchanged into every worker, so an instance
     * and all workers it creates run the same branch.
     */
    public final byte kind;

    /**
     * `n` goes to SuspendLambda as the lambda's arity; `createWorker` always passes 2 to match
     * Function2. The constructor does not set `database`; only `createWorker` does.
     */
    public DatabaseQueries(int n, Continuation continuation, byte kind) {
        super(n, continuation);
        this.kind = kind;
    }

    /**
     * Makes a new instance for one call instead of reusing `this`, so the shared instance's
     * `database` is never overwritten and two calls on the same instance do not share input. The
     * worker is bound to `completion`, and `value` becomes its `database` before it is returned.
     */
    public final Continuation createWorker(Continuation completion, Object value) {
        DatabaseQueries worker;
        // Each branch rebuilds the current kind, so for kinds 0 to 28 the worker's kind equals
        // `this.kind`, for example kind 13 gives a kind-13 worker.
        switch (this.kind) {
            case 0: {
                worker = new DatabaseQueries(2, completion, (byte) 0);
                break;
            }
            case 1: {
                worker = new DatabaseQueries(2, completion, (byte) 1);
                break;
            }
            case 2: {
                worker = new DatabaseQueries(2, completion, (byte) 2);
                break;
            }
            case 3: {
                worker = new DatabaseQueries(2, completion, (byte) 3);
                break;
            }
            case 4: {
                worker = new DatabaseQueries(2, completion, (byte) 4);
                break;
            }
            case 5: {
                worker = new DatabaseQueries(2, completion, (byte) 5);
                break;
            }
            case 6: {
                worker = new DatabaseQueries(2, completion, (byte) 6);
                break;
            }
            case 7: {
                worker = new DatabaseQueries(2, completion, (byte) 7);
                break;
            }
            case 8: {
                worker = new DatabaseQueries(2, completion, (byte) 8);
                break;
            }
            case 9: {
                worker = new DatabaseQueries(2, completion, (byte) 9);
                break;
            }
            case 10: {
                worker = new DatabaseQueries(2, completion, (byte) 10);
                break;
            }
            case 11: {
                worker = new DatabaseQueries(2, completion, (byte) 11);
                break;
            }
            case 12: {
                worker = new DatabaseQueries(2, completion, (byte) 12);
                break;
            }
            case 13: {
                worker = new DatabaseQueries(2, completion, (byte) 13);
                break;
            }
            case 14: {
                worker = new DatabaseQueries(2, completion, (byte) 14);
                break;
            }
            case 15: {
                worker = new DatabaseQueries(2, completion, (byte) 15);
                break;
            }
            case 16: {
                worker = new DatabaseQueries(2, completion, (byte) 16);
                break;
            }
            case 17: {
                worker = new DatabaseQueries(2, completion, (byte) 17);
                break;
            }
            case 18: {
                worker = new DatabaseQueries(2, completion, (byte) 18);
                break;
            }
            case 19: {
                worker = new DatabaseQueries(2, completion, (byte) 19);
                break;
            }
            case 20: {
                worker = new DatabaseQueries(2, completion, (byte) 20);
                break;
            }
            case 21: {
                worker = new DatabaseQueries(2, completion, (byte) 21);
                break;
            }
            case 22: {
                worker = new DatabaseQueries(2, completion, (byte) 22);
                break;
            }
            case 23: {
                worker = new DatabaseQueries(2, completion, (byte) 23);
                break;
            }
            case 24: {
                worker = new DatabaseQueries(2, completion, (byte) 24);
                break;
            }
            case 25: {
                worker = new DatabaseQueries(2, completion, (byte) 25);
                break;
            }
            case 26: {
                worker = new DatabaseQueries(2, completion, (byte) 26);
                break;
            }
            case 27: {
                worker = new DatabaseQueries(2, completion, (byte) 27);
                break;
            }
            case 28: {
                worker = new DatabaseQueries(2, completion, (byte) 28);
                break;
            }
            // Any kind outside 0 to 28, including a negative byte, produces a kind-29 worker,
            // which `invokeSuspend` routes to its default branch that reads the pending sync
            // queue.
            default: {
                worker = new DatabaseQueries(2, completion, (byte) 29);
                break;
            }
        }
        ((DatabaseQueries) worker).database = value;
        // The worker is returned typed as Continuation, and both call sites cast it back to
        // DatabaseQueries to reach `invokeSuspend`.
        return worker;
    }

    /**
     * Entry point for a caller. `p1` is the kind-specific input, `p2` must be a Continuation,
     * and the work runs immediately on a new worker with `Unit.INSTANCE` as the resumed
     * value. A `p1` of the wrong type fails with ClassCastException before any work starts.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The input's type is checked here by a cast, per kind: kinds 0, 1, 4, 5 and 15 have their
        // own branch, and every other kind expects a DatabaseConnection.
        switch (this.kind) {
            // Kind 0 runs its check for its effect only and returns null to the caller whatever
            // the check found.
            case 0: {
                Call call = (Call) p1;
                ((DatabaseQueries) this.createWorker((Continuation) p2, call)).invokeSuspend(Unit.INSTANCE);
                return null;
            }
            // Kind 1 discards the result of `run` and always yields `Unit.INSTANCE`, which
            // matches what its `run` branch returns on success anyway.
            case 1: {
                DatabaseConnection connection = (DatabaseConnection) p1;
                ((DatabaseQueries) this.createWorker((Continuation) p2, connection)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            // Kinds 4, 5 and 15 pass back the boxed Boolean that `invokeSuspend` computes from the
            // input, not a database result.
            case 4: {
                SelectionState state = (SelectionState) p1;
                return ((DatabaseQueries) this.createWorker((Continuation) p2, state)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                JobState job = (JobState) p1;
                return ((DatabaseQueries) this.createWorker((Continuation) p2, job)).invokeSuspend(Unit.INSTANCE);
            }
            case 15: {
                PendingResult result = (PendingResult) p1;
                return ((DatabaseQueries) this.createWorker((Continuation) p2, result)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // every other kind runs a query on a database connection
                DatabaseConnection connection = (DatabaseConnection) p1;
                // Kinds 2, 3, 6 to 14 and 16 and above end up here, and the caller gets whatever
                // the branch built, such as an ArrayList of model objects or a boxed Long.
                return ((DatabaseQueries) this.createWorker((Continuation) p2, connection)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Runs the body for this worker's kind on the input in `database`. Each query branch first
     * checks the resumed value `arg`, then prepares its statement, so if that check throws, no
     * statement has been opened and there is nothing to close.
     */
    @Override
    public final Object invokeSuspend(Object arg) {
        // The try covers all branches and the helper calls for kinds 23 to 28, so every Throwable,
        // checked or not, reaches the single catch at the end.
        try {
            switch (this.kind) {
                // Kind 0 looks up RequestAttributes.KEY in the attributes of the call's request
                // context and calls `ErrorUtil.report()` only when a non-null value is stored
                // there. It returns null either way.
                case 0: {
                    Call call = (Call) this.database;
                    ResultUtil.throwOnFailure(arg);
                    if (call.getRequest().getContext().getAttributes().getOrNull(RequestAttributes.KEY) != null) {
                        ErrorUtil.report();
                    }
                    return null;
                }
                // Kind 1 deletes every CaptureTrack row whose captureWorkerId is null and returns
                // no data. Rows with any non-null worker id stay.
                case 1: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("DELETE FROM CaptureTrack WHERE captureWorkerId IS NULL");
                    try {
                        // A single step runs the DELETE, and its boolean result is ignored. The
                        // `finally` closes the statement even if the step throws.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Kind 2 collects capturedLinkId from CaptureTrack rows that have no
                // captureWorkerId, which are the same rows kind 1 deletes. Running kind 2 before
                // kind 1 gives the ids that a later kind 1 call would remove.
                case 2: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT capturedLinkId FROM CaptureTrack WHERE captureWorkerId IS NULL");
                    try {
                        ArrayList<String> list = new ArrayList<>();
                        // Each `step()` advances to the next row and returns false after the last
                        // one. An empty result therefore yields an empty list, never null.
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 3 is the complement of kind 2: it returns the captureWorkerId values of
                // rows that have one, one entry per row, so duplicates are kept.
                case 3: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT captureWorkerId FROM CaptureTrack WHERE captureWorkerId IS NOT NULL");
                    try {
                        ArrayList<String> list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 4 reports only whether the SelectionState input was non-null. No database
                // is used.
                case 4: {
                    SelectionState state = (SelectionState) this.database;
                    ResultUtil.throwOnFailure(arg);
                    return state != null;
                }
                // Kind 5 yields true unless the JobState is a CancellableTask. A null input also
                // gives true, because `instanceof` is false for null.
                case 5: {
                    ResultUtil.throwOnFailure(arg);
                    return !((JobState) this.database instanceof CancellableTask);
                }
                // Kind 6 tells whether the folders table has any row. `EXISTS` makes the query
                // return one row holding 1 or 0.
                case 6: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM folders)");
                    try {
                        // Short-circuit: if no row comes back, the result is false without reading
                        // column 0. Otherwise 1 maps to true and 0 to false.
                        return statement.step() && ((int) statement.getLong(0)) != 0;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 7 returns archived top-level folders: rows with a null parentFolderID and
                // isArchived equal to 1. SQLite matches column names case-insensitively, so
                // parentFolderID in the SQL and parentFolderId in the lookup refer to the same
                // column.
                case 7: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT * FROM folders WHERE parentFolderID IS NULL AND isArchived = 1");
                    try {
                        // Column positions are resolved by name once, before the loop, so the
                        // column order of `SELECT *` does not matter. A missing column throws
                        // before any row is read, and the `finally` still closes the statement.
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int parentFolderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentFolderId");
                        int localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localId");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int isArchivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isArchived");
                        int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
                        ArrayList<Folder> list = new ArrayList<>();
                        while (statement.step()) {
                            String name = statement.getText(nameIndex);
                            String note = statement.getText(noteIndex);
                            // Only parentFolderId and remoteId may be null and become null Longs.
                            // The other numeric columns are read with getLong directly, and name
                            // and note come from getText.
                            Long parentFolderId = statement.isNull(parentFolderIdIndex) ? null : Long.valueOf(statement.getLong(parentFolderIdIndex));
                            long localId = statement.getLong(localIdIndex);
                            Long remoteId = statement.isNull(remoteIdIndex) ? null : Long.valueOf(statement.getLong(remoteIdIndex));
                            // isArchived is stored as an integer and is true for any non-zero
                            // value, for example 1 becomes true and 0 becomes false.
                            boolean isArchived = (int) statement.getLong(isArchivedIndex) != 0;
                            long lastModified = statement.getLong(lastModifiedIndex);
                            list.add(new Folder(name, note, parentFolderId, localId, remoteId, isArchived, lastModified));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 8 runs the same query and the same row mapping as kind 7, so both kinds
                // give the same archived top-level folders.
                case 8: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT * FROM folders WHERE parentFolderID IS NULL AND isArchived = 1");
                    try {
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int parentFolderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentFolderId");
                        int localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localId");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int isArchivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isArchived");
                        int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
                        ArrayList<Folder> list = new ArrayList<>();
                        while (statement.step()) {
                            String name = statement.getText(nameIndex);
                            String note = statement.getText(noteIndex);
                            Long parentFolderId = statement.isNull(parentFolderIdIndex) ? null : Long.valueOf(statement.getLong(parentFolderIdIndex));
                            long localId = statement.getLong(localIdIndex);
                            Long remoteId = statement.isNull(remoteIdIndex) ? null : Long.valueOf(statement.getLong(remoteIdIndex));
                            boolean isArchived = (int) statement.getLong(isArchivedIndex) != 0;
                            long lastModified = statement.getLong(lastModifiedIndex);
                            list.add(new Folder(name, note, parentFolderId, localId, remoteId, isArchived, lastModified));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 9 returns every folder, nested and archived ones included, mapped field by
                // field as in kind 7.
                case 9: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT * FROM folders");
                    try {
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int parentFolderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentFolderId");
                        int localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localId");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int isArchivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isArchived");
                        int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
                        ArrayList<Folder> list = new ArrayList<>();
                        while (statement.step()) {
                            String name = statement.getText(nameIndex);
                            String note = statement.getText(noteIndex);
                            Long parentFolderId = statement.isNull(parentFolderIdIndex) ? null : Long.valueOf(statement.getLong(parentFolderIdIndex));
                            long localId = statement.getLong(localIdIndex);
                            Long remoteId = statement.isNull(remoteIdIndex) ? null : Long.valueOf(statement.getLong(remoteIdIndex));
                            boolean isArchived = (int) statement.getLong(isArchivedIndex) != 0;
                            long lastModified = statement.getLong(lastModifiedIndex);
                            list.add(new Folder(name, note, parentFolderId, localId, remoteId, isArchived, lastModified));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 10 repeats kind 9's full-table read with the same mapping, so both return
                // the same list.
                case 10: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT * FROM folders");
                    try {
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int parentFolderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentFolderId");
                        int localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localId");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int isArchivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isArchived");
                        int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
                        ArrayList<Folder> list = new ArrayList<>();
                        while (statement.step()) {
                            String name = statement.getText(nameIndex);
                            String note = statement.getText(noteIndex);
                            Long parentFolderId = statement.isNull(parentFolderIdIndex) ? null : Long.valueOf(statement.getLong(parentFolderIdIndex));
                            long localId = statement.getLong(localIdIndex);
                            Long remoteId = statement.isNull(remoteIdIndex) ? null : Long.valueOf(statement.getLong(remoteIdIndex));
                            boolean isArchived = (int) statement.getLong(isArchivedIndex) != 0;
                            long lastModified = statement.getLong(lastModifiedIndex);
                            list.add(new Folder(name, note, parentFolderId, localId, remoteId, isArchived, lastModified));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 11 is the non-archived counterpart of kind 7: it returns top-level folders
                // whose isArchived is 0.
                case 11: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT * FROM folders WHERE parentFolderID IS NULL AND isArchived = 0");
                    try {
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int parentFolderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentFolderId");
                        int localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localId");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int isArchivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isArchived");
                        int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
                        ArrayList<Folder> list = new ArrayList<>();
                        while (statement.step()) {
                            String name = statement.getText(nameIndex);
                            String note = statement.getText(noteIndex);
                            Long parentFolderId = statement.isNull(parentFolderIdIndex) ? null : Long.valueOf(statement.getLong(parentFolderIdIndex));
                            long localId = statement.getLong(localIdIndex);
                            Long remoteId = statement.isNull(remoteIdIndex) ? null : Long.valueOf(statement.getLong(remoteIdIndex));
                            boolean isArchived = (int) statement.getLong(isArchivedIndex) != 0;
                            long lastModified = statement.getLong(lastModifiedIndex);
                            list.add(new Folder(name, note, parentFolderId, localId, remoteId, isArchived, lastModified));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 12 returns top-level folders in either archive state, which covers the rows
                // of kinds 7 and 11 together.
                case 12: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT * FROM folders WHERE parentFolderID IS NULL");
                    try {
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int parentFolderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentFolderId");
                        int localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localId");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int isArchivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isArchived");
                        int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
                        ArrayList<Folder> list = new ArrayList<>();
                        while (statement.step()) {
                            String name = statement.getText(nameIndex);
                            String note = statement.getText(noteIndex);
                            Long parentFolderId = statement.isNull(parentFolderIdIndex) ? null : Long.valueOf(statement.getLong(parentFolderIdIndex));
                            long localId = statement.getLong(localIdIndex);
                            Long remoteId = statement.isNull(remoteIdIndex) ? null : Long.valueOf(statement.getLong(remoteIdIndex));
                            boolean isArchived = (int) statement.getLong(isArchivedIndex) != 0;
                            long lastModified = statement.getLong(lastModifiedIndex);
                            list.add(new Folder(name, note, parentFolderId, localId, remoteId, isArchived, lastModified));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 13 selects the localId of the row holding the largest localId. On an empty
                // table the subquery is NULL, `localId = NULL` matches no row, `step()` returns
                // false, and the result is 0.
                case 13: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT localId FROM folders WHERE localId = (SELECT MAX(localId) FROM folders)");
                    long maxId;
                    try {
                        // The result is read while the statement is open, and the `finally` closes
                        // it before the Long is boxed and returned.
                        maxId = statement.step() ? statement.getLong(0) : 0L;
                    } finally {
                        statement.close();
                    }
                    return Long.valueOf(maxId);
                }
                // Kind 14 returns folders with no remoteId, that is, rows whose remoteId is null,
                // using the same mapping as the other folder kinds.
                case 14: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT * FROM folders WHERE remoteId IS NULL");
                    try {
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int parentFolderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentFolderId");
                        int localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localId");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int isArchivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isArchived");
                        int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
                        ArrayList<Folder> list = new ArrayList<>();
                        while (statement.step()) {
                            String name = statement.getText(nameIndex);
                            String note = statement.getText(noteIndex);
                            Long parentFolderId = statement.isNull(parentFolderIdIndex) ? null : Long.valueOf(statement.getLong(parentFolderIdIndex));
                            long localId = statement.getLong(localIdIndex);
                            Long remoteId = statement.isNull(remoteIdIndex) ? null : Long.valueOf(statement.getLong(remoteIdIndex));
                            boolean isArchived = (int) statement.getLong(isArchivedIndex) != 0;
                            long lastModified = statement.getLong(lastModifiedIndex);
                            list.add(new Folder(name, note, parentFolderId, localId, remoteId, isArchived, lastModified));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 15, like kind 4, only reports whether its input, here a PendingResult, is
                // non-null.
                case 15: {
                    PendingResult result = (PendingResult) this.database;
                    ResultUtil.throwOnFailure(arg);
                    return result != null;
                }
                // Kind 16 applies kind 6's EXISTS check to the links table and returns true only
                // when at least one link row exists.
                case 16: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM links)");
                    try {
                        return statement.step() && ((int) statement.getLong(0)) != 0;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 17 reads MAX(localId) over links. An aggregate without GROUP BY returns one
                // row even on an empty table, so the 0L fallback is used only if `step()` returns
                // false.
                case 17: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT MAX(localId) FROM links");
                    long maxId;
                    try {
                        maxId = statement.step() ? statement.getLong(0) : 0L;
                    } finally {
                        statement.close();
                    }
                    return Long.valueOf(maxId);
                }
                // Kind 18 gets the highest folder localId with COALESCE, so an empty folders table
                // yields 0 from SQL itself. For ids 3, 7 and 5 the result is 7.
                case 18: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT COALESCE(MAX(localId), 0) FROM folders");
                    long maxId;
                    try {
                        maxId = statement.step() ? statement.getLong(0) : 0L;
                    } finally {
                        statement.close();
                    }
                    return Long.valueOf(maxId);
                }
                // Kind 19 maps every localized_languages row. localizedStringsCount is read as a
                // long and narrowed to int.
                case 19: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT * from localized_languages");
                    try {
                        int languageCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageCode");
                        int languageNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageName");
                        int stringsCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localizedStringsCount");
                        int contributionLinkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contributionLink");
                        ArrayList<LocalizedLanguage> list = new ArrayList<>();
                        while (statement.step()) {
                            String languageCode = statement.getText(languageCodeIndex);
                            String languageName = statement.getText(languageNameIndex);
                            int stringsCount = (int) statement.getLong(stringsCountIndex);
                            String contributionLink = statement.getText(contributionLinkIndex);
                            // The LocalizedLanguage constructor takes the count first, ahead of
                            // code, name and link, which is not the order of the column lookups
                            // above; keep this argument order if the model changes.
                            list.add(new LocalizedLanguage(stringsCount, languageCode, languageName, contributionLink));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 20 is the EXISTS check for the panel table, returning false when it has no
                // rows.
                case 20: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM panel)");
                    try {
                        return statement.step() && ((int) statement.getLong(0)) != 0;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 21 returns every panel_folder row. Only remoteId may be null; folderId,
                // panelPosition, connectedPanelId and lastModified are read as plain longs.
                case 21: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT * FROM panel_folder");
                    try {
                        int localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localId");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int folderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderId");
                        int panelPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "panelPosition");
                        int folderNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderName");
                        int connectedPanelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "connectedPanelId");
                        int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
                        ArrayList<PanelFolder> list = new ArrayList<>();
                        while (statement.step()) {
                            long localId = statement.getLong(localIdIndex);
                            Long remoteId = statement.isNull(remoteIdIndex) ? null : Long.valueOf(statement.getLong(remoteIdIndex));
                            long folderId = statement.getLong(folderIdIndex);
                            long panelPosition = statement.getLong(panelPositionIndex);
                            String folderName = statement.getText(folderNameIndex);
                            long connectedPanelId = statement.getLong(connectedPanelIdIndex);
                            long lastModified = statement.getLong(lastModifiedIndex);
                            list.add(new PanelFolder(localId, remoteId, folderId, panelPosition, folderName, connectedPanelId, lastModified));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 22 repeats kind 21's query and mapping, so both return all panel folders.
                case 22: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT * FROM panel_folder");
                    try {
                        int localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localId");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int folderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderId");
                        int panelPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "panelPosition");
                        int folderNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderName");
                        int connectedPanelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "connectedPanelId");
                        int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
                        ArrayList<PanelFolder> list = new ArrayList<>();
                        while (statement.step()) {
                            long localId = statement.getLong(localIdIndex);
                            Long remoteId = statement.isNull(remoteIdIndex) ? null : Long.valueOf(statement.getLong(remoteIdIndex));
                            long folderId = statement.getLong(folderIdIndex);
                            long panelPosition = statement.getLong(panelPositionIndex);
                            String folderName = statement.getText(folderNameIndex);
                            long connectedPanelId = statement.getLong(connectedPanelIdIndex);
                            long lastModified = statement.getLong(lastModifiedIndex);
                            list.add(new PanelFolder(localId, remoteId, folderId, panelPosition, folderName, connectedPanelId, lastModified));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kinds 23 to 28 call private helpers that read `this.database` and check `arg`
                // themselves. They still run inside the try above, so their exceptions reach the
                // same catch.
                case 23: {
                    return this.getAllPanels(arg);
                }
                case 24: {
                    return this.getAllPanelRows(arg);
                }
                case 25: {
                    return this.getMaxPanelFolderLocalId(arg);
                }
                case 26: {
                    return this.getMaxPanelLocalId(arg);
                }
                case 27: {
                    return this.getUnsyncedPanelFolders(arg);
                }
                case 28: {
                    return this.getUnsyncedPanels(arg);
                }
                // Kind 29, and any kind that `createWorker` maps to 29, reads the whole
                // pending_sync_queue table.
                default: {
                    DatabaseConnection connection = (DatabaseConnection) this.database;
                    ResultUtil.throwOnFailure(arg);
                    DatabaseStatement statement = connection.prepare("SELECT * FROM pending_sync_queue");
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int operationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "operation");
                        int payloadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payload");
                        ArrayList<PendingSyncQueue> list = new ArrayList<>();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String operation = statement.getText(operationIndex);
                            String payload = statement.getText(payloadIndex);
                            // Each queue entry keeps its id with the operation and payload text
                            // exactly as stored, and the payload is not parsed here.
                            list.add(new PendingSyncQueue(id, operation, payload));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // The caught Throwable is thrown again unchanged, so callers see the original
            // exception type. The `throw` keyword is there to satisfy the compiler; `rethrow`
            // itself never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Serves kind 23: reads every panel row into a Panel list, with a nullable remoteId. It
     * prepares the statement after checking `object`, so a failing check leaves nothing to close.
     */
    private final Object getAllPanels(Object object) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) this.database;
        ResultUtil.throwOnFailure(object);
        DatabaseStatement statement = connection.prepare("SELECT * FROM panel");
        ArrayList<Panel> list;
        try {
            int localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localId");
            int panelNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "panelName");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
            list = new ArrayList<>();
            while (statement.step()) {
                long localId = statement.getLong(localIdIndex);
                String panelName = statement.getText(panelNameIndex);
                Long remoteId = statement.isNull(remoteIdIndex) ? null : Long.valueOf(statement.getLong(remoteIdIndex));
                long lastModified = statement.getLong(lastModifiedIndex);
                // Panel's constructor order is localId, lastModified, remoteId, panelName, which
                // differs from the order of the column lookups above.
                list.add(new Panel(localId, lastModified, remoteId, panelName));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Serves kind 24 with the same full panel query and mapping as getAllPanels, so kinds 23 and
     * 24 return the same panels.
     */
    private final Object getAllPanelRows(Object object) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) this.database;
        ResultUtil.throwOnFailure(object);
        DatabaseStatement statement = connection.prepare("SELECT * FROM panel");
        ArrayList<Panel> list;
        try {
            int localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localId");
            int panelNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "panelName");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
            list = new ArrayList<>();
            while (statement.step()) {
                long localId = statement.getLong(localIdIndex);
                String panelName = statement.getText(panelNameIndex);
                Long remoteId = statement.isNull(remoteIdIndex) ? null : Long.valueOf(statement.getLong(remoteIdIndex));
                long lastModified = statement.getLong(lastModifiedIndex);
                list.add(new Panel(localId, lastModified, remoteId, panelName));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Serves kind 25: the largest localId in panel_folder, with 0 only when `step()` yields no
     * row. The statement is closed before the Long is boxed.
     */
    private final Object getMaxPanelFolderLocalId(Object object) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) this.database;
        ResultUtil.throwOnFailure(object);
        DatabaseStatement cursor = connection.prepare("SELECT MAX(localId) FROM panel_folder");
        long maxId;
        try {
            maxId = cursor.step() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
        return Long.valueOf(maxId);
    }

    /**
     * Serves kind 26: MAX(localId) over panel, read from the single aggregate row, with 0 as the
     * fallback when `step()` returns false.
     */
    private final Object getMaxPanelLocalId(Object object) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) this.database;
        ResultUtil.throwOnFailure(object);
        DatabaseStatement cursor = connection.prepare("SELECT MAX(localId) FROM panel");
        long maxId;
        try {
            maxId = cursor.step() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
        return Long.valueOf(maxId);
    }

    /**
     * Serves kind 27: panel folders whose remoteId is null, mapped the same way as kinds 21 and
     * 22, so each remoteId in the result is null.
     */
    private final Object getUnsyncedPanelFolders(Object object) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) this.database;
        ResultUtil.throwOnFailure(object);
        DatabaseStatement statement = connection.prepare("SELECT * FROM panel_folder WHERE remoteId IS NULL");
        ArrayList<PanelFolder> list;
        try {
            int localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localId");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int folderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderId");
            int panelPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "panelPosition");
            int folderNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "folderName");
            int connectedPanelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "connectedPanelId");
            int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
            list = new ArrayList<>();
            while (statement.step()) {
                long localId = statement.getLong(localIdIndex);
                Long remoteId = statement.isNull(remoteIdIndex) ? null : Long.valueOf(statement.getLong(remoteIdIndex));
                long folderId = statement.getLong(folderIdIndex);
                long panelPosition = statement.getLong(panelPositionIndex);
                String folderName = statement.getText(folderNameIndex);
                long connectedPanelId = statement.getLong(connectedPanelIdIndex);
                long lastModified = statement.getLong(lastModifiedIndex);
                list.add(new PanelFolder(localId, remoteId, folderId, panelPosition, folderName, connectedPanelId, lastModified));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Serves kind 28: panels with a null remoteId, mapped as in getAllPanels. A table where every
     * panel has a remoteId yields an empty list.
     */
    private final Object getUnsyncedPanels(Object object) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) this.database;
        ResultUtil.throwOnFailure(object);
        DatabaseStatement statement = connection.prepare("SELECT * FROM panel WHERE remoteId IS NULL");
        ArrayList<Panel> list;
        try {
            int localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localId");
            int panelNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "panelName");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
            list = new ArrayList<>();
            while (statement.step()) {
                long localId = statement.getLong(localIdIndex);
                String panelName = statement.getText(panelNameIndex);
                Long remoteId = statement.isNull(remoteIdIndex) ? null : Long.valueOf(statement.getLong(remoteIdIndex));
                long lastModified = statement.getLong(lastModifiedIndex);
                list.add(new Panel(localId, lastModified, remoteId, panelName));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the same Throwable object is
        // thrown without wrapping, and checked exceptions pass through without a throws clause.
        throw (T) thrown;
    }
}
