package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

/**
 * A document in a tree the user granted through the storage access framework: uri is the
 * document's uri inside that tree, context resolves it.
 */
public final class Target {
    public final Context context;
    public final Uri uri;

    public Target(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** The root directory of the tree the user picked (treeUri as the picker returned it). */
    public static Target of(Context context, Uri treeUri) {
        String documentId = DocumentsContract.isDocumentUri(context, treeUri) ? DocumentsContract.getDocumentId(treeUri) : DocumentsContract.getTreeDocumentId(treeUri);
        return new Target(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId));
    }

    public String getName() {
        return DocumentQueries.queryForString(context, uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    public boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(DocumentQueries.queryForString(context, uri, DocumentsContract.Document.COLUMN_MIME_TYPE));
    }

    public long lastModified() {
        return DocumentQueries.queryForLong(context, uri, DocumentsContract.Document.COLUMN_LAST_MODIFIED, 0L);
    }

    /** The direct children of this directory; empty when it has none or cannot be listed. */
    public Target[] listFiles() {
        ContentResolver resolver = context.getContentResolver();
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList<Target> children = new ArrayList<>();
        try (Cursor cursor = resolver.query(childrenUri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                children.add(new Target(context, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))));
            }
        } catch (Exception e) {
            // an unreadable directory lists as empty
        }
        return children.toArray(new Target[0]);
    }

    /** The direct child with this display name, or null. */
    public Target findFile(String name) {
        for (Target child : listFiles()) {
            if (name.equals(child.getName())) {
                return child;
            }
        }
        return null;
    }

    public boolean delete() {
        try {
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (Exception e) {
            return false;
        }
    }
}
