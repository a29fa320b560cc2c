/*
 * Handles a MediaPlayer playback error by releasing the stored player, calling the callback with
 * null, and failing the waiting continuation with an IllegalStateException that names the file.
 */
package unnamed;

import android.media.MediaPlayer;
import kotlin.Result.Failure;

import java.io.File;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaPlayer player;
    public final SuspendFunction1 callback;
    public final ErrorSink scope;
    public final File file;

    public PlaybackErrorListener(MediaPlayer mediaPlayer, SuspendFunction1 callback, ErrorSink errorSink, File file) {
        this.player = mediaPlayer;
        this.callback = callback;
        this.scope = errorSink;
        this.file = file;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Releases the player held in the field, not the one passed in, and that player must not
        // be used afterwards.
        this.player.release();
        this.callback.invoke(null);
        ErrorSink errorSink = this.scope;
        // The failure is delivered only while the continuation is still active (not completed);
        // otherwise nothing is resumed.
        if (errorSink.isActive()) {
            IllegalStateException exception = new IllegalStateException(TextUtils2.concatStrings("can't play ", this.file.getName()));
            errorSink.resumeWith(new Failure(exception));
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true;
    }
}
