package unnamed;

import android.content.Context;

import androidx.sqlite.driver.AndroidSQLiteDriver;

public final class LazyItemSource {
    /**
     * The song a chat asked for (the pending launch request), searched and played in the one music app
     * found (VoiceMessageSaver case 2): that app becomes the chosen one and the request is taken.
     */
    public static void playMusicSearch(ChatInteractionEvents events, MutableState requestState, MutableState songState, SongPlayerInfo player, android.content.Context context) {
        ChatSongLaunchRequest request = (ChatSongLaunchRequest) requestState.getValue();
        songState.setValue(player);
        requestState.setValue(null);
        android.content.Intent intent = new android.content.Intent(android.provider.MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH)
                .setPackage(player.packageId)
                .putExtra(android.app.SearchManager.QUERY, (request.title + " " + request.artist).trim())
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.util.Log.w("PhoneMusic", "no search in " + player.packageId, e);
        }
    }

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
