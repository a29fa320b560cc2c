package unnamed;

import android.content.Context;

import androidx.sqlite.driver.AndroidSQLiteDriver;

public final class LazyItemSource {
    /** ConfirmDialogAction 21 caches its Rounded.KeyboardArrowUp icon here. */
    public static androidx.compose.ui.graphics.vector.ImageVector firstIcon;

    private LazyItemSource() {
    }

    /** Room.databaseBuilder on Android's own SQLite through the androidx.sqlite driver. */
    public static DatabaseBuilder createDatabaseBuilder(Context context, Class databaseClass, String name) {
        DatabaseBuilder builder = new DatabaseBuilder(context, databaseClass, name);
        builder.setDriver(new AndroidSQLiteDriver());
        return builder;
    }
}
