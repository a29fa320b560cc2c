/*
 * Holds two unrelated static helpers. C finds a named column's index on a Room prepared statement
 * and throws when the column is absent. G returns the rounded Refresh icon.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class es1 {

    private es1() {
    }

    /** Room's column lookup on a prepared statement. */
    public static int C(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** Icons.Rounded.Refresh. */
    public static androidx.compose.ui.graphics.vector.ImageVector G() {
        return androidx.compose.material.icons.rounded.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
