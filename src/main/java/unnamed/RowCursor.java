/*
 * Adapts an androidx.sqlite SQLiteStatement to several statement interfaces at once, each method
 * passing straight through to the wrapped statement. Stepping through rows uses moveToNext, J,
 * step or execute; reading uses getString, k or the typed getters; binding uses the bind methods
 * or d. The wrapper holds no state of its own.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/** A prepared statement of Database, read row by row like a cursor. */
public final class RowCursor implements Statement, SqlStatement, SqliteStatement, mj3 {

    public final SQLiteStatement statement;

    public RowCursor(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * In androidx.sqlite, step returns true while a result row is ready and false once the
     * statement is done, so a while loop over this reads every row.
     */
    public boolean moveToNext() {
        return statement.step();
    }

    public String getString(int index) {
        return statement.getText(index);
    }

    /**
     * Bind indices start at 1, while the column getters such as getString start at 0.
     */
    public void bindString(int index, String value) {
        statement.bindText(index, value);
    }

    @Override
    public void d(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public boolean J() {
        return statement.step();
    }

    @Override
    public String k(int index) {
        return statement.getText(index);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        statement.bindText(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return statement.getBlob(index);
    }

    @Override
    public double getDouble(int index) {
        return statement.getDouble(index);
    }

    @Override
    public long getLong(int index) {
        return statement.getLong(index);
    }

    @Override
    public String getText(int index) {
        return statement.getText(index);
    }

    @Override
    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    @Override
    public int getColumnCount() {
        return statement.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return statement.getColumnName(index);
    }

    @Override
    public int getColumnType(int index) {
        return statement.getColumnType(index);
    }

    @Override
    public boolean step() {
        return statement.step();
    }

    /**
     * Rewinds the statement for another pass; the bound values stay in place until clearBindings
     * sets them all to null.
     */
    @Override
    public void reset() {
        statement.reset();
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        // Releases the native statement; no method here may be called afterwards.
        statement.close();
    }

    /** bindLong under another name (ints widen). */
    public void bind(int index, long value) {
        statement.bindLong(index, value);
    }

    /** Runs a statement that returns no rows: step. */
    public void execute() {
        // The step result is dropped, so for a query this only advances to the first row; it suits
        // inserts, updates and deletes.
        statement.step();
    }
}
