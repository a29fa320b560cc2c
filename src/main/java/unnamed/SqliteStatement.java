package unnamed;

import androidx.sqlite.SQLiteStatement;

/** A prepared SQLite statement (the connection wrapper's statements are all RowCursor). */
public interface SqliteStatement extends SQLiteStatement {
}
