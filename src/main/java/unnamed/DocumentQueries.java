package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Reads one column of a document's row from its documents provider. */
public final class DocumentQueries {
    private DocumentQueries() {
    }

    /** The column's text, or null when the document, the column or its value is missing. */
    public static String queryForString(Context context, Uri uri, String column) {
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The column's number, or defaultValue when the document, the column or its value is missing. */
    public static long queryForLong(Context context, Uri uri, String column, long defaultValue) {
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
            return defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
