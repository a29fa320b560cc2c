package unnamed;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/** The microphone: 16 kHz mono 16-bit capture over android.media.AudioRecord. */
public final class MicrophoneSource implements AudioSource {
    public static final int SAMPLE_RATE = 16000;
    private final AudioRecord record;

    @SuppressLint("MissingPermission")
    public MicrophoneSource() {
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        this.record = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, 640) * 4);
    }

    @Override
    public boolean isRecording() {
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            return false;
        }
        record.startRecording();
        return record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
    }

    @Override
    public int read(short[] samples) {
        return record.read(samples, 0, samples.length);
    }

    /** Restarts the capture, which drops the audio buffered so far. */
    @Override
    public void reset() {
        record.stop();
        record.startRecording();
    }

    @Override
    public void close() {
        record.release();
    }
}
