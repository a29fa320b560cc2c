package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** A found message's time (SettingsPageContent 10, 查找聊天记录's result): "yyyy-MM-dd HH:mm" in the device's zone. */
public final class DiaryFormatters {
    public static final DateTimeFormatter formatter = TimeKeywords.timeFormatter;

    private DiaryFormatters() {
    }

    public static String format(long millis) {
        return formatter.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }
}
