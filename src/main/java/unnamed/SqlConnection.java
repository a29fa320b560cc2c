package unnamed;

import androidx.sqlite.SQLiteConnection;

/** A SQLite connection (the wrapped connection Database). */
public interface SqlConnection extends SQLiteConnection {

    RowCursor query(String sql);
}
