package unnamed;

/** One track that the lyrics search found: its names, its length in seconds and its synced LRC text. */
public final class TrackLyrics {
    public final String trackName;
    public final String artistName;
    public final double duration;
    /** The synced lyrics (LRC), or null when the track has none. */
    public final String body;
    public final boolean instrumental;

    public TrackLyrics(String trackName, String artistName, double duration, String body, boolean instrumental) {
        this.trackName = trackName;
        this.artistName = artistName;
        this.duration = duration;
        this.body = body;
        this.instrumental = instrumental;
    }
}
