package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Platform-aware compat wrapper for {@link OnBackInvokedDispatcher} callbacks.
 * <ul>
 *   <li><b>SDK 33</b> — uses a {@link SimpleBackCallback}.</li>
 *   <li><b>Other SDK levels</b> — use a {@link CompatBackCallback}.</li>
 * </ul>
 *
 * @see CompatBackCallback
 * @see SimpleBackCallback
 * @see OnBackInvokedDispatcher
 */
public final class BackCallbackCompat extends BackCallbackHandle {

    public final OnBackInvokedDispatcher dispatcher;

    /**
     * Dispatcher registration priority
     * (e.g. {@link OnBackInvokedDispatcher#PRIORITY_DEFAULT}).
     */
    public final int priority;

    /** The platform-specific callback instance created by this compat wrapper. */
    public final OnBackInvokedCallback callback;

    /** {@code true} when this callback is currently registered with the dispatcher. */
    public boolean registered;

    /**
     * @param dispatcher the platform back dispatcher to register with.
     * @param priority   dispatcher registration priority
     *                   (e.g. {@link OnBackInvokedDispatcher#PRIORITY_DEFAULT}).
     */
    public BackCallbackCompat(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority   = priority;

        // The check is exact equality: only API 33 gets SimpleBackCallback, and every level above
        // or below it gets CompatBackCallback.
        if (Build.VERSION.SDK_INT == 33) {
            // SDK 33
            this.callback = new SimpleBackCallback(1, this);
        } else {
            // Other SDK levels
            this.callback = new CompatBackCallback(this);
        }
    }

    /**
     * Register or unregister from the platform back dispatcher.
     * Guarded by the {@link #registered} flag to prevent duplicate registrations.
     *
     * @param enabled {@code true} to register, {@code false} to unregister.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        // Repeated enable calls register only once. Disabling when not registered does nothing, so
        // unregister is never called for a callback that was not registered.
        if (enabled && !registered) {
            dispatcher.registerOnBackInvokedCallback(priority, callback);
            // The flag is set only after registration returns. If the dispatcher throws, the
            // wrapper still counts as unregistered.
            registered = true;
        } else if (!enabled && registered) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }
}
