/*
 * ProgramBinder that forwards each call to the wrapped SQLiteProgram, so bindings and close act
 * directly on that program.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements ProgramBinder {
    public final SQLiteProgram program;

    public SqliteProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void clearBindings() {
        this.program.clearBindings();
    }

    @Override
    public final void bindString(String value, int index) {
        // The value arrives before the index but is passed to SQLiteProgram in index-first order,
        // and a null value throws at getClass before anything is bound.
        value.getClass();
        this.program.bindString(index, value);
    }

    @Override
    public final void bindDouble(int index, double value) {
        // Indices follow SQLiteProgram, which counts parameters from 1.
        this.program.bindDouble(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.program.bindNull(index);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    @Override
    public final void close() {
        this.program.close();
    }
}
