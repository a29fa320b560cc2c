package unnamed;

import androidx.sqlite.SQLiteConnection;

/** A SQLite connection (the wrapped connection Database). */
public interface DatabaseConnection extends SQLiteConnection {

    @Override
    SqlStatement prepare(String sql);
}
