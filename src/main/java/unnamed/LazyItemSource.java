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

    /** While the chat shows (selected), a reply of its conversation that fails is told through onNotice (ChatScreenDialogs.observeChat). */
    public static void observeChat(Long conversationId, boolean selected, BinaryFunction onNotice, androidx.compose.runtime.Composer composer, int changed) { ChatScreenDialogs.observeChat(conversationId, selected, onNotice, composer, 0); }
}
