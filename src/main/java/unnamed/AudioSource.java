package unnamed;

/** Where the call's samples come from (CallManager: the microphone, or a WAV in debug builds). */
public interface AudioSource {
    /** Starts the capture; false when it can't be opened. */
    boolean isRecording();

    /** Reads up to samples.length samples; negative at the end. */
    int read(short[] samples);

    /** Drops what was buffered so far. */
    void reset();

    void close();
}
