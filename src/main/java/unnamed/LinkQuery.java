/*
 * Runs one of two queries against the links table on a DatabaseConnection and returns the result
 * as the coroutine value. Kind 0 answers whether a row with the given link type and url exists.
 * Any other kind loads every Link of a type, sorted by the order named in argument. The connection
 * arrives as the receiver of invoke: create copies dao, type and argument into a new instance of
 * the same kind and stores the receiver in database, then invokeSuspend reads it.
 */
package unnamed;

import androidx.room3.util.SQLiteStatementUtil;
import java.util.ArrayList;

import com.brarovik.linkora.data.local.dao.LinksDao;
import com.brarovik.linkora.domain.LinkType;
import com.brarovik.linkora.domain.model.link.Link;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LinkQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final LinksDao dataSource;
    public final LinkType linkType;
    public final String argument;
    /**
     * Set only by create. invokeSuspend casts it to DatabaseConnection, so it must hold one before
     * the body runs.
     */
    public Object database;

    public LinkQuery(LinksDao dao, LinkType type, String str, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.dataSource = dao;
        this.linkType = type;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same thing; create carries over the kind chosen at construction.
        switch (this.kind) {
            case 0:
                return ((LinkQuery) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LinkQuery) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                LinkQuery linkQuery = new LinkQuery(this.dataSource, this.linkType, this.argument, continuation, (byte) 0);
                linkQuery.database = obj;
                return linkQuery;
            default:
                LinkQuery linkQuery2 = new LinkQuery(this.dataSource, this.linkType, this.argument, continuation, (byte) 1);
                linkQuery2.database = obj;
                return linkQuery2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = this.kind;
            LinkType linkType = this.linkType;
            String str = this.argument;
            DatabaseConnection connection = (DatabaseConnection) this.database;
            switch (b) {
                case 0:
                    // Throws if the resumed value carries a failure, before any statement is
                    // prepared.
                    ResultKt.throwOnFailure(obj);
                    up4 existsStatement = new up4(connection.prepare("SELECT EXISTS(SELECT 1 FROM links WHERE linkType = ? AND url = ?)"));
                    try {
                        // Placeholder 1 takes the type in the form LinkConverters produces, and
                        // placeholder 2 takes the url held in argument.
                        existsStatement.r(LinkConverters.linkTypeToString(linkType), 1);
                        existsStatement.r(str, 2);
                        // Reads the single EXISTS column as a long, so any nonzero value means
                        // true; if no row comes back the answer is false.
                        return existsStatement.f0() ? Boolean.valueOf(((int) existsStatement.getLong(0)) != 0) : false;
                    } finally {
                        // The statement is closed on every path, including an early return or an
                        // exception.
                        existsStatement.close();
                    }
                default:
                    ResultKt.throwOnFailure(obj);
                    up4 statement = new up4(connection.prepare("\n    SELECT * FROM links\n    WHERE\n        (linkType = ? OR \n    idOfLinkedFolder = CASE\n        WHEN ? = 'SAVED_LINK' THEN -2\n        WHEN ? = 'IMPORTANT_LINK' THEN -3\n        WHEN ? = 'HISTORY_LINK' THEN -5\n        WHEN ? = 'ARCHIVE_LINK' THEN -4\n    END\n    )\n    ORDER BY\n        CASE WHEN ? = 'A_TO_Z' THEN title COLLATE NOCASE END ASC,\n        CASE WHEN ? = 'Z_TO_A' THEN title COLLATE NOCASE END DESC,\n        CASE WHEN ? = 'NEW_TO_OLD' THEN localId END DESC,\n        CASE WHEN ? = 'OLD_TO_NEW' THEN localId END ASC\n"));
                    try {
                        // The type name fills the five placeholders in the WHERE clause. For
                        // SAVED_LINK, a row matches when linkType is SAVED_LINK or
                        // idOfLinkedFolder is -2. For a name not listed in the CASE, the CASE
                        // yields NULL, so only linkType can match.
                        statement.r(linkType.name(), 1);
                        statement.r(linkType.name(), 2);
                        statement.r(linkType.name(), 3);
                        statement.r(linkType.name(), 4);
                        statement.r(linkType.name(), 5);
                        // Argument fills the four ORDER BY placeholders. Each term is NULL for
                        // every row unless argument equals its keyword, so only the matching term
                        // decides the order: A_TO_Z sorts titles ascending ignoring case, and
                        // NEW_TO_OLD sorts by localId descending. Any other argument leaves the
                        // order to the database.
                        statement.r(str, 6);
                        statement.r(str, 7);
                        statement.r(str, 8);
                        statement.r(str, 9);
                        // Column positions are looked up once, before the loop; a missing column
                        // throws instead of reading a wrong index.
                        int linkTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkType");
                        int localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localId");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                        int baseUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "baseURL");
                        int imgUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imgURL");
                        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int linkedFolderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "idOfLinkedFolder");
                        int userAgentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userAgent");
                        int mediaTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaType");
                        int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
                        ArrayList arrayList = new ArrayList();
                        while (statement.f0()) {
                            LinkType rowType = LinkConverters.stringToLinkType(statement.s(linkTypeIndex));
                            long localId = statement.getLong(localIdIndex);
                            // remoteId, idOfLinkedFolder and userAgent become null when their
                            // column is NULL; the other columns are read without a null check.
                            Long linkedFolderId = null;
                            Long remoteId = statement.isNull(remoteIdIndex) ? null : Long.valueOf(statement.getLong(remoteIdIndex));
                            String title = statement.s(titleIndex);
                            String url = statement.s(urlIndex);
                            String baseUrl = statement.s(baseUrlIndex);
                            String imgUrl = statement.s(imgUrlIndex);
                            String note = statement.s(noteIndex);
                            if (!statement.isNull(linkedFolderIndex)) {
                                linkedFolderId = Long.valueOf(statement.getLong(linkedFolderIndex));
                            }
                            String userAgent = statement.isNull(userAgentIndex) ? null : statement.s(userAgentIndex);
                            // The mediaType text goes through LinkConverters, and lastModified is
                            // read as a long.
                            arrayList.add(new Link(rowType, localId, remoteId, title, url, baseUrl, imgUrl, note, linkedFolderId, userAgent, LinkConverters.stringToMediaType(statement.s(mediaTypeIndex)), statement.getLong(lastModifiedIndex)));
                        }
                        // An empty result set gives an empty list, not null.
                        return arrayList;
                    } finally {
                        statement.close();
                    }
            }
        } catch (Throwable thrown) {
            // Rethrown as is, so callers see the original exception type rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions (e.g. from closing a statement) through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable is thrown unchanged and the
        // method never returns normally.
        throw (T) thrown;
    }
}
