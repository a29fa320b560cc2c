package unnamed;

/** One line of synced lyrics: the time it starts at, in milliseconds, and its text. */
public final class LyricLine {
    public final long timeMs;
    public final String text;

    public LyricLine(long timeMs, String text) {
        this.timeMs = timeMs;
        this.text = text;
    }

}
