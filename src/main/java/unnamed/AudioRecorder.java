package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The call's audio pipeline (CallManager's AudioPipeline): TaskRunner case 9 is its capture loop,
 * which cuts the source's 16 kHz samples into utterances and hands each event to {@link #listener}.
 */
public final class AudioRecorder {
    public final AudioSource source;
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

    public AudioRecorder(AudioSource source, Listener listener) {
        this.source = source;
        this.listener = listener;
    }

    /** Receives the loop's events (TimeoutEvent, ShortArrayWithFlag). */
    public interface Listener {
        void dispatch(Object event);
    }
}
