package unnamed;

import android.os.Bundle;

/**
 * Starts with an empty extras Bundle. Title, timestamp and target are fixed at construction.
 */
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
}
