package unnamed;

import java.util.Locale;

/** Formats a call's length as its timer shows it: m:ss-style "01:05", from an hour "1:02:05". */
public final class DurationFormatter {
    public String format(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        long minutes = seconds % 3600L / 60L;
        return hours > 0L
                ? String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds % 60L)
                : String.format(Locale.ROOT, "%02d:%02d", minutes, seconds % 60L);
    }
}
