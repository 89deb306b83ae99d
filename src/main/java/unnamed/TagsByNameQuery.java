/*
 * Runs one page of the tags keyset query on the connection it is invoked with, and returns the
 * rows as Tag objects in an ArrayList. The constructor captures the cursor, the direction and the
 * page size. invoke binds them to thirteen placeholders, reads the rows, and closes the statement
 * even when binding or reading throws.
 */
package unnamed;

import androidx.room3.util.SQLiteStatementUtil;
import com.brarovik.linkora.domain.model.tag.Tag;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * One page of tags by name, ignoring case, then by localId: the keyset query of
 * TagQueryCoroutine's kind 1 (that Kotlin class extends the runtime's internal SuspendLambda and
 * stays out of the build). A null or empty cursor name gives the first page.
 */
public final class TagsByNameQuery implements Function2<Object, Object, Object> {
    /**
     * Name of the last tag of the previous page. The comparison ignores case, so in ascending
     * order a page after "beta" can hold "Gamma" but not "Alpha".
     */
    private final String cursorName;
    private final boolean ascending;
    /**
     * If afterId is null while cursorName is set, "localId > NULL" is never true, so tags whose
     * name equals the cursor name are left out of the page.
     */
    private final Long afterId;
    private final int limit;

    public TagsByNameQuery(String cursorName, boolean ascending, Long afterId, int limit) {
        this.cursorName = cursorName;
        this.ascending = ascending;
        this.afterId = afterId;
        this.limit = limit;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        DatabaseStatement sql = ((DatabaseConnection) connection).prepare("""
    SELECT * FROM tags
    WHERE
      (? IS NULL OR ? = '' OR
      (
          ? = 1 AND (
              name COLLATE NOCASE > ?
              OR (name COLLATE NOCASE = ? AND localId > ?)
          )
      )
      OR
      (
          ? = 0 AND (
              name COLLATE NOCASE < ?
              OR (name COLLATE NOCASE = ? AND localId > ?)
          )
      ))
    ORDER BY
        CASE WHEN ? = 1 THEN name END COLLATE NOCASE ASC,
        CASE WHEN ? = 0 THEN name END COLLATE NOCASE DESC,
        localId ASC
    LIMIT ?
    """);
        ArrayList<Tag> result = new ArrayList<>();
        try {
            long ascendingFlag = ascending ? 1L : 0L;
            // Positions 1 and 2 feed the null/empty test that selects the first page. Positions 4,
            // 5, 8 and 9 are the name comparisons of the two directions.
            for (int index : new int[] {1, 2, 4, 5, 8, 9}) {
                if (cursorName == null) sql.bindNull(index); else sql.bindText(index, cursorName);
            }
            for (int index : new int[] {6, 10}) {
                if (afterId == null) sql.bindNull(index); else sql.bindLong(index, afterId);
            }
            // Positions 3 and 7 choose which WHERE branch applies, and 11 and 12 choose which
            // ORDER BY term is live. The other term is NULL for every row, so only localId breaks
            // ties.
            for (int index : new int[] {3, 7, 11, 12}) {
                sql.bindLong(index, ascendingFlag);
            }
            sql.bindLong(13, limit);
            // SELECT * fixes no column order, so each index is looked up by name.
            int localIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "localId");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "remoteId");
            int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "lastModified");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "name");
            while (sql.step()) {
                Long remoteId = sql.isNull(remoteIdIndex) ? null : sql.getLong(remoteIdIndex);
                result.add(new Tag(sql.getLong(localIdIndex), sql.getLong(lastModifiedIndex), remoteId, sql.getText(nameIndex)));
            }
        } finally {
            sql.close();
        }
        return result;
    }
}
