/*
 * Runs one of three suspendable jobs picked by $state: preparing a folder through a document
 * provider, preparing a folder on the local file system, or reading a page of top-level folder
 * rows from the database. invoke builds a fresh copy through create, which carries over the
 * captured fields and the completion, then runs invokeSuspend on that copy. States 0 and 1 take
 * their parent folder from hint and a folder name, and may prune files. State 2 is built by the
 * five-argument constructor and receives its database connection as the invoke argument, which
 * create stores in hint.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import androidx.room3.util.SQLiteStatementUtil;
import com.brarovik.linkora.domain.model.Folder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FolderAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job: 0 for a document-provider folder, 1 for a java.io.File folder, anything
     * else for the database query.
     */
    public final byte $state;
    public Object hint;
    /**
     * A folder name (String) in states 0 and 1, a cursor id (Long, possibly null) in state 2.
     */
    public final Object keepPositionFetcher;
    /**
     * False means replace in states 0 and 1; in state 2 it is bound as the isArchived value.
     */
    public final boolean loadState;
    /**
     * False asks for pruning in states 0 and 1; in state 2 it picks the paging direction.
     */
    public final boolean requestFlag;
    /**
     * Pruning limit in states 0 and 1 (at most requestId - 1 files remain); the row LIMIT in state
     * 2.
     */
    public final int requestId;

    public FolderAction(Object hint, String name, boolean loadState, boolean requestFlag, int requestId, Continuation continuation, byte state) {
        super(2, continuation);
        this.$state = state;
        this.hint = hint;
        this.keepPositionFetcher = name;
        this.loadState = loadState;
        this.requestFlag = requestFlag;
        this.requestId = requestId;
    }

    @Override
    public Object invoke(Object value, Object obj) {
        byte state = this.$state;
        Unit unit = Unit.INSTANCE;
        
        switch (state) {
            case 0 -> {
                CoroutineScope param1 = (CoroutineScope) value;
                return ((FolderAction) create((Continuation) obj, param1)).invokeSuspend(unit);
            }
            case 1 -> {
                CoroutineScope param1 = (CoroutineScope) value;
                return ((FolderAction) create((Continuation) obj, param1)).invokeSuspend(unit);
            }
            default -> {
                DatabaseConnection connection = (DatabaseConnection) value;
                return ((FolderAction) create((Continuation) obj, connection)).invokeSuspend(unit);
            }
        }
    }

    /**
     * Copies this job into a new instance bound to completion. Only state 2 keeps the argument,
     * storing the connection in hint; states 0 and 1 ignore it and reuse the captured folder.
     */
    public Continuation create(Continuation completion, Object value) {
        byte state = this.$state;
        Object keepPositionFetcher = this.keepPositionFetcher;
        switch (state) {
            case 0 -> {
                Target file = (Target) this.hint;
                String name = (String) keepPositionFetcher;
                boolean flag = this.loadState;
                int requestId = this.requestId;
                FolderAction action = new FolderAction(file, name, flag, this.requestFlag, requestId, completion, (byte) 0);
                return action;
            }
            case 1 -> {
                File file = (File) this.hint;
                String name = (String) keepPositionFetcher;
                boolean flag = this.loadState;
                int requestId = this.requestId;
                FolderAction action = new FolderAction(file, name, flag, this.requestFlag, requestId, completion, (byte) 1);
                return action;
            }
            default -> {
                Long id = (Long) keepPositionFetcher;
                boolean flag = this.requestFlag;
                int requestId = this.requestId;
                // The five-argument constructor fixes $state at 2, so no byte is passed here.
                FolderAction folderAction = new FolderAction(this.loadState, id, flag, requestId, completion);
                folderAction.hint = value;
                return folderAction;
            }
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
    // Any failure, checked or not, leaves through rethrow unchanged.
    try {
        byte state = this.$state;
        int requestId = this.requestId;
        int requestFlag = this.requestFlag ? 1 : 0;
        int loadState = this.loadState ? 1 : 0;
        Object keepPositionFetcher = this.keepPositionFetcher;
        switch (state) {
            case 0 -> {
                // Rethrows if the job was resumed with a failure instead of a value.
                ResultKt.throwOnFailure(obj);
                
                Target targetDir = (Target) this.hint;
                Uri dirUri = targetDir.uri;
                Context context = targetDir.context;
                String name = (String) keepPositionFetcher;
                // existingDir starts as whatever entry already carries the name; it may be a file
                // rather than a folder.
                Target existingDir = targetDir.findFile(name);
                Uri newDirUri = null;

                if (loadState == 0) {   // if we've to replace
                    // The folder entry itself is kept and returned; only its direct children are
                    // removed, each with a single delete call.
                    if (existingDir != null && existingDir.isDirectory()) { // and if that doc already exists
                        // then delete all docs within it.
                        Target[] files = existingDir.listFiles();
                        for (Target child : files) {
                            child.delete();
                        }
                    } else {
                        // and if that doc doesn't exist, then create it.
                        try { // null will be returned if we failed to create a new dir.
                            // An exception from createDocument is swallowed, leaving newDirUri
                            // null, so the caller gets null rather than an error.
                            newDirUri = DocumentsContract.createDocument(context.getContentResolver(), dirUri, "vnd.android.document/directory", name);
                        } catch (Exception e) {}
                        if (newDirUri != null) {
                            existingDir = new Target(context, newDirUri);
                        } else {
                            existingDir = null;
                        }
                    }
                } else { // creation of a new dir
                    // An existing folder with the name is reused as is; a missing name or a
                    // non-folder entry leads to a create attempt.
                    if (existingDir == null || !existingDir.isDirectory()) {
                        try {
                            newDirUri = DocumentsContract.createDocument(context.getContentResolver(), dirUri, "vnd.android.document/directory", name);
                        } catch (Exception e) {}
                        if (newDirUri != null) {
                            existingDir = new Target(context, newDirUri);
                        } else {
                            existingDir = null;
                        }
                    }
                    // Pruning runs only when a folder is available; a failed create skips it and
                    // returns null.
                    if (requestFlag == 0 && existingDir != null) { // pruning

                        Target[] files = existingDir.listFiles();

                        ArrayList<Target> list = new ArrayList<>();
                        for (Target target : files) {
                            // Reads each child's MIME type from the provider; folders and entries
                            // with no type are left out of pruning.
                            String resolve = DocumentQueries.queryForString(target.context, target.uri, "mime_type");
                            if (!"vnd.android.document/directory".equals(resolve) && !TextUtils.isEmpty(resolve)) {
                                list.add(target);
                            }
                        }
                        // Sorted by ItemComparator variant 9; the order it defines decides which
                        // files come first and are deleted.
                        List<Target> mutableAndSorted = CollectionsKt.sortedWith(list, new ItemComparator((byte) 9));
                        // Deletes the first size - requestId + 1 files, leaving requestId - 1;
                        // e.g. 6 files with requestId 4 deletes 3. With requestId 0 every file is
                        // deleted, since take stops at the list size.
                        if (mutableAndSorted.size() >= requestId) {
                            Iterable<Target> last3AndTheOnesYouAreCreatingNow = CollectionsKt.take(mutableAndSorted, mutableAndSorted.size() - requestId + 1);
                            for (Target file : last3AndTheOnesYouAreCreatingNow) {
                                file.delete();
                            }
                        }
                    }

                }
                return existingDir;
            }
            case 1 -> {
                ResultKt.throwOnFailure(obj);
                File parentDir = (File) this.hint;
                String name = (String) keepPositionFetcher;

                // The target folder is the named child of the parent, whether or not it exists
                // yet.
                File dir = new File(parentDir, name);

                if (loadState == 0) {   // if storage we've to replace

                    if (dir.exists()) { // and if that dir already exists
                        FilesKt.deleteRecursively(dir); // then delete it
                    }
                    // The mkdirs result is ignored, so dir is returned even if the folder could
                    // not be made.
                    dir.mkdirs(); // recreate as a fresh.
                } else { // creation of a new file

                    if (!dir.exists()) {
                        dir.mkdirs(); // if it doesn't exist, create it.
                    }
                    if (requestFlag == 0) { // pruning
                        // listFiles returns null when dir is not a readable folder; that case
                        // falls back to an empty list, so nothing is deleted.
                        File[] filesInDir = dir.listFiles();
                        List<File> filesList = null;
                        if (filesInDir != null) {
                            List<File> list = new ArrayList<>();
                            for (File file2 : filesInDir) {
                                // Only regular files count toward the limit; subfolders are never
                                // pruned.
                                if (file2.isFile()) {
                                    list.add(file2);
                                }
                            }
                            // Ordered by ItemComparator variant 10 before the same first size -
                            // requestId + 1 deletion as the document-provider case.
                            filesList = CollectionsKt.sortedWith(list, new ItemComparator((byte) 10));
                        }

                        if (filesList == null) {
                            filesList = CollectionsKt.emptyList();
                        }
                        if (filesList.size() >= requestId) {
                            Iterable<File> last3AndTheOnesYouAreCreatingNow = CollectionsKt.take(filesList, filesList.size() - requestId + 1);
                            for (File file : last3AndTheOnesYouAreCreatingNow) {
                                file.delete();
                            }
                        }
                    }

                }
                return dir;
            }
            default -> {
                // State 2 pages through folders that have no parent, filtered by archive flag,
                // with keyset paging on localId.
                Long folderId = (Long) keepPositionFetcher;
                DatabaseConnection session = (DatabaseConnection) this.hint;

                ResultKt.throwOnFailure(obj);
                // With a null cursor every matching root folder qualifies; otherwise direction 1
                // returns ids above the cursor in ascending order and direction 0 ids below it in
                // descending order. E.g. cursor 10, direction 0, limit 20 yields up to 20 rows
                // with localId under 10, highest first.
                String queryString = "\n    SELECT * FROM folders\n    WHERE parentFolderID IS NULL\n      AND isArchived = ?\n      AND (\n          ? IS NULL\n          OR (? = 1 AND localId > ?)\n          OR (? = 0 AND localId < ?)\n      )\n    ORDER BY\n        CASE WHEN ? = 1 THEN localId END ASC,\n        CASE WHEN ? = 0 THEN localId END DESC\n    LIMIT ?\n    ";
                DatabaseStatement qmmAttachmentRequest = session.prepare(queryString);
                List<Folder> folders;

                try {
                    // Parameters 2, 4 and 6 all carry the cursor, and 3, 5, 7 and 8 the direction
                    // flag, because each placeholder needs its own binding; the order must follow
                    // the placeholders in the query.
                    qmmAttachmentRequest.bindLong(1, (long) loadState); // isArchived

                    if (folderId == null) {
                        qmmAttachmentRequest.bindNull(2); // ? IS NULL
                    } else {
                        qmmAttachmentRequest.bindLong(2, (long) folderId);
                    }

                    qmmAttachmentRequest.bindLong(3, (long) requestFlag);
                    if (folderId == null) {
                        qmmAttachmentRequest.bindNull(4);
                    } else {
                        qmmAttachmentRequest.bindLong(4, (long) folderId);
                    }

                    qmmAttachmentRequest.bindLong(5, (long) requestFlag);
                    if (folderId == null) {
                        qmmAttachmentRequest.bindNull(6);
                    } else {
                        qmmAttachmentRequest.bindLong(6, (long) folderId);
                    }

                    qmmAttachmentRequest.bindLong(7, (long) requestFlag);
                    qmmAttachmentRequest.bindLong(8, (long) requestFlag);

                    // Parameter 9 is the LIMIT, taken from requestId.
                    qmmAttachmentRequest.bindLong(9, requestId);

                    // Column positions are looked up by name once, before stepping, and a missing
                    // column throws.
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(qmmAttachmentRequest, "name");
                    int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(qmmAttachmentRequest, "note");
                    int parentFolderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(qmmAttachmentRequest, "parentFolderId");
                    int localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(qmmAttachmentRequest, "localId");
                    int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(qmmAttachmentRequest, "remoteId");
                    int isArchivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(qmmAttachmentRequest, "isArchived");
                    int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(qmmAttachmentRequest, "lastModified");

                    folders = new ArrayList<>();
                    while (qmmAttachmentRequest.step()) {
                        String name = qmmAttachmentRequest.getText(nameIndex);
                        String note = qmmAttachmentRequest.getText(noteIndex);
                        Long parentFolderId = null;
                        // parentFolderId and remoteId are nullable, so they are read only after an
                        // isNull check; localId and lastModified are read directly.
                        if (!qmmAttachmentRequest.isNull(parentFolderIdIndex)) {
                            parentFolderId = qmmAttachmentRequest.getLong(parentFolderIdIndex);
                        }
                        long localId = qmmAttachmentRequest.getLong(localIdIndex);
                        Long remoteId = null;
                        if (!qmmAttachmentRequest.isNull(remoteIdIndex)) {
                            remoteId = qmmAttachmentRequest.getLong(remoteIdIndex);
                        }
                        // Any non-zero stored value counts as archived.
                        boolean isArchived = (int) qmmAttachmentRequest.getLong(isArchivedIndex) != 0;
                        long lastModified = qmmAttachmentRequest.getLong(lastModifiedIndex);
                        Folder item = new Folder(name, note, parentFolderId, localId, remoteId, isArchived, lastModified);
                        folders.add(item);
                    }
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    qmmAttachmentRequest.close();
                }
                return folders;
            }
        }
    } catch (Throwable th) {
        throw rethrow(th);
    }
    }

    public FolderAction(boolean loadState, Long folderId, boolean requestFlag, int requestId, Continuation continuation) {
        super(2, continuation);
        this.$state = 2;
        this.loadState = loadState;
        this.keepPositionFetcher = folderId;
        this.requestFlag = requestFlag;
        this.requestId = requestId;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
