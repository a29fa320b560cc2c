package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Room's column lookups on a prepared statement. */
public final class CursorColumns {

    private CursorColumns() {
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int columnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** -1 when the statement has no such column. */
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int indexOf(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** BackNavigationAction 3 (SettingsRoute): its body is not in the first commit ({@link RoutePages#Titled}). */
    public static void Screen(ValueSupplier onBack, SuspendFunction1 openImage, androidx.compose.runtime.Composer composer, int changed) {
        RoutePages.Titled("", onBack, composer, 0);
    }

    /** DialogActionHandler 26's icon: the first commit holds no art for it (ResourceHelper's placeholder). */
    public static androidx.compose.ui.graphics.vector.ImageVector getColumns() {
        return ResourceHelper.icon();
    }

    /** A page's hint line (ComposeLambda 5, the memory page's empty list): plain text. */
    public static void hintText(String text, androidx.compose.runtime.Composer composer, int changed) {
        TextViews.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
