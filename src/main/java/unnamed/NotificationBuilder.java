/*
 * Holds a notification's title, timestamp and target ShortcutKey plus an extras Bundle to fill,
 * with a static helper that truncates text.
 */
package unnamed;

import android.os.Bundle;

public final class NotificationBuilder {
    public final Bundle extras = new Bundle();
    public final CharSequence title;
    public final long timestamp;
    public final ShortcutKey target;

    public NotificationBuilder(String title, long timestamp, ShortcutKey target) {
        this.title = title;
        this.timestamp = timestamp;
        this.target = target;
    }

    /** NotificationCompat's limit on a notification's text: at most 5120 characters are kept. */
    public static CharSequence limitLength(CharSequence text) {
        // Null passes through unchanged; a 6000-character text comes back as its first 5120
        // characters, and shorter text comes back as the same object.
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }
}
