package unnamed;

/** The listening loop's pause event: the audio of the utterance so far, sent once per pause. */
public final class TimeoutEvent implements ListenEvent {
    public final short[] samples;

    public TimeoutEvent(short[] samples) {
        this.samples = samples;
    }
}
