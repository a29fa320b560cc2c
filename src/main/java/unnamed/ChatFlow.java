package unnamed;

/** A holder that StoreQuery case 22 reads ({@code it.value}); the first commit shows no other member. */
public class ChatFlow {
    public Object value;
    /** material3's date formatting: the formatters it made, by pattern and locale (VoiceMessageSaver case 1). */
    public final java.util.Map<String, Object> style = new java.util.HashMap<>();
    /** The zone a date picker's times are in (UTC). */
    public static final java.time.ZoneId zone = java.time.ZoneId.of("UTC");
}
