/*
 * MediaController callback that copies the session's latest metadata into statusHolder.b and its
 * playback state into statusHolder.c. After each change it calls NowPlaying.publish with the
 * producer scope, accessibility status and config source it was built with. Every handler writes
 * the holder before it publishes.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

public final class MediaControllerCallback extends MediaController.Callback {
    public final StatusHolder statusHolder;
    public final ProducerScope handlerJob;
    public final AccessibilityStatus accessibilityStatus;
    public final ConfigSource configSource;

    public MediaControllerCallback(StatusHolder statusHolder, ProducerScope handlerJob, AccessibilityStatus accessibilityStatus, ConfigSource configSource) {
        super();
        this.statusHolder = statusHolder;
        this.handlerJob = handlerJob;
        this.accessibilityStatus = accessibilityStatus;
        this.configSource = configSource;
    }

    @Override
    public final void onMetadataChanged(MediaMetadata metadata) {
        this.statusHolder.b = metadata;
        NowPlaying.publish(this.handlerJob, this.accessibilityStatus, this.configSource);
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState playbackState) {
        this.statusHolder.c = playbackState;
        NowPlaying.publish(this.handlerJob, this.accessibilityStatus, this.configSource);
    }

    @Override
    public final void onSessionDestroyed() {
        // When the session is destroyed, both fields are set to null before the final publish, so
        // no metadata or playback state from the ended session stays in the holder.
        this.statusHolder.b = null;
        this.statusHolder.c = null;
        NowPlaying.publish(this.handlerJob, this.accessibilityStatus, this.configSource);
    }
}
