package unnamed;

import android.content.Context;

import androidx.sqlite.driver.AndroidSQLiteDriver;

public final class LazyItemSource {

    private LazyItemSource() {
    }

    /** Room.databaseBuilder on Android's own SQLite through the androidx.sqlite driver. */
    public static DatabaseBuilder createDatabaseBuilder(Context context, Class databaseClass, String name) {
        DatabaseBuilder builder = new DatabaseBuilder(context, databaseClass, name);
        builder.setDriver(new AndroidSQLiteDriver());
        return builder;
    }
}
