package unnamed;

import java.util.List;
import java.util.Locale;

/** Picks the lyrics search's terms and the track it found that fits the one playing. */
public final class LyricsMatching {
    private static final String[] ARTIST_SEPARATORS = {" feat.", " feat ", " ft.", " ft ", "/", "、", ";", "；"};

    private LyricsMatching() {
    }

    /** The first artist of a credit such as "A / B" or "A feat. B", trimmed. */
    public static String normalizeArtistName(String artist) {
        String trimmed = artist.trim();
        String lower = trimmed.toLowerCase(Locale.ROOT);
        int end = trimmed.length();
        for (String separator : ARTIST_SEPARATORS) {
            int at = lower.indexOf(separator);
            if (at > 0 && at < end) {
                end = at;
            }
        }
        return trimmed.substring(0, end).trim();
    }

    /**
     * The found track whose length is nearest to durationMs (the first one when the length is
     * unknown), or null when nothing was found.
     */
    public static TrackLyrics findNearestEntry(List entries, long durationMs) {
        TrackLyrics nearest = null;
        double best = Double.MAX_VALUE;
        for (Object entry : entries) {
            TrackLyrics track = (TrackLyrics) entry;
            if (durationMs <= 0L) {
                return track;
            }
            double distance = Math.abs(track.duration - durationMs / 1000.0);
            if (distance < best) {
                best = distance;
                nearest = track;
            }
        }
        return nearest;
    }
}
