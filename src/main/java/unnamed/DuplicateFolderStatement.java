package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Query body of FoldersDao.duplicateAFolder: copies a folder with all its subfolders, their links
 * and the links' tags, and puts the copy under parentFolderId (null: at the root). Copies get new
 * local ids, no remote id and the current time as lastModified, so they sync as new items. The impl
 * runs it in one write transaction. Returns the copy's localId.
 */
public final class DuplicateFolderStatement implements Function2<Object, Object, Object> {
    public final long folderId;
    public final Long parentFolderId;

    public DuplicateFolderStatement(long folderId, Long parentFolderId, Continuation continuation) {
        this.folderId = folderId;
        this.parentFolderId = parentFolderId;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        DatabaseConnection _connection = (DatabaseConnection) connection;
        long timestamp = System.currentTimeMillis();
        // The source tree is read in full before anything is written, so a copy placed inside its
        // own source is not copied again.
        List<long[]> tree = new ArrayList<>();
        collectTree(_connection, folderId, 0, tree);
        long[] newIds = new long[tree.size()];
        for (int i = 0; i < tree.size(); i++) {
            long sourceId = tree.get(i)[0];
            int parentIndex = (int) tree.get(i)[1];
            Long newParentId = i == 0 ? parentFolderId : Long.valueOf(newIds[parentIndex]);
            newIds[i] = copyFolder(_connection, sourceId, newParentId, timestamp);
            copyLinks(_connection, sourceId, newIds[i], timestamp);
        }
        return newIds[0];
    }

    /** Adds {folderId, index of its parent's entry} for the folder and, after it, its descendants. */
    private static void collectTree(DatabaseConnection connection, long folderId, int parentIndex, List<long[]> tree) {
        int index = tree.size();
        tree.add(new long[]{folderId, parentIndex});
        for (long childId : selectIds(connection, "SELECT localId FROM folders WHERE parentFolderId = ?", folderId)) {
            collectTree(connection, childId, index, tree);
        }
    }

    private static long copyFolder(DatabaseConnection connection, long sourceId, Long newParentId, long timestamp) {
        DatabaseStatement statement = connection.prepare("INSERT INTO folders (name, note, parentFolderId, remoteId, isArchived, lastModified) SELECT name, note, ?, NULL, isArchived, ? FROM folders WHERE localId = ?");
        try {
            if (newParentId == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, newParentId);
            }
            statement.bindLong(2, timestamp);
            statement.bindLong(3, sourceId);
            statement.step();
        } finally {
            statement.close();
        }
        DatabaseStatement changes = connection.prepare("SELECT changes()");
        try {
            changes.step();
            if (changes.getLong(0) == 0) {
                throw new IllegalStateException("No folder with localId " + sourceId + " to duplicate.");
            }
        } finally {
            changes.close();
        }
        return lastInsertRowId(connection);
    }

    /** Copies the links of one folder into another, each with its tags. */
    private static void copyLinks(DatabaseConnection connection, long sourceFolderId, long newFolderId, long timestamp) {
        for (long linkId : selectIds(connection, "SELECT localId FROM links WHERE idOfLinkedFolder = ?", sourceFolderId)) {
            DatabaseStatement statement = connection.prepare("INSERT INTO links (linkType, remoteId, title, url, baseURL, imgURL, note, idOfLinkedFolder, userAgent, mediaType, lastModified) SELECT linkType, NULL, title, url, baseURL, imgURL, note, ?, userAgent, mediaType, ? FROM links WHERE localId = ?");
            try {
                statement.bindLong(1, newFolderId);
                statement.bindLong(2, timestamp);
                statement.bindLong(3, linkId);
                statement.step();
            } finally {
                statement.close();
            }
            long newLinkId = lastInsertRowId(connection);
            statement = connection.prepare("INSERT INTO link_tags (remoteId, linkId, tagId, lastModified) SELECT NULL, ?, tagId, ? FROM link_tags WHERE linkId = ?");
            try {
                statement.bindLong(1, newLinkId);
                statement.bindLong(2, timestamp);
                statement.bindLong(3, linkId);
                statement.step();
            } finally {
                statement.close();
            }
        }
    }

    private static List<Long> selectIds(DatabaseConnection connection, String sql, long id) {
        List<Long> ids = new ArrayList<>();
        DatabaseStatement statement = connection.prepare(sql);
        try {
            statement.bindLong(1, id);
            while (statement.step()) {
                ids.add(statement.getLong(0));
            }
        } finally {
            statement.close();
        }
        return ids;
    }

    private static long lastInsertRowId(DatabaseConnection connection) {
        DatabaseStatement statement = connection.prepare("SELECT last_insert_rowid()");
        try {
            statement.step();
            return statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
