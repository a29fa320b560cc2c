/*
 * Fetches the platform accessibility manager from a Context and keeps it.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityState implements StateHolder {
    public final AccessibilityManager accessibilityManager;

    public AccessibilityState(Context context) {
        Object systemService = context.getSystemService("accessibility");
        // Fails with NullPointerException here if the lookup returns null.
        systemService.getClass();
        this.accessibilityManager = (AccessibilityManager) systemService;
    }
}
