/*
 * Keeps at most one playing AudioTrack and rebuilds it only when the requested sample rate differs
 * from the rate it was built with. getOrCreateTrack stops and releases the old track before it
 * builds a new one. resetTrack drops queued audio from the current track but keeps the track.
 */
package unnamed;

import kotlin.Result.Failure;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

public final class AudioTrackHolder {

    public static final AudioAttributes ATTRIBUTES;
    public volatile AudioTrack track;
    public int sampleRate;
    public volatile float gain;

    static {
        AudioAttributes build = new AudioAttributes.Builder().setUsage(1).setContentType(1).build();
        build.getClass();
        ATTRIBUTES = build;
    }

    public final AudioTrack getOrCreateTrack(int i) {
        AudioTrack audioTrack = this.track;
        // Reuse needs both a live track and a matching rate. Otherwise the old track is torn down
        // below.
        if (audioTrack != null && this.sampleRate == i) {
            return audioTrack;
        }
        AudioTrack audioTrack2 = this.track;
        if (audioTrack2 != null) {
            try {
                audioTrack2.stop();
            } catch (Throwable ignored) {
            }
            audioTrack2.release();
        }
        this.track = null;
        int minBufferSize = AudioTrack.getMinBufferSize(i, 4, 2);
        // A non-positive minimum size ends with no track, and the old one has already been
        // released.
        if (minBufferSize <= 0) {
            return null;
        }
        Object result;
        try {
            // The buffer is the minimum size or (rate / 5) * 2 bytes, whichever is larger. At
            // 48000 Hz that is 19200 bytes.
            result = new AudioTrack.Builder().setAudioAttributes(ATTRIBUTES).setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(i).setChannelMask(4).build()).setTransferMode(1).setBufferSizeInBytes(Math.max(minBufferSize, (i / 5) * 2)).build();
        } catch (Throwable th) {
            result = new Failure(th);
        }
        AudioTrack audioTrack3 = (AudioTrack) (result instanceof Failure ? null : result);
        if (audioTrack3 == null) {
            return null;
        }
        // A track whose state is not 1 is released rather than kept, and null is returned.
        if (audioTrack3.getState() != 1) {
            audioTrack3.release();
            return null;
        }
        audioTrack3.play();
        this.track = audioTrack3;
        this.sampleRate = i;
        return audioTrack3;
    }

    public final void resetTrack() {
        AudioTrack audioTrack = this.track;
        if (audioTrack == null) {
            return;
        }
        try {
            // Pause and then flush drop the buffered samples, and play resumes the track so later
            // writes are heard. Any failure is ignored.
            audioTrack.pause();
            audioTrack.flush();
            audioTrack.play();
        } catch (Throwable ignored) {
        }
    }
}
