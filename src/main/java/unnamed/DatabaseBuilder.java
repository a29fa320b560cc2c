/*
 * Room's database builder under the code's own name, passing context, database class and file name
 * straight through.
 */
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

/** Room's database builder. */
public final class DatabaseBuilder extends RoomDatabase.Builder {

    public DatabaseBuilder(Context context, Class databaseClass, String name) {
        super(context, databaseClass, name);
    }
}
