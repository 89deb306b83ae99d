/*
 * Shared row helpers for the folder query bodies: readAll turns each remaining row of a folders
 * SELECT into a Folder, and bindIds fills an IN (?,...) list. Neither method closes the statement;
 * FolderSearchQuery, FolderTextStatement and FolderIdListStatement close it in their own finally
 * blocks.
 */
package unnamed;

import androidx.room3.util.SQLiteStatementUtil;
import com.brarovik.linkora.domain.model.Folder;

import java.util.ArrayList;
import java.util.List;

/** Reads the rows of a `SELECT * FROM folders ...` statement into Folder objects. */
final class FolderRows {
    private FolderRows() {
    }

    /**
     * Columns are found by name, so the column order of SELECT * doesn't matter. Name and note are
     * read without a null check, while parentFolderId and remoteId keep NULL as null. An
     * isArchived of 1 gives true. With no rows left, the result is an empty list.
     */
    static List<Folder> readAll(DatabaseStatement statement) {
        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
        int parentFolderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentFolderId");
        int localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localId");
        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
        int isArchivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isArchived");
        int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
        List<Folder> folders = new ArrayList<>();
        while (statement.step()) {
            String name = statement.getText(nameIndex);
            String note = statement.getText(noteIndex);
            Long parentFolderId = statement.isNull(parentFolderIdIndex) ? null : statement.getLong(parentFolderIdIndex);
            long localId = statement.getLong(localIdIndex);
            Long remoteId = statement.isNull(remoteIdIndex) ? null : statement.getLong(remoteIdIndex);
            boolean isArchived = statement.getLong(isArchivedIndex) != 0;
            long lastModified = statement.getLong(lastModifiedIndex);
            folders.add(new Folder(name, note, parentFolderId, localId, remoteId, isArchived, lastModified));
        }
        return folders;
    }

    /** Binds `ids` (Long values) to consecutive placeholders, starting at firstIndex. */
    static void bindIds(DatabaseStatement statement, int firstIndex, List ids) {
        // With firstIndex 1 and ids [7, 9], 7 is bound at 1 and 9 at 2, so the SQL needs exactly
        // as many placeholders as there are ids.
        int index = firstIndex;
        for (Object id : ids) {
            statement.bindLong(index, (Long) id);
            index++;
        }
    }
}
