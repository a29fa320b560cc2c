package unnamed;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import java.util.Set;

/** NotificationManagerCompat's notification-listener lookup under this name. */
public final class NotificationListenerHelper {
    private NotificationListenerHelper() {
    }

    /** The packages whose notification listeners the user enabled. */
    public static Set<String> getEnabledListenerPackages(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context);
    }
}
