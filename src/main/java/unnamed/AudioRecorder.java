package unnamed;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The call's microphone: 16 kHz mono 16-bit capture. TaskRunner case 9 is its capture loop, which
 * cuts the input into utterances and hands each event to {@link #listener}.
 */
public final class AudioRecorder {
    public final MicInput source;
    public final Listener listener;
    /** Asks the loop to drop its segment state and reset the input. */
    public final AtomicBoolean resetRequested = new AtomicBoolean();
    public volatile boolean recording;
    public volatile boolean capturing;
    public volatile boolean paused;
    public volatile boolean stopped;
    public volatile boolean muted;
    public volatile boolean speaking;
    public volatile float level;
    public Thread thread;

    public AudioRecorder(MicInput source, Listener listener) {
        this.source = source;
        this.listener = listener;
    }

    /** Receives the loop's events (TimeoutEvent, ShortArrayWithFlag). */
    public interface Listener {
        void dispatch(Object event);
    }

    /** The microphone itself. */
    public static final class MicInput {
        public static final int SAMPLE_RATE = 16000;
        private final AudioRecord record;

        @SuppressLint("MissingPermission")
        public MicInput() {
            int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            this.record = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, 640) * 4);
        }

        /** Starts the capture; false when the microphone can't be opened. */
        public boolean isRecording() {
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                return false;
            }
            record.startRecording();
            return record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
        }

        public int read(short[] samples) {
            return record.read(samples, 0, samples.length);
        }

        /** Drops the audio buffered so far by restarting the capture. */
        public void reset() {
            record.stop();
            record.startRecording();
        }

        public void close() {
            record.release();
        }
    }
}
