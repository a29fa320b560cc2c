package unnamed;

import kotlinx.serialization.json.Json;

/** A call message's record (its content is the CallRecord JSON) and the call timer's format. */
public final class CallStatusCache {
    public static final DurationFormatter FORMATTER = new DurationFormatter();

    private CallStatusCache() {
    }

    /** The record of a call message; null for blank or unreadable content. */
    public static CallRecord find(String content) {
        if (content == null || content.trim().isEmpty()) {
            return null;
        }
        try {
            return (CallRecord) Json.Default.decodeFromString(CallRecordSerializer.INSTANCE, content);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static CallRecord parseCall(String content) {
        return find(content);
    }

    public static String formatDuration(long millis) {
        return FORMATTER.format(millis);
    }
}
