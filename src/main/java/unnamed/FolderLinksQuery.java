/*
 * Suspendable block that runs one SQL query on a connection and maps each result row to a Link.
 * invoke first calls u, which makes a fresh copy holding the connection and continuation, then
 * runs that copy's w with Unit. w binds parameters in a fixed layout, reads the rows into a list
 * and closes the statement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;

public final class FolderLinksQuery extends de5 implements ComposeFunction {
    /**
     * Set only by u. w casts it to rp4, so it must be assigned before w runs.
     */
    public Object connection;
    public final String sql;
    public final boolean flag;
    public final List args;
    public final int paramOffset;
    public final String text;
    public final boolean enabled;
    public final Long parentId;
    public final int limit;
    public final LinkFilter filter;

    public FolderLinksQuery(String sql, boolean flag, List args, int paramOffset, String text, boolean enabled, Long parentId, int limit, LinkFilter filter, as0 continuation) {
        super(2, continuation);
        this.sql = sql;
        this.flag = flag;
        this.args = args;
        this.paramOffset = paramOffset;
        this.text = text;
        this.enabled = enabled;
        this.parentId = parentId;
        this.limit = limit;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The order matters: u supplies the connection that w reads.
        return ((FolderLinksQuery) u((as0) obj2, obj)).w(Unit.INSTANCE);
    }

    @Override
    public final as0 u(as0 continuation, Object obj) {
        // A new instance per call keeps each run's connection separate and leaves this one's
        // fields unchanged.
        FolderLinksQuery folderLinksQuery = new FolderLinksQuery(this.sql, this.flag, this.args, this.paramOffset, this.text, this.enabled, this.parentId, this.limit, this.filter, continuation);
        folderLinksQuery.connection = obj;
        return folderLinksQuery;
    }

    @Override
    public final Object w(Object obj) {
        boolean enabledValue = this.enabled;
        rp4 database = (rp4) this.connection;
        // A failed resume value is thrown here, before any statement is prepared.
        ResultKt.throwOnFailure(obj);
        Statement statement = database.m0(this.sql);
        ArrayList arrayList;
        // The statement is closed on every path; a failure while binding or reading is rethrown.
        try {
            statement.bindLong(1, this.flag ? 1L : 0L);
            // args fill positions 2 upward in list order, and paramOffset must equal args.size()
            // for the next positions to follow on. Example: with 3 args occupying 2, 3 and 4, a
            // paramOffset of 3 binds text at 5.
            int i = 2;
            Iterator it = this.args.iterator();
            while (it.hasNext()) {
                statement.bindText((String) it.next(), i);
                i++;
            }
            // Positions after the args, relative to paramOffset: +2, +3, +5, +6, +9 and +10 take
            // text, and +4, +8, +12 and +13 take enabled. +7 and +11 take parentId and +14 takes
            // limit, with a null text or parentId bound as SQL NULL.
            int i2 = this.paramOffset;
            int i3 = i2 + 2;
            String str = this.text;
            if (str == null) {
                statement.bindNull(i3);
            } else {
                statement.bindText(str, i3);
            }
            int i4 = i2 + 3;
            if (str == null) {
                statement.bindNull(i4);
            } else {
                statement.bindText(str, i4);
            }
            int i5 = i2 + 4;
            // The 0/1 form of enabled is computed once and reused at all four enabled positions.
            long j = enabledValue ? 1L : 0L;
            statement.bindLong(i5, j);
            int i6 = i2 + 5;
            if (str == null) {
                statement.bindNull(i6);
            } else {
                statement.bindText(str, i6);
            }
            int i7 = i2 + 6;
            if (str == null) {
                statement.bindNull(i7);
            } else {
                statement.bindText(str, i7);
            }
            int i8 = i2 + 7;
            Long l = this.parentId;
            if (l == null) {
                statement.bindNull(i8);
            } else {
                statement.bindLong(i8, l.longValue());
            }
            statement.bindLong(i2 + 8, j);
            int i9 = i2 + 9;
            if (str == null) {
                statement.bindNull(i9);
            } else {
                statement.bindText(str, i9);
            }
            int i10 = i2 + 10;
            if (str == null) {
                statement.bindNull(i10);
            } else {
                statement.bindText(str, i10);
            }
            int i11 = i2 + 11;
            if (l == null) {
                statement.bindNull(i11);
            } else {
                statement.bindLong(i11, l.longValue());
            }
            statement.bindLong(i2 + 12, j);
            statement.bindLong(i2 + 13, j);
            statement.bindLong(i2 + 14, this.limit);
            // Column indices are looked up by name once, so each row is read by plain index.
            int linkTypeIndex = ProvidersKt.columnIndex(statement, "linkType");
            int localIdIndex = ProvidersKt.columnIndex(statement, "localId");
            int remoteIdIndex = ProvidersKt.columnIndex(statement, "remoteId");
            int titleIndex = ProvidersKt.columnIndex(statement, "title");
            int urlIndex = ProvidersKt.columnIndex(statement, "url");
            int baseUrlIndex = ProvidersKt.columnIndex(statement, "baseURL");
            int imgUrlIndex = ProvidersKt.columnIndex(statement, "imgURL");
            int noteIndex = ProvidersKt.columnIndex(statement, "note");
            int linkedFolderIndex = ProvidersKt.columnIndex(statement, "idOfLinkedFolder");
            int userAgentIndex = ProvidersKt.columnIndex(statement, "userAgent");
            int mediaTypeIndex = ProvidersKt.columnIndex(statement, "mediaType");
            int lastModifiedIndex = ProvidersKt.columnIndex(statement, "lastModified");
            arrayList = new ArrayList();
            // Each step yields one row, and an empty result returns an empty list.
            while (statement.step()) {
                LinkType linkType = LinkConverters.toLinkType(statement.getText(linkTypeIndex));
                long localId = statement.getLong(localIdIndex);
                // Nullable columns are tested with isNull before reading, while the other columns
                // are read directly.
                Long remoteId = statement.isNull(remoteIdIndex) ? null : Long.valueOf(statement.getLong(remoteIdIndex));
                String title = statement.getText(titleIndex);
                String url = statement.getText(urlIndex);
                String baseUrl = statement.getText(baseUrlIndex);
                String imgUrl = statement.getText(imgUrlIndex);
                String note = statement.getText(noteIndex);
                Long linkedFolderId = statement.isNull(linkedFolderIndex) ? null : Long.valueOf(statement.getLong(linkedFolderIndex));
                String userAgent = statement.isNull(userAgentIndex) ? null : statement.getText(userAgentIndex);
                MediaType mediaType = LinkConverters.toMediaType(statement.getText(mediaTypeIndex));
                long lastModified = statement.getLong(lastModifiedIndex);
                arrayList.add(new Link(linkType, localId, remoteId, title, url, baseUrl, imgUrl, note, linkedFolderId, userAgent, mediaType, lastModified));
            }
        } catch (Throwable th) {
            statement.close();
            throw rethrow(th);
        }
        statement.close();
        return arrayList;
    }

    /**
     * Throws any Throwable unchecked through the generic type. It never returns, and the
     * RuntimeException return type only lets the caller write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
