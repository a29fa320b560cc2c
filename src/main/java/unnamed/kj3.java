package unnamed;

import androidx.sqlite.SQLiteConnection;

/** A SQLite connection (the wrapped connection Database); P is prepare. */
public interface kj3 extends SQLiteConnection {

    mj3 P(String sql);
}
