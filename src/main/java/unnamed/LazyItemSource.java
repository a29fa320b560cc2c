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

    private static androidx.compose.ui.graphics.vector.ImageVector micIcon;

    /** The call screen's microphone: a placeholder, one solid capsule. */
    public static androidx.compose.ui.graphics.vector.ImageVector getMicIcon() {
        if (micIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Mic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(9.0f, 3.0f);
            path.lineTo(15.0f, 3.0f);
            path.lineTo(15.0f, 15.0f);
            path.lineTo(9.0f, 15.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, new SolidBrush(BlackColor.BLACK));
            micIcon = builder.build();
        }
        return micIcon;
    }

    /** While the chat shows (selected), a reply of its conversation that fails is told through onNotice (ChatScreenDialogs.observeChat). */
    public static void observeChat(Long conversationId, boolean selected, BinaryFunction onNotice, androidx.compose.runtime.Composer composer, int changed) { ChatScreenDialogs.observeChat(conversationId, selected, onNotice, composer, 0); }
}
