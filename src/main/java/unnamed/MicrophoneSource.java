package unnamed;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/** The microphone: 16 kHz mono 16-bit capture over android.media.AudioRecord. */
public final class MicrophoneSource implements AudioSource {
    public static final int SAMPLE_RATE = 16000;
    private final AudioRecord record;

    /**
     * bufferFactor: the capture buffer as a multiple of the minimum size (CallManager
     * asks 8); communication: the voice-call input (the system's echo cancelling) rather than the
     * plain microphone.
     */
    @SuppressLint("MissingPermission")
    public MicrophoneSource(int bufferFactor, boolean communication) {
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        this.record = new AudioRecord(communication ? MediaRecorder.AudioSource.VOICE_COMMUNICATION : MediaRecorder.AudioSource.MIC,
                SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, 640) * bufferFactor);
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
