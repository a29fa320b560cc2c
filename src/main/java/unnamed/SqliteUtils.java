package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

public final class SqliteUtils {

    private SqliteUtils() {
    }

    /** Rows changed by the connection's last statement (Room's getTotalChangedRows). */
    public static int changesOf(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
