/*
 * Adapts an SQLiteProgram to the ProtoWriter interface, so each write call binds a value at a
 * parameter index; flushBuffer clears all bindings and close closes the program.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteStatementBinder implements ProtoWriter {
    public final SQLiteProgram program;

    public SqliteStatementBinder(SQLiteProgram sQLiteProgram) {
        this.program = sQLiteProgram;
    }

    @Override
    public final void close() {
        this.program.close();
    }

    @Override
    public final void flushBuffer() {
        this.program.clearBindings();
    }

    @Override
    public final void writeBytes(int i, byte[] bArr) {
        // Parameter indexes follow SQLiteProgram's binding, which starts at 1.
        this.program.bindBlob(i, bArr);
    }

    /**
     * The argument order differs here: writeDouble takes the value first, while the other writers
     * take the index first.
     */
    @Override
    public final void writeDouble(double d, int i) {
        this.program.bindDouble(i, d);
    }

    @Override
    public final void writeInt32(int i) {
        this.program.bindNull(i);
    }

    @Override
    public final void writeInt64(int i, long j) {
        this.program.bindLong(i, j);
    }

    @Override
    public final void writeString(int i, String str) {
        str.getClass();
        this.program.bindString(i, str);
    }
}
