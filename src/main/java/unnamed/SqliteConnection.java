package unnamed;

import androidx.sqlite.SQLiteConnection;

/** A SQLite connection (the wrapped connection Database). */
public interface SqliteConnection extends SQLiteConnection {

    @Override
    SqliteStatement prepare(String sql);
}
