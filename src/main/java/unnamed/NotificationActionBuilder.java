/*
 * Holds the parts of a notification action: the given PendingIntent, a fixed title shortened by
 * NotificationBuilder.limitLength, an empty Bundle of extras, enabled set to true and no icon.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationActionBuilder {
    public final PendingIntent pendingIntent;
    public final CharSequence title;
    public final Bundle extras;
    public boolean enabled;
    public IconCompat icon;

    public NotificationActionBuilder(PendingIntent pendingIntent) {
        Bundle bundle = new Bundle();
        this.enabled = true;
        this.icon = null;
        this.title = NotificationBuilder.limitLength("挂断");
        this.pendingIntent = pendingIntent;
        this.extras = bundle;
        this.enabled = true;
    }
}
