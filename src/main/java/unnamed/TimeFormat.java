package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** When a letter came or went, as its page's top bar says it: 12月17日 16:05. */
public final class TimeFormat {
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("M月d日 HH:mm");

    private TimeFormat() {
    }

    public static String format(long millis) {
        return FORMATTER.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }
}
