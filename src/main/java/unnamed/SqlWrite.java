/*
 * A query body that prepares its SQL on the given connection, binds each value by its type, steps
 * the statement once and closes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A query body that runs one write statement with its values bound in order (null binds NULL). */
public final class SqlWrite implements Function2<Object, Object, Object> {
    private final String sql;
    private final Object[] values;

    public SqlWrite(String sql, Object... values) {
        this.sql = sql;
        this.values = values;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        DatabaseStatement statement = ((DatabaseConnection) connection).prepare(sql);
        try {
            // Parameters count from 1: values ("a", 5, null) bind text to ?1, 5 to ?2 and NULL to
            // ?3.
            for (int i = 0; i < values.length; i++) {
                Object value = values[i];
                if (value == null) {
                    statement.bindNull(i + 1);
                } else if (value instanceof String) {
                    statement.bindText(i + 1, (String) value);
                } else {
                    // Any value other than null or a String must be a Number; longValue drops a
                    // fraction, so 2.7 binds 2.
                    statement.bindLong(i + 1, ((Number) value).longValue());
                }
            }
            statement.step();
        } finally {
            // The statement closes even when a bind or the step throws.
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
