/*
 * Runs one page of a query for the folders under a given parent id and turns each row into a
 * Folder. invoke receives a database connection and creates a fresh instance through create,
 * storing the connection in L$0. It then runs invokeSuspend on that instance, which prepares the
 * statement, binds the parent id, sort order and page bounds, reads every row and returns the
 * list. The captured parameters are final and are copied into each new instance.
 */
package unnamed;

import androidx.room3.util.SQLiteStatementUtil;
import com.brarovik.linkora.domain.model.Folder;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FoldersByParentQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $parentFolderId;
    public final String $sortOrder;
    public final int $limit;
    public final long $offset;
    /**
     * Holds the database connection set by create; invokeSuspend reads it back.
     */
    public Object L$0;

    public FoldersByParentQuery(final long $parentFolderId, final String $sortOrder, final int $limit, final long $offset, final Continuation $completion) {
        super(2, $completion);
        this.$parentFolderId = $parentFolderId;
        this.$sortOrder = $sortOrder;
        this.$limit = $limit;
        this.$offset = $offset;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        DatabaseConnection database = (DatabaseConnection) receiver;
        return ((FoldersByParentQuery) this.create((Continuation) completion, database)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            String sortOrder = this.$sortOrder;
            DatabaseConnection database = (DatabaseConnection) this.L$0;
            ResultKt.throwOnFailure(result);
            // The sort order is tested in four separate CASE keys. Only the key whose name matches
            // yields values; the others are NULL for every row and so leave the order unchanged.
            // For example, 'A_TO_Z' sorts by name case-insensitively ascending, while an
            // unrecognised string leaves all four keys NULL and the query fixes no order.
            final String _sql = "\n    SELECT * FROM folders\n    WHERE parentFolderID = ?\n    ORDER BY\n        CASE WHEN ? = \'OLD_TO_NEW\' THEN localId END ASC,\n        CASE WHEN ? = \'NEW_TO_OLD\' THEN localId END DESC,\n        CASE WHEN ? = \'A_TO_Z\' THEN name COLLATE NOCASE END ASC,\n        CASE WHEN ? = \'Z_TO_A\' THEN name COLLATE NOCASE END DESC\n    LIMIT ?\n    OFFSET ?\n    ";
            DatabaseStatement statement = database.prepare(_sql);
            ArrayList folders;

            try {
                // Placeholders are numbered from 1. The parent id fills 1, and the same sort order
                // string fills 2 to 5 because each CASE has its own placeholder. Limit and offset
                // fill 6 and 7. bindText takes the value first and the index second.
                statement.bindLong(1, this.$parentFolderId);
                statement.bindText(sortOrder, 2);
                statement.bindText(sortOrder, 3);
                statement.bindText(sortOrder, 4);
                statement.bindText(sortOrder, 5);
                statement.bindLong(6, this.$limit);
                statement.bindLong(7, this.$offset);
                // Columns are looked up by name, so the mapping does not depend on the column
                // order that SELECT * returns.
                int nameIndex = SQLiteStatementUtil.getColumnIndex(statement, "name");
                int noteIndex = SQLiteStatementUtil.getColumnIndex(statement, "note");
                int parentFolderIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "parentFolderId");
                int localIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "localId");
                int remoteIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "remoteId");
                int isArchivedIndex = SQLiteStatementUtil.getColumnIndex(statement, "isArchived");
                int lastModifiedIndex = SQLiteStatementUtil.getColumnIndex(statement, "lastModified");
                folders = new ArrayList<>();

                while (statement.step()) {
                    String name = statement.getText(nameIndex);
                    String note = statement.getText(noteIndex);
                    Long parentFolderId;
                    // parentFolderId and remoteId are nullable, so they are read as boxed Long and
                    // set to null when the column is NULL. The other columns are read directly.
                    if (statement.isNull(parentFolderIdIndex)) {
                        parentFolderId = null;
                    } else {
                        parentFolderId = statement.getLong(parentFolderIdIndex);
                    }

                    long localId = statement.getLong(localIdIndex);
                    Long remoteId;
                    if (statement.isNull(remoteIdIndex)) {
                        remoteId = null;
                    } else {
                        remoteId = statement.getLong(remoteIdIndex);
                    }

                    // isArchived is stored as an integer, and any non-zero value counts as true.
                    boolean isArchived = (int) statement.getLong(isArchivedIndex) != 0;
                    long lastModified = statement.getLong(lastModifiedIndex);
                    folders.add(new Folder(name, note, parentFolderId, localId, remoteId, isArchived, lastModified));
                }
            } finally {
                // Closes the statement even when binding or reading throws, before the exception
                // reaches the outer catch.
                statement.close();
            }

            return folders;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so checked exceptions propagate without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes a new instance with the same captured parameters and the given completion, storing the
     * receiver in L$0 for invokeSuspend.
     */
    public final Continuation create(Continuation completion, Object receiver) {
        FoldersByParentQuery query = new FoldersByParentQuery(this.$parentFolderId, this.$sortOrder, this.$limit, this.$offset, completion);
        query.L$0 = receiver;
        return query;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
