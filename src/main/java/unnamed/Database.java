package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * A SQLite connection as the DAO bodies see it: the connection that Room hands out, wrapped where
 * our performSuspending and flow calls reach the app's code.
 */
public final class Database implements SqlConnection, DatabaseConnection, SqliteConnection, kj3 {

    public final SQLiteConnection connection;

    public Database(SQLiteConnection connection) {
        this.connection = connection;
    }

    public static Database of(SQLiteConnection connection) {
        return connection instanceof Database ? (Database) connection : new Database(connection);
    }

    /** The block as Room calls it: with Room's connection, which the block gets as Database. */
    public static Function1 wrap(Function1 block) {
        return connection -> block.invoke(of((SQLiteConnection) connection));
    }

    @Override
    public RowCursor prepare(String sql) {
        return new RowCursor(connection.prepare(sql));
    }

    @Override
    public RowCursor P(String sql) {
        return prepare(sql);
    }

    /** The same as prepare: a row query is stepped with moveToNext. */
    @Override
    public RowCursor query(String sql) {
        return prepare(sql);
    }

    @Override
    public boolean inTransaction() {
        return connection.inTransaction();
    }

    @Override
    public void close() {
        connection.close();
    }
}
